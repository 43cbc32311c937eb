/*
 * Wraps the loading toast layout, exposing its progress bar and text view under a ConstraintLayout
 * root. Inflation through either inflate overload ends in bind, which finds both children by id
 * before calling the private constructor and otherwise throws a NullPointerException naming the
 * first id it could not find.
 */
package com.valvofen.mylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvofen.mylibrary.R;

public final class ToastLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final AppCompatTextView tvToastTxt;

  private ToastLoadingBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressBar pb,
      @NonNull AppCompatTextView tvToastTxt) {
    this.rootView = rootView;
    this.pb = pb;
    this.tvToastTxt = tvToastTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's XML layout attributes are discarded, so sizing falls to whoever
    // adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached after inflation because inflating attached would return the parent, not
    // this root; passing true with a null parent throws.
    View root = inflater.inflate(R.layout.toast_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastLoadingBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds the one that was not found.
    int id;
    missingId: {
      // pb is checked first, so when both children are missing the message names pb, not
      // tv_toast_txt.
      id = R.id.pb;
      ProgressBar pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.tv_toast_txt;
      AppCompatTextView tvToastTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvToastTxt == null) {
        break missingId;
      }

      // The cast is unchecked by the lookups above; a root of another type throws
      // ClassCastException here.
      return new ToastLoadingBinding((ConstraintLayout) rootView, pb, tvToastTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
