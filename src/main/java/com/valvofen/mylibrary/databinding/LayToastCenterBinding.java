/*
 * Binds the lay_toast_center layout: an icon image view, a text view and a nested
 * ConstraintLayout, all under a ConstraintLayout root. Both inflate overloads produce the view
 * tree and delegate to bind. bind resolves img_ic, tv_toast_txt and view in that order. If any
 * lookup fails, it throws an exception naming the first child that is absent.
 */
package com.valvofen.mylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvofen.mylibrary.R;

public final class LayToastCenterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgIc;

  @NonNull
  public final AppCompatTextView tvToastTxt;

  /**
   * A ConstraintLayout child found by the id view, distinct from rootView. getRoot returns the
   * outer layout, not this one.
   */
  @NonNull
  public final ConstraintLayout view;

  private LayToastCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgIc, @NonNull AppCompatTextView tvToastTxt,
      @NonNull ConstraintLayout view) {
    this.rootView = rootView;
    this.imgIc = imgIc;
    this.tvToastTxt = tvToastTxt;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayToastCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayToastCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lay_toast_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayToastCenterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_ic;
      AppCompatImageView imgIc = ViewBindings.findChildViewById(rootView, id);
      if (imgIc == null) {
        break missingId;
      }

      id = R.id.tv_toast_txt;
      AppCompatTextView tvToastTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvToastTxt == null) {
        break missingId;
      }

      // Looked up last, so the message names view only when img_ic and tv_toast_txt were both
      // found.
      id = R.id.view;
      ConstraintLayout view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Only the outer root is cast here. The nested layout already came back typed from its
      // lookup.
      return new LayToastCenterBinding((ConstraintLayout) rootView, imgIc, tvToastTxt, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
