/*
 * Binds the wifi_item layout, a RelativeLayout root holding two TextViews named dbm and name. Both
 * inflate overloads and direct calls to bind share the same lookup-and-check path. The resulting
 * fields are final, so one binding stays tied to one inflated tree.
 */
package com.jaltarex.enver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltarex.enver.R;

public final class WifiItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dbm;

  @NonNull
  public final TextView name;

  private WifiItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView dbm,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.dbm = dbm;
    this.name = name;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WifiItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are dropped. A view that will live in a
    // container keeps them only through the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WifiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wifi_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WifiItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up id, reported if that view is missing.
    int id;
    // dbm is checked before name, so a layout missing dbm reports it even when name is present.
    missingId: {
      id = R.id.dbm;
      TextView dbm = ViewBindings.findChildViewById(rootView, id);
      if (dbm == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new WifiItemBinding((RelativeLayout) rootView, dbm, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
