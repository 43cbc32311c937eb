/*
 * Gives typed access to the p2p_activity_setparam layout: two TextViews (adJiao, tvPower) and four
 * LinearLayouts (adJiaoLayout, powerControl, selectAnGui, selectStandard) under a LinearLayout
 * root. inflate builds the layout and passes the root to bind. bind finds each child by an id
 * spelled like its field, then builds the immutable binding that getRoot exposes.
 */
package com.jaltarex.enver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltarex.enver.R;

public final class P2pActivitySetparamBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView adJiao;

  @NonNull
  public final LinearLayout adJiaoLayout;

  @NonNull
  public final LinearLayout powerControl;

  @NonNull
  public final LinearLayout selectAnGui;

  @NonNull
  public final LinearLayout selectStandard;

  @NonNull
  public final TextView tvPower;

  /**
   * Private, so every instance comes from bind with all six views already found.
   */
  private P2pActivitySetparamBinding(@NonNull LinearLayout rootView, @NonNull TextView adJiao,
      @NonNull LinearLayout adJiaoLayout, @NonNull LinearLayout powerControl,
      @NonNull LinearLayout selectAnGui, @NonNull LinearLayout selectStandard,
      @NonNull TextView tvPower) {
    this.rootView = rootView;
    this.adJiao = adJiao;
    this.adJiaoLayout = adJiaoLayout;
    this.powerControl = powerControl;
    this.selectAnGui = selectAnGui;
    this.selectStandard = selectStandard;
    this.tvPower = tvPower;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static P2pActivitySetparamBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static P2pActivitySetparamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView separately means parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.p2p_activity_setparam, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static P2pActivitySetparamBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // If adJiao and adJiaoLayout exist but powerControl does not, id holds R.id.powerControl when
    // the block is left. selectAnGui, selectStandard and tvPower are then not searched.
    missingId: {
      id = R.id.adJiao;
      TextView adJiao = ViewBindings.findChildViewById(rootView, id);
      if (adJiao == null) {
        break missingId;
      }

      id = R.id.adJiaoLayout;
      LinearLayout adJiaoLayout = ViewBindings.findChildViewById(rootView, id);
      if (adJiaoLayout == null) {
        break missingId;
      }

      id = R.id.powerControl;
      LinearLayout powerControl = ViewBindings.findChildViewById(rootView, id);
      if (powerControl == null) {
        break missingId;
      }

      id = R.id.selectAnGui;
      LinearLayout selectAnGui = ViewBindings.findChildViewById(rootView, id);
      if (selectAnGui == null) {
        break missingId;
      }

      id = R.id.selectStandard;
      LinearLayout selectStandard = ViewBindings.findChildViewById(rootView, id);
      if (selectStandard == null) {
        break missingId;
      }

      id = R.id.tvPower;
      TextView tvPower = ViewBindings.findChildViewById(rootView, id);
      if (tvPower == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a LinearLayout.
      return new P2pActivitySetparamBinding((LinearLayout) rootView, adJiao, adJiaoLayout,
          powerControl, selectAnGui, selectStandard, tvPower);
    }
    // Reports the first absent id by its resource name rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
