/*
 * Wraps the centered toast layout, exposing its text view and one plain view under a
 * ConstraintLayout root. The inflate overloads build the layout and hand its root to bind, which
 * requires both children before constructing the binding and otherwise throws naming the first
 * missing id.
 */
package com.valvofen.mylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvofen.mylibrary.R;

public final class ToastCenterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvToastTxt;

  @NonNull
  public final View view;

  private ToastCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvToastTxt, @NonNull View view) {
    this.rootView = rootView;
    this.tvToastTxt = tvToastTxt;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout attributes on the root element are ignored, so a caller showing this
    // toast must size it itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation because inflating with attach set to true would
    // return the parent rather than this root; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.toast_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastCenterBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds the one that was not found.
    int id;
    missingId: {
      // If tv_toast_txt is missing the search stops here, so a missing view is never reported even
      // when it is also absent.
      id = R.id.tv_toast_txt;
      AppCompatTextView tvToastTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvToastTxt == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException rather than
      // the missing-view exception.
      return new ToastCenterBinding((ConstraintLayout) rootView, tvToastTxt, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
