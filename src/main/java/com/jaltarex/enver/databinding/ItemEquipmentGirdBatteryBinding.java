/*
 * Gives typed access to the six views of the item_equipment_gird_battery layout (four text views,
 * a RelativeLayout and an ImageView) under a LinearLayout root. The inflate methods inflate the
 * layout and hand the root to bind. bind can also be called on its own; it fetches each id in
 * order and returns an instance only if none is missing.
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

public final class ItemEquipmentGirdBatteryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView capacityBattery;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView power;

  @NonNull
  public final TextView powerBattery;

  @NonNull
  public final RelativeLayout relative;

  @NonNull
  public final ImageView solarBackground;

  /**
   * Private; bind is the only caller, so every field is set exactly once and never null.
   */
  private ItemEquipmentGirdBatteryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView capacityBattery, @NonNull TextView number, @NonNull TextView power,
      @NonNull TextView powerBattery, @NonNull RelativeLayout relative,
      @NonNull ImageView solarBackground) {
    this.rootView = rootView;
    this.capacityBattery = capacityBattery;
    this.number = number;
    this.power = power;
    this.powerBattery = powerBattery;
    this.relative = relative;
    this.solarBackground = solarBackground;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEquipmentGirdBatteryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout_ attributes on the root element are dropped by the inflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEquipmentGirdBatteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_equipment_gird_battery, parent, false);
    // Attaching is kept separate from inflation so the returned view is the layout root either
    // way; attachToParent true with a null parent throws NullPointerException on the next line.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEquipmentGirdBatteryBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.capacity_battery;
      TextView capacityBattery = ViewBindings.findChildViewById(rootView, id);
      if (capacityBattery == null) {
        break missingId;
      }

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

      id = R.id.power_battery;
      TextView powerBattery = ViewBindings.findChildViewById(rootView, id);
      if (powerBattery == null) {
        break missingId;
      }

      // relative and solar_background are found by id anywhere below the root, not only among its
      // direct children.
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

      return new ItemEquipmentGirdBatteryBinding((LinearLayout) rootView, capacityBattery, number,
          power, powerBattery, relative, solarBackground);
    }
    // Reached only through break; id names the lookup that returned null, for example
    // power_battery when the first three were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
