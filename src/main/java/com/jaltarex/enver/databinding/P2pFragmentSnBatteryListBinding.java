/*
 * Binds the p2p_fragment_sn_battery_list layout, whose LinearLayout root must contain a
 * RecyclerView (dianchi_rv) and a CustomSwipeRefreshLayout (shuaxin). Either inflate overload ends
 * in bind. bind fetches the two children in that order and returns the binding, or throws a
 * NullPointerException naming the first absent id.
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

public final class P2pFragmentSnBatteryListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The children here are checked in the opposite order from the detail binding: the RecyclerView
   * first, then the refresh layout.
   */
  @NonNull
  public final RecyclerView dianchiRv;

  @NonNull
  public final CustomSwipeRefreshLayout shuaxin;

  private P2pFragmentSnBatteryListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView dianchiRv, @NonNull CustomSwipeRefreshLayout shuaxin) {
    this.rootView = rootView;
    this.dianchiRv = dianchiRv;
    this.shuaxin = shuaxin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static P2pFragmentSnBatteryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static P2pFragmentSnBatteryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's root, which bind expects; attaching
    // happens below only when asked.
    View root = inflater.inflate(R.layout.p2p_fragment_sn_battery_list, parent, false);
    // parent may only be null when attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static P2pFragmentSnBatteryListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.dianchi_rv;
      RecyclerView dianchiRv = ViewBindings.findChildViewById(rootView, id);
      if (dianchiRv == null) {
        break missingId;
      }

      id = R.id.shuaxin;
      CustomSwipeRefreshLayout shuaxin = ViewBindings.findChildViewById(rootView, id);
      if (shuaxin == null) {
        break missingId;
      }

      // If rootView is not a LinearLayout, this cast throws ClassCastException even though both
      // children were found.
      return new P2pFragmentSnBatteryListBinding((LinearLayout) rootView, dianchiRv, shuaxin);
    }
    // Only reached through a break, so id is the id of the lookup that just returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
