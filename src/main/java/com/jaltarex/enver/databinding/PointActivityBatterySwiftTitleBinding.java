/*
 * Binds the point_activity_battery_swift_title layout: a RelativeLayout root holding a Button, an
 * inner RelativeLayout, an ImageView and a CustomTextView from an outside widget library. Either
 * inflate overload builds the view tree and hands it to bind. bind resolves the four children in a
 * fixed order and stores them in final public fields, and a missing child stops construction with
 * an exception naming its resource id.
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

public final class PointActivityBatterySwiftTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSwapBattery;

  @NonNull
  public final RelativeLayout relative;

  @NonNull
  public final ImageView returnBack;

  /**
   * CustomTextView comes from com.valvofen.mylibrary, so the layout must declare that exact type
   * (or a subclass), or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CustomTextView tatileName;

  /**
   * Private, so instances come only from bind, which passes a non-null view for every field.
   */
  private PointActivityBatterySwiftTitleBinding(@NonNull RelativeLayout rootView,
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
  public static PointActivityBatterySwiftTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes from the XML are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PointActivityBatterySwiftTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.point_activity_battery_swift_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PointActivityBatterySwiftTitleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this order; if both btn_swap_battery and relative are missing, the
      // exception names btn_swap_battery and relative is never searched.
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

      return new PointActivityBatterySwiftTitleBinding((RelativeLayout) rootView, btnSwapBattery,
          relative, returnBack, tatileName);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message; if
    // only tatileName is absent, that form ends in id/tatileName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
