/*
 * Binds the item_create_sn layout, a LinearLayout row holding an EditText edtSn, three image views
 * and a TextView. inflate turns the layout into a detached view, optionally attaches it to the
 * given parent, and passes it to bind. bind resolves the five children by id in the order edt_sn,
 * iv_sn_add_Scan, iv_sn_add_subtract, station_name1, x1. It builds the binding only when all five
 * exist, and otherwise reports the first absent id through a NullPointerException.
 */
package com.jaltarex.enver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltarex.enver.R;

public final class ItemCreateSnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtSn;

  @NonNull
  public final ImageView ivSnAddScan;

  @NonNull
  public final ImageView ivSnAddSubtract;

  @NonNull
  public final TextView stationName1;

  @NonNull
  public final ImageView x1;

  private ItemCreateSnBinding(@NonNull LinearLayout rootView, @NonNull EditText edtSn,
      @NonNull ImageView ivSnAddScan, @NonNull ImageView ivSnAddSubtract,
      @NonNull TextView stationName1, @NonNull ImageView x1) {
    this.rootView = rootView;
    this.edtSn = edtSn;
    this.ivSnAddScan = ivSnAddScan;
    this.ivSnAddSubtract = ivSnAddSubtract;
    this.stationName1 = stationName1;
    this.x1 = x1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreateSnBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no parent-derived layout params and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreateSnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_create_sn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreateSnBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.edt_sn;
      // The search covers only views beneath the root, so an id carried by the root view itself
      // would not be found here.
      EditText edtSn = ViewBindings.findChildViewById(rootView, id);
      if (edtSn == null) {
        break missingId;
      }

      id = R.id.iv_sn_add_Scan;
      ImageView ivSnAddScan = ViewBindings.findChildViewById(rootView, id);
      if (ivSnAddScan == null) {
        break missingId;
      }

      id = R.id.iv_sn_add_subtract;
      ImageView ivSnAddSubtract = ViewBindings.findChildViewById(rootView, id);
      if (ivSnAddSubtract == null) {
        break missingId;
      }

      id = R.id.station_name1;
      TextView stationName1 = ViewBindings.findChildViewById(rootView, id);
      if (stationName1 == null) {
        break missingId;
      }

      // x1 is the last required lookup; if it alone is missing, id still equals R.id.x1 when the
      // block is left.
      id = R.id.x1;
      ImageView x1 = ViewBindings.findChildViewById(rootView, id);
      if (x1 == null) {
        break missingId;
      }

      return new ItemCreateSnBinding((LinearLayout) rootView, edtSn, ivSnAddScan, ivSnAddSubtract,
          stationName1, x1);
    }
    // Only the id reached at the break is reported, so a layout missing several views shows them
    // one at a time, across successive failures.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
