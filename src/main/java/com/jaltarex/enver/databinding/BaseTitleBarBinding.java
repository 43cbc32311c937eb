/*
 * Holds typed references to the base_title_bar layout, which has two ImageViews and a TextView
 * inside a RelativeLayout root. inflate creates the view tree and hands it to bind, which checks
 * the children in a fixed order, fails on the first one absent, and otherwise builds a holder with
 * final fields. The relative field and getRoot both return the root view itself.
 */
package com.jaltarex.enver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltarex.enver.R;

@SuppressWarnings("unused,ClassCommentsChecker")
public final class BaseTitleBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivTitlebarLeft;

  @NonNull
  public final ImageView ivTitlebarRight;

  /**
   * Same object as rootView; bind fills it by casting the root rather than by a lookup.
   */
  @NonNull
  public final RelativeLayout relative;

  @NonNull
  public final TextView tvTitle;

  private BaseTitleBarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivTitlebarLeft,
      @NonNull ImageView ivTitlebarRight, @NonNull RelativeLayout relative,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivTitlebarLeft = ivTitlebarLeft;
    this.ivTitlebarRight = ivTitlebarRight;
    this.relative = relative;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; addView below does the attaching, so
    // attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.base_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseTitleBarBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.iv_titlebar_left;
      ImageView ivTitlebarLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivTitlebarLeft == null) {
        break missingId;
      }

      id = R.id.iv_titlebar_right;
      ImageView ivTitlebarRight = ViewBindings.findChildViewById(rootView, id);
      if (ivTitlebarRight == null) {
        break missingId;
      }

      // The root is taken by cast, not lookup, since findChildViewById searches only below the
      // view it is given; a root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout relative = (RelativeLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new BaseTitleBarBinding((RelativeLayout) rootView, ivTitlebarLeft, ivTitlebarRight,
          relative, tvTitle);
    }
    // Checks run left icon, right icon, then title, so if both the right icon and the title are
    // absent the message names iv_titlebar_right.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
