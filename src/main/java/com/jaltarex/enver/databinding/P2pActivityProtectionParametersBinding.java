/*
 * Binds the p2p_activity_protection_parameters layout: a LinearLayout root with seven required
 * children. These are the bottomView and selectTypeface LinearLayouts, the protectionParameters
 * TextView, the protectionParametersSwitch Switch, and the def, get and set Buttons. The inflate
 * overloads create the tree and pass its root to bind. bind finds each child by ID and builds the
 * binding only if all seven exist; otherwise it throws NullPointerException naming the first one
 * not found.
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

public final class P2pActivityProtectionParametersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomView;

  @NonNull
  public final Button def;

  @NonNull
  public final Button get;

  @NonNull
  public final TextView protectionParameters;

  @NonNull
  public final Switch protectionParametersSwitch;

  @NonNull
  public final LinearLayout selectTypeface;

  @NonNull
  public final Button set;

  /**
   * Called only from bind after all seven lookups succeed, so every final field holds a real view.
   */
  private P2pActivityProtectionParametersBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomView, @NonNull Button def, @NonNull Button get,
      @NonNull TextView protectionParameters, @NonNull Switch protectionParametersSwitch,
      @NonNull LinearLayout selectTypeface, @NonNull Button set) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.def = def;
    this.get = get;
    this.protectionParameters = protectionParameters;
    this.protectionParametersSwitch = protectionParametersSwitch;
    this.selectTypeface = selectTypeface;
    this.set = set;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static P2pActivityProtectionParametersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static P2pActivityProtectionParametersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind gets the layout root rather than parent, and attaching
    // happens separately.
    View root = inflater.inflate(R.layout.p2p_activity_protection_parameters, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent makes this call throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static P2pActivityProtectionParametersBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with id set to that view's ID.
    int id;
    // Worked case: if only protection_parameters_switch is absent, bottom_view, def, get and
    // protection_parameters are found first and the fifth lookup returns null. The message then
    // names protection_parameters_switch, and select_typeface and set are skipped.
    missingId: {
      id = R.id.bottom_view;
      LinearLayout bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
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

      id = R.id.protection_parameters;
      TextView protectionParameters = ViewBindings.findChildViewById(rootView, id);
      if (protectionParameters == null) {
        break missingId;
      }

      id = R.id.protection_parameters_switch;
      Switch protectionParametersSwitch = ViewBindings.findChildViewById(rootView, id);
      if (protectionParametersSwitch == null) {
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

      // Throws ClassCastException if the root is not a LinearLayout; this check comes only after
      // all seven children are found.
      return new P2pActivityProtectionParametersBinding((LinearLayout) rootView, bottomView, def,
          get, protectionParameters, protectionParametersSwitch, selectTypeface, set);
    }
    // The message carries a readable resource name rather than the raw integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
