/*
 * Binds the point_item_abc_title layout, whose LinearLayout root holds one required text view,
 * titles. inflate builds the layout, attaches it when asked, and then calls bind. With a single
 * view, bind needs no labeled block, only one null check.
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

public final class PointItemAbcTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titles;

  private PointItemAbcTitleBinding(@NonNull LinearLayout rootView, @NonNull TextView titles) {
    this.rootView = rootView;
    this.titles = titles;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PointItemAbcTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PointItemAbcTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.point_item_abc_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PointItemAbcTitleBinding bind(@NonNull View rootView) {
    // Searches the views under rootView for titles. A null result means the layout supplied does
    // not contain it, and construction stops with an exception naming the missing ID.
    TextView titles = ViewBindings.findChildViewById(rootView, R.id.titles);
    if (titles == null) {
      int id = R.id.titles;
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // rootView must be a LinearLayout, or this cast throws ClassCastException.
    return new PointItemAbcTitleBinding((LinearLayout) rootView, titles);
  }
}
