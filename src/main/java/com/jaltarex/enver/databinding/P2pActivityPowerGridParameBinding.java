/*
 * Binds the p2p_activity_power_grid_parame layout: a LinearLayout root holding four LinearLayout
 * children (AbnormalProtection, LVRT, PowerGrid, RunTime) and the TextView tvLVRT. The static
 * inflate overloads create the tree and delegate to bind. bind resolves the five IDs in order and
 * constructs the binding only when all are present; otherwise it throws NullPointerException
 * naming the first missing one. The public fields are final and fixed at bind time, so they point
 * at the same views for the binding's whole lifetime.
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

public final class P2pActivityPowerGridParameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout AbnormalProtection;

  @NonNull
  public final LinearLayout LVRT;

  @NonNull
  public final LinearLayout PowerGrid;

  @NonNull
  public final LinearLayout RunTime;

  @NonNull
  public final TextView tvLVRT;

  /**
   * Reached only through bind, after every lookup has succeeded.
   */
  private P2pActivityPowerGridParameBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout AbnormalProtection, @NonNull LinearLayout LVRT,
      @NonNull LinearLayout PowerGrid, @NonNull LinearLayout RunTime, @NonNull TextView tvLVRT) {
    this.rootView = rootView;
    this.AbnormalProtection = AbnormalProtection;
    this.LVRT = LVRT;
    this.PowerGrid = PowerGrid;
    this.RunTime = RunTime;
    this.tvLVRT = tvLVRT;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static P2pActivityPowerGridParameBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root's layout_ attributes do not become LayoutParams, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static P2pActivityPowerGridParameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root, not parent. The optional
    // addView below does any attaching.
    View root = inflater.inflate(R.layout.p2p_activity_power_grid_parame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static P2pActivityPowerGridParameBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with id set to that view's ID.
    int id;
    // Example: if Abnormal_Protection is present and LVRT is absent, the block exits at the LVRT
    // check with id equal to R.id.LVRT, and PowerGrid, Run_Time and tvLVRT are never looked up.
    missingId: {
      id = R.id.Abnormal_Protection;
      LinearLayout AbnormalProtection = ViewBindings.findChildViewById(rootView, id);
      if (AbnormalProtection == null) {
        break missingId;
      }

      id = R.id.LVRT;
      LinearLayout LVRT = ViewBindings.findChildViewById(rootView, id);
      if (LVRT == null) {
        break missingId;
      }

      id = R.id.PowerGrid;
      LinearLayout PowerGrid = ViewBindings.findChildViewById(rootView, id);
      if (PowerGrid == null) {
        break missingId;
      }

      id = R.id.Run_Time;
      LinearLayout RunTime = ViewBindings.findChildViewById(rootView, id);
      if (RunTime == null) {
        break missingId;
      }

      id = R.id.tvLVRT;
      TextView tvLVRT = ViewBindings.findChildViewById(rootView, id);
      if (tvLVRT == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, but only after all five
      // lookups pass.
      return new P2pActivityPowerGridParameBinding((LinearLayout) rootView, AbnormalProtection, LVRT,
          PowerGrid, RunTime, tvLVRT);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
