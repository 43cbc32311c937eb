/*
 * Binds the point_weini_list layout, which holds a ListView and an included title under ID
 * weiniTatle. bind finds the ListView first, then wraps the title view in a nested
 * PointActivityTitleBinding, and only then calls the private constructor. A missing ID ends in a
 * NullPointerException that names it.
 */
package com.jaltarex.enver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltarex.enver.R;

public final class PointWeiniListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView weiniListView;

  /**
   * Exposes the included title's children through the nested binding instead of a raw View.
   */
  @NonNull
  public final PointActivityTitleBinding weiniTatle;

  private PointWeiniListBinding(@NonNull LinearLayout rootView, @NonNull ListView weiniListView,
      @NonNull PointActivityTitleBinding weiniTatle) {
    this.rootView = rootView;
    this.weiniListView = weiniListView;
    this.weiniTatle = weiniTatle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PointWeiniListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PointWeiniListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes the inflater return the layout root itself; attaching, if asked,
    // happens on the next lines and requires a non-null parent.
    View root = inflater.inflate(R.layout.point_weini_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PointWeiniListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to the exception below.
    int id;
    missingId: {
      id = R.id.weiniListView;
      ListView weiniListView = ViewBindings.findChildViewById(rootView, id);
      if (weiniListView == null) {
        break missingId;
      }

      id = R.id.weiniTatle;
      // Fetched as a plain View and checked for null first, because the nested bind below expects
      // the included layout's root.
      View weiniTatle = ViewBindings.findChildViewById(rootView, id);
      if (weiniTatle == null) {
        break missingId;
      }
      PointActivityTitleBinding binding_weiniTatle = PointActivityTitleBinding.bind(weiniTatle);

      // Casts to LinearLayout; any other root type fails here with ClassCastException.
      return new PointWeiniListBinding((LinearLayout) rootView, weiniListView,
          binding_weiniTatle);
    }
    // If weiniListView is missing, id still holds its ID and weiniTatle is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
