/*
 * Binds the p2p_fragment_sn_tab_select layout: a LinearLayout root containing a title view, a
 * TabLayout and a MyViewPager. The title view is wrapped in its own PointActivityTitleBinding, so
 * its children are reached through the nested pointActivityTitleId field. bind checks the children
 * in order and throws a NullPointerException with the first missing id's name; otherwise it
 * returns the finished binding.
 */
package com.jaltarex.enver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.jaltarex.enver.R;
import com.jaltarex.enver.customview.MyViewPager;

public final class P2pFragmentSnTabSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a nested binding rather than a View; the title's root view is reached through that
   * binding's getRoot.
   */
  @NonNull
  public final PointActivityTitleBinding pointActivityTitleId;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final MyViewPager viewPage;

  private P2pFragmentSnTabSelectBinding(@NonNull LinearLayout rootView,
      @NonNull PointActivityTitleBinding pointActivityTitleId, @NonNull TabLayout tabLayout,
      @NonNull MyViewPager viewPage) {
    this.rootView = rootView;
    this.pointActivityTitleId = pointActivityTitleId;
    this.tabLayout = tabLayout;
    this.viewPage = viewPage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static P2pFragmentSnTabSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static P2pFragmentSnTabSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from returning parent, and parent still supplies the root's
    // LayoutParams.
    View root = inflater.inflate(R.layout.p2p_fragment_sn_tab_select, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static P2pFragmentSnTabSelectBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.point_activity_title_id;
      // Fetched as a plain View, because the nested binding does its own typing when it binds this
      // view.
      View pointActivityTitleId = ViewBindings.findChildViewById(rootView, id);
      if (pointActivityTitleId == null) {
        break missingId;
      }
      // The nested bind runs before tabLayout is looked up. Any exception it throws leaves this
      // method directly and does not go through the missing-id report below.
      PointActivityTitleBinding binding_pointActivityTitleId = PointActivityTitleBinding.bind(pointActivityTitleId);

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPage;
      MyViewPager viewPage = ViewBindings.findChildViewById(rootView, id);
      if (viewPage == null) {
        break missingId;
      }

      // The cast needs rootView itself to be a LinearLayout.
      return new P2pFragmentSnTabSelectBinding((LinearLayout) rootView, binding_pointActivityTitleId,
          tabLayout, viewPage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
