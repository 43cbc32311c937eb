/*
 * Binds the markerview layout, a LinearLayout with two TextViews, to typed fields. Inflation
 * always passes through bind, which checks marker_view first and marker_view_date second and stops
 * at the first one that is absent.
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

public final class MarkerviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView markerView;

  @NonNull
  public final TextView markerViewDate;

  private MarkerviewBinding(@NonNull LinearLayout rootView, @NonNull TextView markerView,
      @NonNull TextView markerViewDate) {
    this.rootView = rootView;
    this.markerView = markerView;
    this.markerViewDate = markerViewDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarkerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarkerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.markerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarkerviewBinding bind(@NonNull View rootView) {
    // id always holds the id of the latest lookup, so when a break leaves the labelled block the
    // message names exactly the view that was not found. For example, with marker_view present but
    // marker_view_date absent, the second break fires and the exception names marker_view_date.
    int id;
    missingId: {
      id = R.id.marker_view;
      TextView markerView = ViewBindings.findChildViewById(rootView, id);
      if (markerView == null) {
        break missingId;
      }

      id = R.id.marker_view_date;
      TextView markerViewDate = ViewBindings.findChildViewById(rootView, id);
      if (markerViewDate == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new MarkerviewBinding((LinearLayout) rootView, markerView, markerViewDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
