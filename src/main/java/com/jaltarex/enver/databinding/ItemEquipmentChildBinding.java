/*
 * Holds typed references to the six child views of the item_equipment_child layout under a
 * LinearLayout root. Both inflate methods pass the inflated root to bind, which finds each id
 * below the root in order and throws a NullPointerException naming the first id not found. Callers
 * that already have an inflated view can call bind directly.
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

public final class ItemEquipmentChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final ImageView edit;

  @NonNull
  public final TextView invNumber;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView power;

  /**
   * Only bind calls this private constructor, and only with views it has confirmed to be non-null.
   */
  private ItemEquipmentChildBinding(@NonNull LinearLayout rootView, @NonNull ImageView delete,
      @NonNull ImageView edit, @NonNull TextView invNumber, @NonNull TextView name,
      @NonNull TextView number, @NonNull TextView power) {
    this.rootView = rootView;
    this.delete = delete;
    this.edit = edit;
    this.invNumber = invNumber;
    this.name = name;
    this.number = number;
    this.power = power;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEquipmentChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEquipmentChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; parent only supplies layout params, and attaching happens
    // below when asked, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_equipment_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEquipmentChildBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // delete and edit are bound as ImageView, so a view with these ids but of another type fails
      // with ClassCastException rather than with the missing-view error.
      id = R.id.delete;
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.edit;
      ImageView edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.inv_number;
      TextView invNumber = ViewBindings.findChildViewById(rootView, id);
      if (invNumber == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.number;
      // The number id also appears in other layouts; the lookup is scoped to rootView, so it
      // resolves to this layout's view.
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.power;
      TextView power = ViewBindings.findChildViewById(rootView, id);
      if (power == null) {
        break missingId;
      }

      return new ItemEquipmentChildBinding((LinearLayout) rootView, delete, edit, invNumber, name,
          number, power);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
