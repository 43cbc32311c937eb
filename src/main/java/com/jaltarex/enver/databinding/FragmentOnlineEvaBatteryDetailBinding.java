/*
 * Binds the fragment_online_eva_battery_detail layout: a LinearLayout root with a
 * CustomSwipeRefreshLayout and a RecyclerView, both required. inflate builds the tree and passes
 * it to bind. bind finds the two children by id, in that order, and builds the binding, or throws
 * an exception naming the first id that is missing.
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

/**
 * Both child fields are final and non-null, since the private constructor is reached only after
 * bind's two null checks pass.
 */
public final class FragmentOnlineEvaBatteryDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomSwipeRefreshLayout olCndcBatteryDetailSwiperefresh;

  @NonNull
  public final RecyclerView olDianchiDetailRv;

  private FragmentOnlineEvaBatteryDetailBinding(@NonNull LinearLayout rootView,
      @NonNull CustomSwipeRefreshLayout olCndcBatteryDetailSwiperefresh,
      @NonNull RecyclerView olDianchiDetailRv) {
    this.rootView = rootView;
    this.olCndcBatteryDetailSwiperefresh = olCndcBatteryDetailSwiperefresh;
    this.olDianchiDetailRv = olDianchiDetailRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnlineEvaBatteryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnlineEvaBatteryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout's own root comes back, while a non-null parent still
    // provides its layout params.
    View root = inflater.inflate(R.layout.fragment_online_eva_battery_detail, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnlineEvaBatteryDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id so the error can name it.
    int id;
    // Breaking out of this block leaves id holding the lookup that failed; success returns from
    // inside, so the throw below runs only on a miss.
    missingId: {
      id = R.id.ol_cndc_battery_detail_swiperefresh;
      CustomSwipeRefreshLayout olCndcBatteryDetailSwiperefresh = ViewBindings.findChildViewById(rootView, id);
      if (olCndcBatteryDetailSwiperefresh == null) {
        break missingId;
      }

      id = R.id.ol_dianchi_detail_rv;
      // Searched from the root like the refresh layout, so it may sit anywhere beneath it; it is
      // checked second, so if both views are absent only the refresh layout id is reported.
      RecyclerView olDianchiDetailRv = ViewBindings.findChildViewById(rootView, id);
      if (olDianchiDetailRv == null) {
        break missingId;
      }

      // Casting the root to LinearLayout happens only after both lookups succeed; a root of
      // another class throws ClassCastException.
      return new FragmentOnlineEvaBatteryDetailBinding((LinearLayout) rootView,
          olCndcBatteryDetailSwiperefresh, olDianchiDetailRv);
    }
    // getResourceName gives the id's full resource name, so the exception message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
