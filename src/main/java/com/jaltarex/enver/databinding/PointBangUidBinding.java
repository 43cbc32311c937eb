/*
 * Binds the point_bang_uid layout: a RelativeLayout root with a LinearLayout deviceSumLayout,
 * TextViews sum and update, a RecyclerView uidlist, a SwipeRefreshLayout xiala, and a nested
 * PointActivityTitleBinding for the view under id title. Callers create it through either inflate
 * overload or by calling bind on an existing tree. Every path ends in bind, which either returns
 * an instance with every field set or throws, naming the first absent id.
 */
package com.jaltarex.enver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltarex.enver.R;

public final class PointBangUidBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout deviceSumLayout;

  @NonNull
  public final TextView sum;

  @NonNull
  public final PointActivityTitleBinding title;

  @NonNull
  public final RecyclerView uidlist;

  @NonNull
  public final TextView update;

  @NonNull
  public final SwipeRefreshLayout xiala;

  /**
   * Private; bind passes the views in the same alphabetical order as the fields are declared.
   */
  private PointBangUidBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout deviceSumLayout, @NonNull TextView sum,
      @NonNull PointActivityTitleBinding title, @NonNull RecyclerView uidlist,
      @NonNull TextView update, @NonNull SwipeRefreshLayout xiala) {
    this.rootView = rootView;
    this.deviceSumLayout = deviceSumLayout;
    this.sum = sum;
    this.title = title;
    this.uidlist = uidlist;
    this.update = update;
    this.xiala = xiala;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PointBangUidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PointBangUidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens by addView below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.point_bang_uid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PointBangUidBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.deviceSumLayout;
      LinearLayout deviceSumLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceSumLayout == null) {
        break missingId;
      }

      // Worked case: a layout with both sum and update removed stops here at sum, the second
      // lookup, and update is never searched.
      id = R.id.sum;
      TextView sum = ViewBindings.findChildViewById(rootView, id);
      if (sum == null) {
        break missingId;
      }

      // title must exist in this layout and also be a RelativeLayout holding the four title-bar
      // ids; either failure throws before uidlist is checked.
      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      PointActivityTitleBinding binding_title = PointActivityTitleBinding.bind(title);

      id = R.id.uidlist;
      RecyclerView uidlist = ViewBindings.findChildViewById(rootView, id);
      if (uidlist == null) {
        break missingId;
      }

      id = R.id.update;
      TextView update = ViewBindings.findChildViewById(rootView, id);
      if (update == null) {
        break missingId;
      }

      id = R.id.xiala;
      SwipeRefreshLayout xiala = ViewBindings.findChildViewById(rootView, id);
      if (xiala == null) {
        break missingId;
      }

      // All six lookups have passed here; binding_title takes the place of the raw title view in
      // the instance.
      return new PointBangUidBinding((RelativeLayout) rootView, deviceSumLayout, sum, binding_title,
          uidlist, update, xiala);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
