/*
 * Wraps a layout whose only bound view is its own root, a SwipeRefreshLayoutWidgetV4, so inflating
 * or binding gives that single view under two names.
 */
package com.jaltarex.enver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jaltarex.enver.R;
import com.valvofen.mylibrary.widgets.SwipeRefreshLayoutWidgetV4;

public final class FragmentCurveTestingBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayoutWidgetV4 rootView;

  /**
   * The same object as rootView; bind passes the one cast view for both.
   */
  @NonNull
  public final SwipeRefreshLayoutWidgetV4 curveSwipeRefresh;

  private FragmentCurveTestingBinding(@NonNull SwipeRefreshLayoutWidgetV4 rootView,
      @NonNull SwipeRefreshLayoutWidgetV4 curveSwipeRefresh) {
    this.rootView = rootView;
    this.curveSwipeRefresh = curveSwipeRefresh;
  }

  @Override
  @NonNull
  public SwipeRefreshLayoutWidgetV4 getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCurveTestingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCurveTestingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other file's inflate, the parent only supplies layout params; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_curve_testing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCurveTestingBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed because the root itself is the swipe-refresh view; a root of any
    // other type throws ClassCastException here.
    SwipeRefreshLayoutWidgetV4 curveSwipeRefresh = (SwipeRefreshLayoutWidgetV4) rootView;

    return new FragmentCurveTestingBinding((SwipeRefreshLayoutWidgetV4) rootView,
        curveSwipeRefresh);
  }
}
