/*
 * Holds typed references to the views of the p2p_activity_lvrt layout: a LinearLayout root with
 * fifteen required children, namely eight TextViews, the def, get and set Buttons, three Switches
 * and the selectTypeface LinearLayout. Either inflate overload builds the view tree and hands its
 * root to bind, or a caller can pass an existing tree to bind directly. bind resolves every ID
 * before the private constructor runs, so a binding that gets built never holds a null view. If
 * any child is absent, bind throws a NullPointerException that names the first absent ID.
 */
package com.jaltarex.enver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltarex.enver.R;

public final class P2pActivityLvrtBinding implements ViewBinding {
  /**
   * The root given to bind, after the cast to LinearLayout; getRoot returns this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView LVRTGridUnbalanceSupport;

  @NonNull
  public final TextView LVRTKFactor;

  @NonNull
  public final TextView LVRTProtectionLevel;

  @NonNull
  public final TextView LVRTZeroPowerMode;

  @NonNull
  public final TextView Time1;

  @NonNull
  public final TextView Time2;

  @NonNull
  public final TextView Voltage1;

  @NonNull
  public final TextView Voltage2;

  @NonNull
  public final Button def;

  @NonNull
  public final Button get;

  @NonNull
  public final Switch lvrtGridUnbalanceSupportSwitch;

  @NonNull
  public final Switch lvrtSwitch;

  @NonNull
  public final Switch lvrtZeroPowerModeSwitch;

  @NonNull
  public final LinearLayout selectTypeface;

  @NonNull
  public final Button set;

  private P2pActivityLvrtBinding(@NonNull LinearLayout rootView,
      @NonNull TextView LVRTGridUnbalanceSupport, @NonNull TextView LVRTKFactor,
      @NonNull TextView LVRTProtectionLevel, @NonNull TextView LVRTZeroPowerMode,
      @NonNull TextView Time1, @NonNull TextView Time2, @NonNull TextView Voltage1,
      @NonNull TextView Voltage2, @NonNull Button def, @NonNull Button get,
      @NonNull Switch lvrtGridUnbalanceSupportSwitch, @NonNull Switch lvrtSwitch,
      @NonNull Switch lvrtZeroPowerModeSwitch, @NonNull LinearLayout selectTypeface,
      @NonNull Button set) {
    this.rootView = rootView;
    this.LVRTGridUnbalanceSupport = LVRTGridUnbalanceSupport;
    this.LVRTKFactor = LVRTKFactor;
    this.LVRTProtectionLevel = LVRTProtectionLevel;
    this.LVRTZeroPowerMode = LVRTZeroPowerMode;
    this.Time1 = Time1;
    this.Time2 = Time2;
    this.Voltage1 = Voltage1;
    this.Voltage2 = Voltage2;
    this.def = def;
    this.get = get;
    this.lvrtGridUnbalanceSupportSwitch = lvrtGridUnbalanceSupportSwitch;
    this.lvrtSwitch = lvrtSwitch;
    this.lvrtZeroPowerModeSwitch = lvrtZeroPowerModeSwitch;
    this.selectTypeface = selectTypeface;
    this.set = set;
  }

  /**
   * Fulfils ViewBinding; the returned LinearLayout is the top of the tree that every public field
   * points into.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, layout_ attributes on the root element are not turned into LayoutParams
   * and nothing is attached, so the caller must place getRoot() itself.
   */
  @NonNull
  public static P2pActivityLvrtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static P2pActivityLvrtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root rather than the parent,
    // which bind needs. The parent, when given, still supplies LayoutParams, and any attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.p2p_activity_lvrt, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static P2pActivityLvrtBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with id set to that view's ID.
    int id;
    // Lookups run in field order and stop at the first null. Worked case: if only LVRT_K_Factor is
    // absent, the first lookup succeeds and the second returns null. id still holds
    // R.id.LVRT_K_Factor, and the thirteen later IDs are never searched.
    missingId: {
      id = R.id.LVRT_Grid_Unbalance_Support;
      TextView LVRTGridUnbalanceSupport = ViewBindings.findChildViewById(rootView, id);
      if (LVRTGridUnbalanceSupport == null) {
        break missingId;
      }

      id = R.id.LVRT_K_Factor;
      TextView LVRTKFactor = ViewBindings.findChildViewById(rootView, id);
      if (LVRTKFactor == null) {
        break missingId;
      }

      id = R.id.LVRT_Protection_Level;
      TextView LVRTProtectionLevel = ViewBindings.findChildViewById(rootView, id);
      if (LVRTProtectionLevel == null) {
        break missingId;
      }

      id = R.id.LVRT_Zero_Power_Mode;
      TextView LVRTZeroPowerMode = ViewBindings.findChildViewById(rootView, id);
      if (LVRTZeroPowerMode == null) {
        break missingId;
      }

      id = R.id.Time1;
      TextView Time1 = ViewBindings.findChildViewById(rootView, id);
      if (Time1 == null) {
        break missingId;
      }

      id = R.id.Time2;
      TextView Time2 = ViewBindings.findChildViewById(rootView, id);
      if (Time2 == null) {
        break missingId;
      }

      id = R.id.Voltage1;
      TextView Voltage1 = ViewBindings.findChildViewById(rootView, id);
      if (Voltage1 == null) {
        break missingId;
      }

      id = R.id.Voltage2;
      TextView Voltage2 = ViewBindings.findChildViewById(rootView, id);
      if (Voltage2 == null) {
        break missingId;
      }

      id = R.id.def;
      Button def = ViewBindings.findChildViewById(rootView, id);
      if (def == null) {
        break missingId;
      }

      id = R.id.get;
      Button get = ViewBindings.findChildViewById(rootView, id);
      if (get == null) {
        break missingId;
      }

      id = R.id.lvrt_grid_unbalance_support_switch;
      Switch lvrtGridUnbalanceSupportSwitch = ViewBindings.findChildViewById(rootView, id);
      if (lvrtGridUnbalanceSupportSwitch == null) {
        break missingId;
      }

      id = R.id.lvrt_switch;
      Switch lvrtSwitch = ViewBindings.findChildViewById(rootView, id);
      if (lvrtSwitch == null) {
        break missingId;
      }

      id = R.id.lvrt_zero_power_mode_switch;
      Switch lvrtZeroPowerModeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (lvrtZeroPowerModeSwitch == null) {
        break missingId;
      }

      id = R.id.select_typeface;
      LinearLayout selectTypeface = ViewBindings.findChildViewById(rootView, id);
      if (selectTypeface == null) {
        break missingId;
      }

      id = R.id.set;
      Button set = ViewBindings.findChildViewById(rootView, id);
      if (set == null) {
        break missingId;
      }

      // The cast comes only after all fifteen lookups succeed. A root of another type that
      // contains every child passes the lookups and then fails here with ClassCastException.
      return new P2pActivityLvrtBinding((LinearLayout) rootView, LVRTGridUnbalanceSupport,
          LVRTKFactor, LVRTProtectionLevel, LVRTZeroPowerMode, Time1, Time2, Voltage1, Voltage2,
          def, get, lvrtGridUnbalanceSupportSwitch, lvrtSwitch, lvrtZeroPowerModeSwitch,
          selectTypeface, set);
    }
    // getResourceName turns the integer ID into a name of the form package:type/entry, such as one
    // ending in id/LVRT_K_Factor, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
