/*
 * Holds typed references to the lay_toast_center layout: a ConstraintLayout root with an image
 * view, a text view and an inner ConstraintLayout exposed as view. inflate builds the layout and
 * passes its root to bind, which looks up the three children by id and throws with the resource
 * name of the first one absent.
 */
package com.jaltarex.enver.databinding;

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

import com.jaltarex.enver.R;

public final class LayToastCenterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgIc;

  @NonNull
  public final AppCompatTextView tvToastTxt;

  /**
   * A child ConstraintLayout found by R.id.view, a separate object from the root kept in rootView.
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
    // Inflating against parent without attaching keeps the returned view as the layout root, which
    // bind requires; attachment, if asked for, is done by addView, so parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.lay_toast_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayToastCenterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in the order img_ic, tv_toast_txt, view; a break leaves id set to the first
    // missing one for the error below.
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

      id = R.id.view;
      ConstraintLayout view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new LayToastCenterBinding((ConstraintLayout) rootView, imgIc, tvToastTxt, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
