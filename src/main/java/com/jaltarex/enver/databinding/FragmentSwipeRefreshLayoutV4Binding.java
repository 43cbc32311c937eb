/*
 * Binds the fragment_swipe_refresh_layout_v4 layout to typed view references. inflate builds the
 * view tree from that layout and hands its root to bind, which looks up eight required descendants
 * by id and wraps them, with the CoordinatorLayout root, in one holder whose fields are final.
 * bind can also be called alone on a tree that was inflated elsewhere. Callers install the tree
 * through getRoot, then reach the app bar, collapsing toolbar, scroll view, refresh header texts
 * and SwipeRefreshLayout through the public fields. A holder exists only when every view was
 * found, since bind is the sole path to the private constructor.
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

public final class FragmentSwipeRefreshLayoutV4Binding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which narrows the ViewBinding return type to
   * CoordinatorLayout so callers need no cast.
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

  /**
   * Private so that bind is the only way in; it stores the views without checking them and relies
   * on bind having found each one.
   */
  private FragmentSwipeRefreshLayoutV4Binding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayoutV2, @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull FrameLayout frameLayout, @NonNull NestedScrollView innerScrollViewV2,
      @NonNull TextView lastRefreshTimeTextViewV2, @NonNull LinearLayout refreshHeaderV2,
      @NonNull TextView releaseHint, @NonNull SwipeRefreshLayout swipeRefreshLayoutV2) {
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

  /**
   * Passes no parent, so the root is inflated without layout params from any container and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentSwipeRefreshLayoutV4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSwipeRefreshLayoutV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attachToRoot
    // stays false so inflate returns the layout's own root rather than the parent, and bind needs
    // that root.
    View root = inflater.inflate(R.layout.fragment_swipe_refresh_layout_v4, parent, false);
    // Attaching here instead of through the inflater keeps root as the value handed to bind; a
    // true flag requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of this layout and must be a CoordinatorLayout, or the cast at the
   * end throws ClassCastException after all the lookups have succeeded.
   */
  @NonNull
  public static FragmentSwipeRefreshLayoutV4Binding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the error below.
    int id;
    missingId: {
      // Lookups run in this fixed order, so if both the app bar and the scroll view were absent,
      // the error would name only app_bar_layout_v2.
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

      // The root is cast only here, once every child has been found.
      return new FragmentSwipeRefreshLayoutV4Binding((CoordinatorLayout) rootView, appBarLayoutV2,
          collapsingToolbarLayout, frameLayout, innerScrollViewV2, lastRefreshTimeTextViewV2,
          refreshHeaderV2, releaseHint, swipeRefreshLayoutV2);
    }
    // getResourceName turns the int id into the package:type/entry form, so a missing release hint
    // is reported by a name ending in id/release_hint.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that want to catch a failed lookup must catch NullPointerException, since that is
    // the type thrown here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
