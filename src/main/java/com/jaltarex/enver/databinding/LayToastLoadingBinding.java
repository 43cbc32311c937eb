/*
 * Holds typed references to the lay_toast_loading layout: a ConstraintLayout root with a
 * ProgressBar and a text view. Callers inflate it or bind an existing root; bind finds both
 * children by id or throws a NullPointerException naming the missing resource.
 */
package com.jaltarex.enver.databinding;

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

import com.jaltarex.enver.R;

public final class LayToastLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final AppCompatTextView tvToastTxt;

  private LayToastLoadingBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressBar pb,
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
  public static LayToastLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayToastLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the root take layout params from parent, while inflate
    // returns the root itself for bind.
    View root = inflater.inflate(R.layout.lay_toast_loading, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayToastLoadingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // If pb is missing, id still holds R.id.pb when the block is left, so the message names pb
    // even when tv_toast_txt is absent too.
    missingId: {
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

      // The cast requires a ConstraintLayout root; a layout with another root type fails here with
      // ClassCastException.
      return new LayToastLoadingBinding((ConstraintLayout) rootView, pb, tvToastTxt);
    }
    // Resolves the numeric id to its resource name, such as com.jaltarex.enver:id/tv_toast_txt,
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
