/*
 * Gives typed access to the p2p_activity_uiddata layout: a TextView dataTime, a RecyclerView
 * datalist and a SwipeRefreshLayout shuxin under a LinearLayout root. inflate builds the layout
 * and passes its root to bind. bind finds the three children in that order and returns an
 * immutable binding whose getRoot returns the root.
 */
package com.jaltarex.enver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltarex.enver.R;

public final class P2pActivityUiddataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dataTime;

  @NonNull
  public final RecyclerView datalist;

  @NonNull
  public final SwipeRefreshLayout shuxin;

  private P2pActivityUiddataBinding(@NonNull LinearLayout rootView, @NonNull TextView dataTime,
      @NonNull RecyclerView datalist, @NonNull SwipeRefreshLayout shuxin) {
    this.rootView = rootView;
    this.dataTime = dataTime;
    this.datalist = datalist;
    this.shuxin = shuxin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static P2pActivityUiddataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static P2pActivityUiddataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.p2p_activity_uiddata, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static P2pActivityUiddataBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Lookups run dataTime, datalist, shuxin; if dataTime is found but datalist is not, id is
    // R.id.datalist at the break and shuxin is never looked up.
    missingId: {
      id = R.id.dataTime;
      TextView dataTime = ViewBindings.findChildViewById(rootView, id);
      if (dataTime == null) {
        break missingId;
      }

      id = R.id.datalist;
      // The generic lookup is cast on assignment, so a view with this id that is not a
      // RecyclerView throws ClassCastException instead of being reported missing.
      RecyclerView datalist = ViewBindings.findChildViewById(rootView, id);
      if (datalist == null) {
        break missingId;
      }

      id = R.id.shuxin;
      SwipeRefreshLayout shuxin = ViewBindings.findChildViewById(rootView, id);
      if (shuxin == null) {
        break missingId;
      }

      // Reached only when all three children were found; the root itself must be a LinearLayout
      // for the cast to succeed.
      return new P2pActivityUiddataBinding((LinearLayout) rootView, dataTime, datalist, shuxin);
    }
    // Converts the last id tried into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
