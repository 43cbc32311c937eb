/*
 * Binds the item_cn_dc_sn layout, a RelativeLayout root holding an image view, chosenItem, and a
 * text view, menuItemSn. Inflation always runs detached first, optionally adds the root to the
 * parent, and then runs bind on it. bind looks up chosenItem before menuItemSn, so when both are
 * missing the error names chosen_item.
 */
package com.jaltarex.enver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltarex.enver.R;

public final class ItemCnDcSnBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView chosenItem;

  @NonNull
  public final AppCompatTextView menuItemSn;

  private ItemCnDcSnBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView chosenItem, @NonNull AppCompatTextView menuItemSn) {
    this.rootView = rootView;
    this.chosenItem = chosenItem;
    this.menuItemSn = menuItemSn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCnDcSnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCnDcSnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_cn_dc_sn, parent, false);
    // Requires a non-null parent. With the no-parent overload this branch is never taken, because
    // attachToParent is false there.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCnDcSnBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.chosen_item;
      AppCompatImageView chosenItem = ViewBindings.findChildViewById(rootView, id);
      if (chosenItem == null) {
        break missingId;
      }

      // id is reassigned before each lookup, which lets the code after the block report exactly
      // which view was missing.
      id = R.id.menu_item_sn;
      AppCompatTextView menuItemSn = ViewBindings.findChildViewById(rootView, id);
      if (menuItemSn == null) {
        break missingId;
      }

      return new ItemCnDcSnBinding((RelativeLayout) rootView, chosenItem, menuItemSn);
    }
    // getResourceName yields the qualified package:type/entry name of the id. For example, when
    // only menu_item_sn is absent, the message ends with that id's qualified name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
