/*
 * Wraps the layout_custom_image_widget_view layout, whose root is an AppCompatImageView with no
 * children to look up. bind reuses the root for the ivImg field, so getRoot and ivImg return the
 * same object.
 */
package com.valvofen.mylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.valvofen.mylibrary.R;

public final class LayoutCustomImageWidgetViewBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  @NonNull
  public final AppCompatImageView ivImg;

  private LayoutCustomImageWidgetViewBinding(@NonNull AppCompatImageView rootView,
      @NonNull AppCompatImageView ivImg) {
    this.rootView = rootView;
    this.ivImg = ivImg;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomImageWidgetViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomImageWidgetViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_custom_image_widget_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomImageWidgetViewBinding bind(@NonNull View rootView) {
    // Nothing is searched for by id, so this check and the casts below are the only failure paths.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as the image view, so a change made through ivImg is a change to getRoot's
    // view. For example, setting an image through either reference shows it on the single inflated
    // view.
    AppCompatImageView ivImg = (AppCompatImageView) rootView;

    return new LayoutCustomImageWidgetViewBinding((AppCompatImageView) rootView, ivImg);
  }
}
