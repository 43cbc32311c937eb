/*
 * Wraps the p2p_activity_pinlv layout, a LinearLayout root holding the pinOk Button and the
 * pinSelect TextView. inflate builds the tree and passes its root to bind. bind finds both views
 * and throws a NullPointerException naming the first ID it cannot find.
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

public final class P2pActivityPinlvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button pinOk;

  @NonNull
  public final TextView pinSelect;

  /**
   * Reached only from bind once both lookups succeed, so neither field is ever null.
   */
  private P2pActivityPinlvBinding(@NonNull LinearLayout rootView, @NonNull Button pinOk,
      @NonNull TextView pinSelect) {
    this.rootView = rootView;
    this.pinOk = pinOk;
    this.pinSelect = pinSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static P2pActivityPinlvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static P2pActivityPinlvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the layout root and not the parent. If
    // attachToParent is true with a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.p2p_activity_pinlv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static P2pActivityPinlvBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with id set to that view's ID.
    int id;
    // pinOk is checked before pinSelect, so a layout missing both reports pinOk.
    missingId: {
      id = R.id.pinOk;
      Button pinOk = ViewBindings.findChildViewById(rootView, id);
      if (pinOk == null) {
        break missingId;
      }

      id = R.id.pinSelect;
      TextView pinSelect = ViewBindings.findChildViewById(rootView, id);
      if (pinSelect == null) {
        break missingId;
      }

      return new P2pActivityPinlvBinding((LinearLayout) rootView, pinOk, pinSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
