/*
 * Ties the views of the item_equipmanage_group layout to typed, final fields so callers can reach
 * them without doing their own lookups. A caller either inflates the layout through one of the two
 * inflate methods, which both end in bind, or hands an already inflated root to bind directly.
 * bind looks up eleven child ids in a fixed order and builds the object only when every one is
 * found; otherwise it throws with the name of the first id that was missing. The root must be a
 * LinearLayout, because bind casts it and getRoot returns it with that type.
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

public final class ItemEquipmanageGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView add;

  @NonNull
  public final LinearLayout addLayout;

  @NonNull
  public final TextView delete;

  @NonNull
  public final LinearLayout deleteLayout;

  @NonNull
  public final TextView edit;

  @NonNull
  public final LinearLayout editLayout;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView xuliehao;

  @NonNull
  public final TextView zhankai;

  @NonNull
  public final ImageView zhankaiImage;

  @NonNull
  public final LinearLayout zhankaiLayout;

  private ItemEquipmanageGroupBinding(@NonNull LinearLayout rootView, @NonNull TextView add,
      @NonNull LinearLayout addLayout, @NonNull TextView delete,
      @NonNull LinearLayout deleteLayout, @NonNull TextView edit,
      @NonNull LinearLayout editLayout, @NonNull TextView number, @NonNull TextView xuliehao,
      @NonNull TextView zhankai, @NonNull ImageView zhankaiImage,
      @NonNull LinearLayout zhankaiLayout) {
    this.rootView = rootView;
    this.add = add;
    this.addLayout = addLayout;
    this.delete = delete;
    this.deleteLayout = deleteLayout;
    this.edit = edit;
    this.editLayout = editLayout;
    this.number = number;
    this.xuliehao = xuliehao;
    this.zhankai = zhankai;
    this.zhankaiImage = zhankaiImage;
    this.zhankaiLayout = zhankaiLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEquipmanageGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the inflater no container to build layout params from, so layout_
    // attributes on the root element in the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEquipmanageGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the layout root rather than the parent is returned, while a
    // non-null parent still yields matching layout params; attaching happens below.
    View root = inflater.inflate(R.layout.item_equipmanage_group, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEquipmanageGroupBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // The order only affects reporting: with both add and delete absent, the exception names
      // add, since the block is left at the first null.
      id = R.id.add;
      TextView add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.add_layout;
      LinearLayout addLayout = ViewBindings.findChildViewById(rootView, id);
      if (addLayout == null) {
        break missingId;
      }

      id = R.id.delete;
      TextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.delete_layout;
      LinearLayout deleteLayout = ViewBindings.findChildViewById(rootView, id);
      if (deleteLayout == null) {
        break missingId;
      }

      id = R.id.edit;
      TextView edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.edit_layout;
      LinearLayout editLayout = ViewBindings.findChildViewById(rootView, id);
      if (editLayout == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.xuliehao;
      TextView xuliehao = ViewBindings.findChildViewById(rootView, id);
      if (xuliehao == null) {
        break missingId;
      }

      id = R.id.zhankai;
      TextView zhankai = ViewBindings.findChildViewById(rootView, id);
      if (zhankai == null) {
        break missingId;
      }

      id = R.id.zhankai_image;
      ImageView zhankaiImage = ViewBindings.findChildViewById(rootView, id);
      if (zhankaiImage == null) {
        break missingId;
      }

      id = R.id.zhankai_layout;
      LinearLayout zhankaiLayout = ViewBindings.findChildViewById(rootView, id);
      if (zhankaiLayout == null) {
        break missingId;
      }

      return new ItemEquipmanageGroupBinding((LinearLayout) rootView, add, addLayout, delete,
          deleteLayout, edit, editLayout, number, xuliehao, zhankai, zhankaiImage, zhankaiLayout);
    }
    // id still holds the value set before the failed lookup; getResourceName expands it to its
    // full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
