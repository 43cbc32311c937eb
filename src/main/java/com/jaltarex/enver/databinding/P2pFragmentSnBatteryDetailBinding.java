/*
 * Binds the p2p_fragment_sn_battery_detail layout: a LinearLayout root holding a
 * CustomSwipeRefreshLayout and a RecyclerView. inflate builds the tree and calls bind. bind looks
 * up both children by id and either builds the binding or throws a NullPointerException naming the
 * first missing id.
 */
package com.jaltarex.enver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltarex.enver.R;
import com.jaltarex.enver.widget.CustomSwipeRefreshLayout;

public final class P2pFragmentSnBatteryDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from id cndc_battery_detail_swiperefresh; the field type is the app's own
   * CustomSwipeRefreshLayout, not the library's base class.
   */
  @NonNull
  public final CustomSwipeRefreshLayout cndcBatteryDetailSwiperefresh;

  @NonNull
  public final RecyclerView dianchiDetailRv;

  private P2pFragmentSnBatteryDetailBinding(@NonNull LinearLayout rootView,
      @NonNull CustomSwipeRefreshLayout cndcBatteryDetailSwiperefresh,
      @NonNull RecyclerView dianchiDetailRv) {
    this.rootView = rootView;
    this.cndcBatteryDetailSwiperefresh = cndcBatteryDetailSwiperefresh;
    this.dianchiDetailRv = dianchiDetailRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static P2pFragmentSnBatteryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static P2pFragmentSnBatteryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false means the inflater returns the layout's root, not parent; attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.p2p_fragment_sn_battery_detail, parent, false);
    // A true flag with a null parent makes the addView call throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static P2pFragmentSnBatteryDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    // The swipe layout is checked before the RecyclerView, so it is the one reported if both are
    // missing.
    missingId: {
      id = R.id.cndc_battery_detail_swiperefresh;
      CustomSwipeRefreshLayout cndcBatteryDetailSwiperefresh = ViewBindings.findChildViewById(rootView, id);
      if (cndcBatteryDetailSwiperefresh == null) {
        break missingId;
      }

      id = R.id.dianchi_detail_rv;
      RecyclerView dianchiDetailRv = ViewBindings.findChildViewById(rootView, id);
      if (dianchiDetailRv == null) {
        break missingId;
      }

      return new P2pFragmentSnBatteryDetailBinding((LinearLayout) rootView,
          cndcBatteryDetailSwiperefresh, dianchiDetailRv);
    }
    // id still holds the last id tried, which is the one that failed, because each assignment
    // comes before its lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
