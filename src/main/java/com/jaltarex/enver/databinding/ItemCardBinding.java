/*
 * Holds typed references to the views of the item_card layout so callers can reach them without
 * repeated lookups. Callers either inflate the layout through one of the inflate overloads, which
 * both end in bind, or pass an already inflated root straight to bind. bind looks up each required
 * child by id in a fixed order and throws on the first one that is absent. The root itself is cast
 * to CardView and serves both as the returned root and as cardViewItem.
 */
package com.jaltarex.enver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltarex.enver.R;
import com.valvofen.mylibrary.widgets.CustomTextView;

public final class ItemCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView batteryJiaozhiliu;

  @NonNull
  public final CustomTextView batterySn;

  @NonNull
  public final CardView cardViewItem;

  @NonNull
  public final CustomTextView jiaozhiliu;

  @NonNull
  public final CustomTextView zhuangtai;

  private ItemCardBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView batteryJiaozhiliu, @NonNull CustomTextView batterySn,
      @NonNull CardView cardViewItem, @NonNull CustomTextView jiaozhiliu,
      @NonNull CustomTextView zhuangtai) {
    this.rootView = rootView;
    this.batteryJiaozhiliu = batteryJiaozhiliu;
    this.batterySn = batterySn;
    this.cardViewItem = cardViewItem;
    this.jiaozhiliu = jiaozhiliu;
    this.zhuangtai = zhuangtai;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot forced to false so that bind always receives the layout's own
    // root. Passing parent anyway lets the inflater build the root's layout params from it without
    // adding it.
    View root = inflater.inflate(R.layout.item_card, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws. The single-argument
    // inflate always passes null and false, so it never reaches this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.battery_jiaozhiliu;
      AppCompatImageView batteryJiaozhiliu = ViewBindings.findChildViewById(rootView, id);
      if (batteryJiaozhiliu == null) {
        break missingId;
      }

      id = R.id.batterySn;
      CustomTextView batterySn = ViewBindings.findChildViewById(rootView, id);
      if (batterySn == null) {
        break missingId;
      }

      // The card is the root itself, so no lookup is done and it can never be the missing view. A
      // root that is not a CardView fails here with ClassCastException.
      CardView cardViewItem = (CardView) rootView;

      id = R.id.jiaozhiliu;
      CustomTextView jiaozhiliu = ViewBindings.findChildViewById(rootView, id);
      if (jiaozhiliu == null) {
        break missingId;
      }

      id = R.id.zhuangtai;
      CustomTextView zhuangtai = ViewBindings.findChildViewById(rootView, id);
      if (zhuangtai == null) {
        break missingId;
      }

      return new ItemCardBinding((CardView) rootView, batteryJiaozhiliu, batterySn, cardViewItem,
          jiaozhiliu, zhuangtai);
    }
    // Reached only through a break, with id still holding the first missing view's id, which is
    // turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
