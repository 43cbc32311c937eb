/*
 * Gives typed access to four children of the online_fragment_eva_battery_detail_title layout,
 * whose root is a RelativeLayout: a Button, a nested RelativeLayout, an ImageView and a
 * CustomTextView from the valvofen widgets library. inflate builds the view tree and hands it to
 * bind, which resolves each child in a fixed order and either returns the filled binding or
 * throws. The binding only holds references; it sets no listeners or text.
 */
package com.jaltarex.enver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltarex.enver.R;
import com.valvofen.mylibrary.widgets.CustomTextView;

public final class OnlineFragmentEvaBatteryDetailTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSwapBattery;

  @NonNull
  public final RelativeLayout relative;

  @NonNull
  public final ImageView returnBack;

  @NonNull
  public final CustomTextView tatileName;

  private OnlineFragmentEvaBatteryDetailTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnSwapBattery, @NonNull RelativeLayout relative,
      @NonNull ImageView returnBack, @NonNull CustomTextView tatileName) {
    this.rootView = rootView;
    this.btnSwapBattery = btnSwapBattery;
    this.relative = relative;
    this.returnBack = returnBack;
    this.tatileName = tatileName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineFragmentEvaBatteryDetailTitleBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineFragmentEvaBatteryDetailTitleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build the root's layout params, and false makes inflate return the
    // inflated root. The manual addView that follows needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.online_fragment_eva_battery_detail_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineFragmentEvaBatteryDetailTitleBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block is a single exit for all four lookups. Each null result breaks out, and
    // the code after the block turns the failed id into a resource name for the error message.
    // Lookups run btn_swap_battery, relative, returnBack, tatileName, so when several views are
    // missing, only the first in that order is reported.
    missingId: {
      id = R.id.btn_swap_battery;
      Button btnSwapBattery = ViewBindings.findChildViewById(rootView, id);
      if (btnSwapBattery == null) {
        break missingId;
      }

      id = R.id.relative;
      RelativeLayout relative = ViewBindings.findChildViewById(rootView, id);
      if (relative == null) {
        break missingId;
      }

      id = R.id.returnBack;
      ImageView returnBack = ViewBindings.findChildViewById(rootView, id);
      if (returnBack == null) {
        break missingId;
      }

      id = R.id.tatileName;
      CustomTextView tatileName = ViewBindings.findChildViewById(rootView, id);
      if (tatileName == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so the layout's top element must stay of that type for
      // getRoot to hold.
      return new OnlineFragmentEvaBatteryDetailTitleBinding((RelativeLayout) rootView,
          btnSwapBattery, relative, returnBack, tatileName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
