/*
 * Binds the point_chongqi layout, a RelativeLayout root with a single Button under id res, through
 * inflate overloads that both end in bind.
 */
package com.jaltarex.enver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltarex.enver.R;

public final class PointChongqiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button res;

  private PointChongqiBinding(@NonNull RelativeLayout rootView, @NonNull Button res) {
    this.rootView = rootView;
    this.res = res;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PointChongqiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PointChongqiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.point_chongqi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PointChongqiBinding bind(@NonNull View rootView) {
    // Unlike the multi-view bindings, which break out of a labeled block, this single lookup is
    // checked and thrown on directly.
    int id = R.id.res;
    Button res = ViewBindings.findChildViewById(rootView, id);
    if (res == null) {
      // The message ends with the resource name of res, in package:type/name form ending in
      // id/res.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if the root of point_chongqi is not a RelativeLayout.
    return new PointChongqiBinding((RelativeLayout) rootView, res);
  }
}
