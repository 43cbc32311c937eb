/*
 * Binds the five views of the item_equipment_gird layout (three text views, a RelativeLayout and
 * an ImageView) to fields under a LinearLayout root. inflate produces the view tree, and bind
 * resolves each id in order, throwing a NullPointerException that names the first missing one.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltarex.enver.R;

public final class ItemEquipmentGirdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView power;

  @NonNull
  public final RelativeLayout relative;

  @NonNull
  public final ImageView solarBackground;

  @NonNull
  public final TextView unit;

  /**
   * Private and free of checks; bind passes it only views it has already confirmed to be non-null.
   */
  private ItemEquipmentGirdBinding(@NonNull LinearLayout rootView, @NonNull TextView number,
      @NonNull TextView power, @NonNull RelativeLayout relative,
      @NonNull ImageView solarBackground, @NonNull TextView unit) {
    this.rootView = rootView;
    this.number = number;
    this.power = power;
    this.relative = relative;
    this.solarBackground = solarBackground;
    this.unit = unit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEquipmentGirdBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEquipmentGirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_equipment_gird, parent, false);
    // parent is nullable, but when attachToParent is true it must be supplied, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEquipmentGirdBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.power;
      TextView power = ViewBindings.findChildViewById(rootView, id);
      if (power == null) {
        break missingId;
      }

      id = R.id.relative;
      RelativeLayout relative = ViewBindings.findChildViewById(rootView, id);
      if (relative == null) {
        break missingId;
      }

      id = R.id.solar_background;
      ImageView solarBackground = ViewBindings.findChildViewById(rootView, id);
      if (solarBackground == null) {
        break missingId;
      }

      // unit is the last lookup, so it is reported as missing only when the four before it were
      // found.
      id = R.id.unit;
      TextView unit = ViewBindings.findChildViewById(rootView, id);
      if (unit == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException even though
      // every view was found.
      return new ItemEquipmentGirdBinding((LinearLayout) rootView, number, power, relative,
          solarBackground, unit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
