/*
 * Binds the p2p_item_standard layout, a LinearLayout root whose required children are five
 * LinearLayouts and one Button. inflate builds the tree and passes its root to bind. bind looks up
 * the children in the order checkBoxs, gonglv, jidian, pinlv, quxiao, wugong, and either returns a
 * binding holding all six or throws a NullPointerException naming the first id it did not find.
 */
package com.jaltarex.enver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltarex.enver.R;

public final class P2pItemStandardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * checkBoxs, gonglv, jidian, pinlv and wugong are all typed as LinearLayout, and each field name
   * is identical to its id.
   */
  @NonNull
  public final LinearLayout checkBoxs;

  @NonNull
  public final LinearLayout gonglv;

  @NonNull
  public final LinearLayout jidian;

  @NonNull
  public final LinearLayout pinlv;

  /**
   * The one Button in this layout, bound from id quxiao; no listener is set on it here.
   */
  @NonNull
  public final Button quxiao;

  @NonNull
  public final LinearLayout wugong;

  /**
   * Private; bind is the only caller, so every argument has already been checked for null.
   */
  private P2pItemStandardBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout checkBoxs, @NonNull LinearLayout gonglv, @NonNull LinearLayout jidian,
      @NonNull LinearLayout pinlv, @NonNull Button quxiao, @NonNull LinearLayout wugong) {
    this.rootView = rootView;
    this.checkBoxs = checkBoxs;
    this.gonglv = gonglv;
    this.jidian = jidian;
    this.pinlv = pinlv;
    this.quxiao = quxiao;
    this.wugong = wugong;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static P2pItemStandardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static P2pItemStandardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false at inflation, so the returned view is this layout's own
    // LinearLayout root.
    View root = inflater.inflate(R.layout.p2p_item_standard, parent, false);
    // parent must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static P2pItemStandardBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.checkBoxs;
      // Each LinearLayout lookup fails with ClassCastException rather than the missing-view
      // message if the view under that id is of another type.
      LinearLayout checkBoxs = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxs == null) {
        break missingId;
      }

      id = R.id.gonglv;
      LinearLayout gonglv = ViewBindings.findChildViewById(rootView, id);
      if (gonglv == null) {
        break missingId;
      }

      id = R.id.jidian;
      LinearLayout jidian = ViewBindings.findChildViewById(rootView, id);
      if (jidian == null) {
        break missingId;
      }

      id = R.id.pinlv;
      LinearLayout pinlv = ViewBindings.findChildViewById(rootView, id);
      if (pinlv == null) {
        break missingId;
      }

      id = R.id.quxiao;
      Button quxiao = ViewBindings.findChildViewById(rootView, id);
      if (quxiao == null) {
        break missingId;
      }

      id = R.id.wugong;
      LinearLayout wugong = ViewBindings.findChildViewById(rootView, id);
      if (wugong == null) {
        break missingId;
      }

      // Casting rootView assumes the layout root is a LinearLayout, matching getRoot.
      return new P2pItemStandardBinding((LinearLayout) rootView, checkBoxs, gonglv, jidian, pinlv,
          quxiao, wugong);
    }
    // id is whatever was assigned just before the failed lookup, so the message names exactly the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
