/*
 * Binds the views of the p2p_activity_yg_pinglv layout, a LinearLayout root with eighteen required
 * children, to public final fields. The inflate overloads inflate the layout and hand its root to
 * bind. bind searches for each child id in declaration order and stops at the first one it cannot
 * find, reporting that id by its resource name in a NullPointerException. Only a complete set of
 * views reaches the private constructor, so an instance always holds every field.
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

public final class P2pActivityYgPinglvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * F1 to P3 use their ids unchanged, as do RecoveryFrequency and curve; snake_case ids such as
   * over_frequency_response_delay_time become camelCase field names.
   */
  @NonNull
  public final TextView F1;

  @NonNull
  public final TextView F2;

  @NonNull
  public final TextView F3;

  @NonNull
  public final TextView P1;

  @NonNull
  public final TextView P2;

  @NonNull
  public final TextView P3;

  @NonNull
  public final TextView RecoveryFrequency;

  @NonNull
  public final TextView curve;

  /**
   * R.id.def, get, set, select_typeface and power_reduction_at_overfrequency are the same
   * constants the Dianya binding uses. An id only has to be unique within the tree that is
   * searched, so both layouts can reuse these names.
   */
  @NonNull
  public final Button def;

  @NonNull
  public final Button get;

  @NonNull
  public final TextView overFrequencyResponseDelayTime;

  @NonNull
  public final TextView powerDeratingGradient;

  @NonNull
  public final TextView powerRecoveryGradient;

  @NonNull
  public final TextView powerRecoveryTimeDelay;

  @NonNull
  public final TextView powerReductionAtOverfrequency;

  @NonNull
  public final LinearLayout selectTypeface;

  @NonNull
  public final Button set;

  /**
   * The only Switch here, bound from id yougong_switch. This is a different id from
   * yougong_dianya_switch in the Dianya binding.
   */
  @NonNull
  public final Switch yougongSwitch;

  /**
   * Called only from bind with views already checked for null; the argument order must match the
   * order of the fields assigned below.
   */
  private P2pActivityYgPinglvBinding(@NonNull LinearLayout rootView, @NonNull TextView F1,
      @NonNull TextView F2, @NonNull TextView F3, @NonNull TextView P1, @NonNull TextView P2,
      @NonNull TextView P3, @NonNull TextView RecoveryFrequency, @NonNull TextView curve,
      @NonNull Button def, @NonNull Button get,
      @NonNull TextView overFrequencyResponseDelayTime,
      @NonNull TextView powerDeratingGradient, @NonNull TextView powerRecoveryGradient,
      @NonNull TextView powerRecoveryTimeDelay,
      @NonNull TextView powerReductionAtOverfrequency, @NonNull LinearLayout selectTypeface,
      @NonNull Button set, @NonNull Switch yougongSwitch) {
    this.rootView = rootView;
    this.F1 = F1;
    this.F2 = F2;
    this.F3 = F3;
    this.P1 = P1;
    this.P2 = P2;
    this.P3 = P3;
    this.RecoveryFrequency = RecoveryFrequency;
    this.curve = curve;
    this.def = def;
    this.get = get;
    this.overFrequencyResponseDelayTime = overFrequencyResponseDelayTime;
    this.powerDeratingGradient = powerDeratingGradient;
    this.powerRecoveryGradient = powerRecoveryGradient;
    this.powerRecoveryTimeDelay = powerRecoveryTimeDelay;
    this.powerReductionAtOverfrequency = powerReductionAtOverfrequency;
    this.selectTypeface = selectTypeface;
    this.set = set;
    this.yougongSwitch = yougongSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static P2pActivityYgPinglvBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a view with no parent. The result is detached, and its root has no LayoutParams
    // from the inflater until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static P2pActivityYgPinglvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching and returning the parent, while parent still lets it
    // create LayoutParams for the root.
    View root = inflater.inflate(R.layout.p2p_activity_yg_pinglv, parent, false);
    // parent must be non-null here, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static P2pActivityYgPinglvBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    // The local variables share their names with the fields but are only passed to the constructor
    // once every check has passed.
    missingId: {
      id = R.id.F1;
      TextView F1 = ViewBindings.findChildViewById(rootView, id);
      if (F1 == null) {
        break missingId;
      }

      id = R.id.F2;
      TextView F2 = ViewBindings.findChildViewById(rootView, id);
      if (F2 == null) {
        break missingId;
      }

      id = R.id.F3;
      TextView F3 = ViewBindings.findChildViewById(rootView, id);
      if (F3 == null) {
        break missingId;
      }

      id = R.id.P1;
      TextView P1 = ViewBindings.findChildViewById(rootView, id);
      if (P1 == null) {
        break missingId;
      }

      id = R.id.P2;
      TextView P2 = ViewBindings.findChildViewById(rootView, id);
      if (P2 == null) {
        break missingId;
      }

      id = R.id.P3;
      TextView P3 = ViewBindings.findChildViewById(rootView, id);
      if (P3 == null) {
        break missingId;
      }

      id = R.id.RecoveryFrequency;
      TextView RecoveryFrequency = ViewBindings.findChildViewById(rootView, id);
      if (RecoveryFrequency == null) {
        break missingId;
      }

      id = R.id.curve;
      TextView curve = ViewBindings.findChildViewById(rootView, id);
      if (curve == null) {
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

      id = R.id.over_frequency_response_delay_time;
      TextView overFrequencyResponseDelayTime = ViewBindings.findChildViewById(rootView, id);
      if (overFrequencyResponseDelayTime == null) {
        break missingId;
      }

      id = R.id.power_derating_gradient;
      TextView powerDeratingGradient = ViewBindings.findChildViewById(rootView, id);
      if (powerDeratingGradient == null) {
        break missingId;
      }

      id = R.id.power_recovery_gradient;
      TextView powerRecoveryGradient = ViewBindings.findChildViewById(rootView, id);
      if (powerRecoveryGradient == null) {
        break missingId;
      }

      id = R.id.power_recovery_time_delay;
      TextView powerRecoveryTimeDelay = ViewBindings.findChildViewById(rootView, id);
      if (powerRecoveryTimeDelay == null) {
        break missingId;
      }

      id = R.id.power_reduction_at_overfrequency;
      TextView powerReductionAtOverfrequency = ViewBindings.findChildViewById(rootView, id);
      if (powerReductionAtOverfrequency == null) {
        break missingId;
      }

      // select_typeface is fetched as a LinearLayout, so a different view type under that id
      // throws ClassCastException on assignment instead of taking the missing-view path.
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

      id = R.id.yougong_switch;
      Switch yougongSwitch = ViewBindings.findChildViewById(rootView, id);
      if (yougongSwitch == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout, matching getRoot's return type; a root of any other type
      // throws ClassCastException here.
      return new P2pActivityYgPinglvBinding((LinearLayout) rootView, F1, F2, F3, P1, P2, P3,
          RecoveryFrequency, curve, def, get, overFrequencyResponseDelayTime,
          powerDeratingGradient, powerRecoveryGradient, powerRecoveryTimeDelay,
          powerReductionAtOverfrequency, selectTypeface, set, yougongSwitch);
    }
    // getResourceName gives the full name, for example "com.jaltarex.enver:id/F1".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
