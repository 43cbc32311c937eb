/*
 * Binds the p2p_activity_gonglv_control layout, a LinearLayout root holding the TextView editB and
 * the Button gBtn, to typed fields. inflate creates the tree and calls bind, which looks up editB
 * before gBtn and builds the binding only if both exist.
 */
package com.jaltarex.enver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltarex.enver.R;

public final class P2pActivityGonglvControlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView editB;

  @NonNull
  public final Button gBtn;

  private P2pActivityGonglvControlBinding(@NonNull LinearLayout rootView, @NonNull TextView editB,
      @NonNull Button gBtn) {
    this.rootView = rootView;
    this.editB = editB;
    this.gBtn = gBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static P2pActivityGonglvControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static P2pActivityGonglvControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies the root's layout params while false returns the inflated root. The manual
    // addView needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.p2p_activity_gonglv_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static P2pActivityGonglvControlBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.editB;
      TextView editB = ViewBindings.findChildViewById(rootView, id);
      if (editB == null) {
        break missingId;
      }

      id = R.id.gBtn;
      Button gBtn = ViewBindings.findChildViewById(rootView, id);
      if (gBtn == null) {
        break missingId;
      }

      return new P2pActivityGonglvControlBinding((LinearLayout) rootView, editB, gBtn);
    }
    // Reached only through a break, and id still holds whichever lookup failed. getResourceName
    // turns it into the package-qualified name used in the message; an absent gBtn, for instance,
    // yields a message ending in the name of R.id.gBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
