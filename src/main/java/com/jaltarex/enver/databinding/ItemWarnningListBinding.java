/*
 * Binds item_warnning_list, a LinearLayout row with five text views and one image, to typed
 * fields. bind looks up each view by id in a fixed order and gives up at the first absent one, so
 * a returned binding has every field set.
 */
package com.jaltarex.enver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltarex.enver.R;

public final class ItemWarnningListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView mgm1;

  @NonNull
  public final TextView mgm2;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView state;

  /**
   * Private, so instances come only from bind after all six lookups have succeeded.
   */
  private ItemWarnningListBinding(@NonNull LinearLayout rootView, @NonNull TextView date,
      @NonNull ImageView image, @NonNull TextView mgm1, @NonNull TextView mgm2,
      @NonNull TextView number, @NonNull TextView state) {
    this.rootView = rootView;
    this.date = date;
    this.image = image;
    this.mgm1 = mgm1;
    this.mgm2 = mgm2;
    this.number = number;
    this.state = state;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWarnningListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot resolve layout params for the root against a parent, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWarnningListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching is done below by hand, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_warnning_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWarnningListBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // Lookups run in the order date, image, mgm1, mgm2, number, state and stop at the first miss,
    // so the error names only one id. For example, a layout lacking both mgm2 and state reports
    // mgm2; once mgm2 is added, it then reports state.
    missingId: {
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.mgm1;
      TextView mgm1 = ViewBindings.findChildViewById(rootView, id);
      if (mgm1 == null) {
        break missingId;
      }

      id = R.id.mgm2;
      TextView mgm2 = ViewBindings.findChildViewById(rootView, id);
      if (mgm2 == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.state;
      TextView state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all six
      // lookups have passed.
      return new ItemWarnningListBinding((LinearLayout) rootView, date, image, mgm1, mgm2, number,
          state);
    }
    // getResourceName turns the failing id into its package:type/entry name, and the message is
    // thrown as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
