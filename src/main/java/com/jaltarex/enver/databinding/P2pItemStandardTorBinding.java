/*
 * Binds the p2p_item_standard_tor layout to final fields for its LinearLayout root and six
 * children, five LinearLayouts and one Button. Each inflate overload inflates the layout and
 * defers to bind. bind resolves the children one by one in field order and builds an instance only
 * if all six exist. Otherwise it reports the first missing id through a NullPointerException.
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

public final class P2pItemStandardTorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout checkBoxs;

  @NonNull
  public final LinearLayout dianwang;

  @NonNull
  public final LinearLayout export;

  @NonNull
  public final Button quxiao;

  @NonNull
  public final LinearLayout wugong;

  @NonNull
  public final LinearLayout yougong;

  private P2pItemStandardTorBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout checkBoxs, @NonNull LinearLayout dianwang,
      @NonNull LinearLayout export, @NonNull Button quxiao,
      @NonNull LinearLayout wugong, @NonNull LinearLayout yougong) {
    this.rootView = rootView;
    this.checkBoxs = checkBoxs;
    this.dianwang = dianwang;
    this.export = export;
    this.quxiao = quxiao;
    this.wugong = wugong;
    this.yougong = yougong;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static P2pItemStandardTorBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent overload creates a detached root whose layout_ attributes are not turned into
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static P2pItemStandardTorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only; inflating with false keeps root as this layout's top
    // view so bind receives the right tree.
    View root = inflater.inflate(R.layout.p2p_item_standard_tor, parent, false);
    if (attachToParent) {
      // Callers passing true must also pass a parent, because a null parent makes addView throw a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static P2pItemStandardTorBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id set for the error below.
    int id;
    missingId: {
      id = R.id.checkBoxs;
      LinearLayout checkBoxs = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxs == null) {
        break missingId;
      }

      id = R.id.dianwang;
      LinearLayout dianwang = ViewBindings.findChildViewById(rootView, id);
      if (dianwang == null) {
        break missingId;
      }

      id = R.id.export;
      LinearLayout export = ViewBindings.findChildViewById(rootView, id);
      if (export == null) {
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

      id = R.id.yougong;
      LinearLayout yougong = ViewBindings.findChildViewById(rootView, id);
      if (yougong == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; a root that is not a LinearLayout fails the
      // cast with ClassCastException.
      return new P2pItemStandardTorBinding((LinearLayout) rootView, checkBoxs, dianwang, export,
          quxiao, wugong, yougong);
    }
    // The reported id is the first absent one in lookup order: if both dianwang and yougong are
    // missing, id holds R.id.dianwang and the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
