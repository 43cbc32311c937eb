/*
 * Binds the item_cn_dc_power layout, whose RelativeLayout root holds a single required TextView,
 * powerOptionItem. Both inflate overloads inflate the layout detached and then hand the root to
 * bind. bind finds the text view by id and fails with a NullPointerException naming that id when
 * it is absent.
 */
package com.jaltarex.enver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltarex.enver.R;

public final class ItemCnDcPowerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView powerOptionItem;

  private ItemCnDcPowerBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView powerOptionItem) {
    this.rootView = rootView;
    this.powerOptionItem = powerOptionItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCnDcPowerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCnDcPowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; attaching with it would make inflate return the
    // parent instead of this layout's root. Any attachment happens through addView below.
    View root = inflater.inflate(R.layout.item_cn_dc_power, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCnDcPowerBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.power_option_item;
      TextView powerOptionItem = ViewBindings.findChildViewById(rootView, id);
      if (powerOptionItem == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a RelativeLayout; any other root type throws
      // ClassCastException.
      return new ItemCnDcPowerBinding((RelativeLayout) rootView, powerOptionItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
