/*
 * Holds typed references to the three views of the point_fragment_abc layout: an expandable list,
 * a text view and a swipe-refresh container, all under a LinearLayout root. Callers get an
 * instance from inflate, which builds the layout and then binds it, or from bind on a view that
 * already exists. Both paths end in the private constructor, so every public field is set once and
 * is non-null.
 */
package com.jaltarex.enver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltarex.enver.R;

public final class PointFragmentAbcBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExpandableListView abcList;

  @NonNull
  public final TextView dataTime;

  @NonNull
  public final SwipeRefreshLayout shuxin;

  private PointFragmentAbcBinding(@NonNull LinearLayout rootView,
      @NonNull ExpandableListView abcList, @NonNull TextView dataTime,
      @NonNull SwipeRefreshLayout shuxin) {
    this.rootView = rootView;
    this.abcList = abcList;
    this.dataTime = dataTime;
    this.shuxin = shuxin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PointFragmentAbcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PointFragmentAbcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params, and attaching is
    // left to the next step. When attachToParent is true, parent must be non-null because addView
    // is called on it.
    View root = inflater.inflate(R.layout.point_fragment_abc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PointFragmentAbcBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id naming the first view
    // not found. For example, if abcList is found but dataTime is not, the message names dataTime
    // and shuxin is never searched.
    missingId: {
      id = R.id.abcList;
      ExpandableListView abcList = ViewBindings.findChildViewById(rootView, id);
      if (abcList == null) {
        break missingId;
      }

      id = R.id.dataTime;
      TextView dataTime = ViewBindings.findChildViewById(rootView, id);
      if (dataTime == null) {
        break missingId;
      }

      id = R.id.shuxin;
      SwipeRefreshLayout shuxin = ViewBindings.findChildViewById(rootView, id);
      if (shuxin == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new PointFragmentAbcBinding((LinearLayout) rootView, abcList, dataTime, shuxin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
