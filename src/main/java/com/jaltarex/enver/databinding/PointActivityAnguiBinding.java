/*
 * Wraps the point_activity_angui layout, whose LinearLayout root holds the RecyclerView angui_list
 * and a view with id tetle. The tetle view is passed to PointActivityTitleBinding.bind, so the
 * title bar's own views are reached through the nested tetle field. Both inflate overloads end in
 * bind, so either path checks the same views and fails the same way when one is absent.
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

public final class PointActivityAnguiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView anguiList;

  @NonNull
  public final PointActivityTitleBinding tetle;

  private PointActivityAnguiBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView anguiList, @NonNull PointActivityTitleBinding tetle) {
    this.rootView = rootView;
    this.anguiList = anguiList;
    this.tetle = tetle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PointActivityAnguiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PointActivityAnguiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while holding attachment back lets the root take its layout params from
    // parent; attaching is done by hand below, so a true flag with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.point_activity_angui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PointActivityAnguiBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.angui_list;
      RecyclerView anguiList = ViewBindings.findChildViewById(rootView, id);
      if (anguiList == null) {
        break missingId;
      }

      id = R.id.tetle;
      View tetle = ViewBindings.findChildViewById(rootView, id);
      if (tetle == null) {
        break missingId;
      }
      // If the tetle view lacks any of the title layout's four ids, the nested bind throws on its
      // own, and the message names that inner id rather than tetle.
      PointActivityTitleBinding binding_tetle = PointActivityTitleBinding.bind(tetle);

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new PointActivityAnguiBinding((LinearLayout) rootView, anguiList, binding_tetle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
