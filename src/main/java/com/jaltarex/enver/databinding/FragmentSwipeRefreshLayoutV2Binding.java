/*
 * Gives typed access to the views of the fragment_swipe_refresh_layout_v2 layout, whose root is a
 * CoordinatorLayout holding an app bar, a collapsing toolbar, a refresh header with two text
 * views, a SwipeRefreshLayout and a NestedScrollView. Both inflate overloads build the tree from
 * the layout resource and hand its root to bind. bind looks up eight child ids in a fixed order
 * and returns a holder only when all are found. Otherwise it throws with the name of the first id
 * that failed. Since instances come only from bind, every public field is non-null.
 */
package com.jaltarex.enver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.jaltarex.enver.R;

public final class FragmentSwipeRefreshLayoutV2Binding implements ViewBinding {
  /**
   * The CoordinatorLayout passed to bind, returned as-is by getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayoutV2;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final NestedScrollView innerScrollViewV2;

  @NonNull
  public final TextView lastRefreshTimeTextViewV2;

  @NonNull
  public final LinearLayout refreshHeaderV2;

  @NonNull
  public final TextView releaseHint;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayoutV2;

  private FragmentSwipeRefreshLayoutV2Binding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayoutV2,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout, @NonNull FrameLayout frameLayout,
      @NonNull NestedScrollView innerScrollViewV2, @NonNull TextView lastRefreshTimeTextViewV2,
      @NonNull LinearLayout refreshHeaderV2, @NonNull TextView releaseHint,
      @NonNull SwipeRefreshLayout swipeRefreshLayoutV2) {
    this.rootView = rootView;
    this.appBarLayoutV2 = appBarLayoutV2;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.frameLayout = frameLayout;
    this.innerScrollViewV2 = innerScrollViewV2;
    this.lastRefreshTimeTextViewV2 = lastRefreshTimeTextViewV2;
    this.refreshHeaderV2 = refreshHeaderV2;
    this.releaseHint = releaseHint;
    this.swipeRefreshLayoutV2 = swipeRefreshLayoutV2;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSwipeRefreshLayoutV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSwipeRefreshLayoutV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout root rather than the
    // parent. The parent still supplies the root's layout parameters, and attaching happens below
    // only on request.
    View root = inflater.inflate(R.layout.fragment_swipe_refresh_layout_v2, parent, false);
    // A true attachToParent requires a non-null parent, because addView is invoked on it
    // unguarded.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSwipeRefreshLayoutV2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    // Any null lookup breaks out of this block past the return, so the throw below runs with id
    // still holding the failing id. If both frame_layout and release_hint are absent, only
    // frame_layout is named, because it is checked first.
    missingId: {
      id = R.id.app_bar_layout_v2;
      AppBarLayout appBarLayoutV2 = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayoutV2 == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar_layout;
      // The declared CollapsingToolbarLayout type fixes the unchecked generic cast. A view with
      // this id of a different class throws ClassCastException at this assignment instead of
      // producing null.
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.inner_scroll_view_v2;
      NestedScrollView innerScrollViewV2 = ViewBindings.findChildViewById(rootView, id);
      if (innerScrollViewV2 == null) {
        break missingId;
      }

      id = R.id.last_refresh_time_text_view_v2;
      TextView lastRefreshTimeTextViewV2 = ViewBindings.findChildViewById(rootView, id);
      if (lastRefreshTimeTextViewV2 == null) {
        break missingId;
      }

      id = R.id.refresh_header_v2;
      LinearLayout refreshHeaderV2 = ViewBindings.findChildViewById(rootView, id);
      if (refreshHeaderV2 == null) {
        break missingId;
      }

      id = R.id.release_hint;
      TextView releaseHint = ViewBindings.findChildViewById(rootView, id);
      if (releaseHint == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout_v2;
      SwipeRefreshLayout swipeRefreshLayoutV2 = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayoutV2 == null) {
        break missingId;
      }

      // The layout's root element must be a CoordinatorLayout, or this cast fails after every
      // child lookup has already succeeded. Arguments must match the constructor's parameter
      // order.
      return new FragmentSwipeRefreshLayoutV2Binding((CoordinatorLayout) rootView, appBarLayoutV2,
          collapsingToolbarLayout, frameLayout, innerScrollViewV2, lastRefreshTimeTextViewV2,
          refreshHeaderV2, releaseHint, swipeRefreshLayoutV2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
