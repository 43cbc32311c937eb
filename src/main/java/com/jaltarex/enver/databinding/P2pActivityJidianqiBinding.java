/*
 * Binds the p2p_activity_jidianqi layout, whose LinearLayout root holds the Button pinOk and the
 * TextView pinSelect. The one-argument inflate forwards with no parent and no attachment, so the
 * caller must add getRoot() to a container itself. bind checks pinOk, then pinSelect.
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

public final class P2pActivityJidianqiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button pinOk;

  @NonNull
  public final TextView pinSelect;

  private P2pActivityJidianqiBinding(@NonNull LinearLayout rootView, @NonNull Button pinOk,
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
  public static P2pActivityJidianqiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static P2pActivityJidianqiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.p2p_activity_jidianqi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static P2pActivityJidianqiBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so it survives the break. Lookups run in order,
    // and only the first missing id is reported.
    int id;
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

      // rootView is cast to LinearLayout to match the return type of getRoot; it throws
      // ClassCastException if the layout root is of another type.
      return new P2pActivityJidianqiBinding((LinearLayout) rootView, pinOk, pinSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
