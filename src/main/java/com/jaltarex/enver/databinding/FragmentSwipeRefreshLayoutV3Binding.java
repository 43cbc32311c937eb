/*
 * Gives typed access to the views of the fragment_swipe_refresh_layout_v3 layout. It uses the same
 * app bar, collapsing toolbar, refresh header and SwipeRefreshLayout ids as
 * FragmentSwipeRefreshLayoutV2Binding. The scrolling child is a RecyclerView found under
 * inner_recycler_view_v2, so several ids and fields keep the V2 suffix. Both inflate overloads
 * hand the inflated root to bind. bind checks eight ids in order and returns a holder only when
 * all are present, otherwise it throws with the first missing id's name.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.jaltarex.enver.R;

public final class FragmentSwipeRefreshLayoutV3Binding implements ViewBinding {
  /**
   * The CoordinatorLayout root passed to bind; getRoot returns it unchanged for display or
   * attachment.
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
  public final RecyclerView innerRecyclerViewV2;

  @NonNull
  public final TextView lastRefreshTimeTextViewV2;

  @NonNull
  public final LinearLayout refreshHeaderV2;

  @NonNull
  public final TextView releaseHint;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayoutV2;

  private FragmentSwipeRefreshLayoutV3Binding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayoutV2,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout, @NonNull FrameLayout frameLayout,
      @NonNull RecyclerView innerRecyclerViewV2, @NonNull TextView lastRefreshTimeTextViewV2,
      @NonNull LinearLayout refreshHeaderV2, @NonNull TextView releaseHint,
      @NonNull SwipeRefreshLayout swipeRefreshLayoutV2) {
    this.rootView = rootView;
    this.appBarLayoutV2 = appBarLayoutV2;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.frameLayout = frameLayout;
    this.innerRecyclerViewV2 = innerRecyclerViewV2;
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
  public static FragmentSwipeRefreshLayoutV3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSwipeRefreshLayoutV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the result is the layout's own root, not the parent. The
    // parent, when non-null, still shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.fragment_swipe_refresh_layout_v3, parent, false);
    // Passing true here with a null parent fails, because addView is called on parent without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSwipeRefreshLayoutV3Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    // The first failed lookup breaks out of this block, skipping the return. id keeps that
    // lookup's value, so the message names exactly one view, the earliest missing one in this
    // order.
    missingId: {
      id = R.id.app_bar_layout_v2;
      AppBarLayout appBarLayoutV2 = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayoutV2 == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar_layout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.inner_recycler_view_v2;
      // The RecyclerView declaration fixes the generic cast. If the layout's
      // inner_recycler_view_v2 were some other view class, this assignment throws
      // ClassCastException rather than yielding null.
      RecyclerView innerRecyclerViewV2 = ViewBindings.findChildViewById(rootView, id);
      if (innerRecyclerViewV2 == null) {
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

      // The cast requires the layout root to be a CoordinatorLayout. Arguments follow the
      // constructor's parameter order, which a swap between same-typed views would break without a
      // compile error.
      return new FragmentSwipeRefreshLayoutV3Binding((CoordinatorLayout) rootView, appBarLayoutV2,
          collapsingToolbarLayout, frameLayout, innerRecyclerViewV2, lastRefreshTimeTextViewV2,
          refreshHeaderV2, releaseHint, swipeRefreshLayoutV2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
