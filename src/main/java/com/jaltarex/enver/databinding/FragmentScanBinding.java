/*
 * Gives typed access to the views of the fragment_scan layout, so callers need no repeated id
 * lookups. Both inflate overloads build the view tree from the layout resource and pass its root
 * to bind. bind finds ten child views by id in a fixed order. It either returns an instance
 * holding all of them or throws, naming the first id it could not find. Since instances come only
 * from bind, every public field is non-null once an object exists.
 */
package com.jaltarex.enver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltarex.enver.R;

public final class FragmentScanBinding implements ViewBinding {
  /**
   * The root handed to bind, returned unchanged by getRoot; this is the view a host would place on
   * screen.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final ImageView ivTitlebarLeft;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final RelativeLayout relative;

  @NonNull
  public final RecyclerView seanData;

  @NonNull
  public final LinearLayout seanisNull;

  @NonNull
  public final LinearLayout top;

  @NonNull
  public final TextView totalPowerTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView wifiConfig;

  private FragmentScanBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView2,
      @NonNull ImageView ivTitlebarLeft, @NonNull SwipeRefreshLayout refresh,
      @NonNull RelativeLayout relative, @NonNull RecyclerView seanData,
      @NonNull LinearLayout seanisNull, @NonNull LinearLayout top,
      @NonNull TextView totalPowerTitle, @NonNull TextView tvTitle, @NonNull TextView wifiConfig) {
    this.rootView = rootView;
    this.cardView2 = cardView2;
    this.ivTitlebarLeft = ivTitlebarLeft;
    this.refresh = refresh;
    this.relative = relative;
    this.seanData = seanData;
    this.seanisNull = seanisNull;
    this.top = top;
    this.totalPowerTitle = totalPowerTitle;
    this.tvTitle = tvTitle;
    this.wifiConfig = wifiConfig;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the layout's own root rather than the
    // parent, while still using the parent to build the root's layout parameters. The add happens
    // separately below, so bind always receives the layout root.
    View root = inflater.inflate(R.layout.fragment_scan, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScanBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    // A failed null check breaks out of this block and skips the return, so the throw below runs
    // only after a failed lookup, while id still holds the failing id. For example, if refresh and
    // tv_title are both absent, the break fires at refresh and the message names only refresh.
    missingId: {
      id = R.id.cardView2;
      CardView cardView2 = ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.iv_titlebar_left;
      ImageView ivTitlebarLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivTitlebarLeft == null) {
        break missingId;
      }

      id = R.id.refresh;
      SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.relative;
      RelativeLayout relative = ViewBindings.findChildViewById(rootView, id);
      if (relative == null) {
        break missingId;
      }

      id = R.id.seanData;
      RecyclerView seanData = ViewBindings.findChildViewById(rootView, id);
      if (seanData == null) {
        break missingId;
      }

      id = R.id.seanisNull;
      LinearLayout seanisNull = ViewBindings.findChildViewById(rootView, id);
      if (seanisNull == null) {
        break missingId;
      }

      id = R.id.top;
      LinearLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.total_power_title;
      TextView totalPowerTitle = ViewBindings.findChildViewById(rootView, id);
      if (totalPowerTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.wifi_config;
      TextView wifiConfig = ViewBindings.findChildViewById(rootView, id);
      if (wifiConfig == null) {
        break missingId;
      }

      // The layout's root element must be a LinearLayout. Any other root type fails here with a
      // ClassCastException, even when every child view was found.
      return new FragmentScanBinding((LinearLayout) rootView, cardView2, ivTitlebarLeft, refresh,
          relative, seanData, seanisNull, top, totalPowerTitle, tvTitle, wifiConfig);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
