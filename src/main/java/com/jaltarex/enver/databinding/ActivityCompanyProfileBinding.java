/*
 * Binds the activity_company_profile layout, whose root is a ConstraintLayout, to five typed
 * child-view fields. The inflate overloads build the layout and pass its root to bind. bind looks
 * up the children by id in declaration order and throws on the first one missing. On success, the
 * private constructor stores the root and the five views in final fields that never change
 * afterwards.
 */
package com.jaltarex.enver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltarex.enver.R;

public final class ActivityCompanyProfileBinding implements ViewBinding {
  /**
   * Returned by getRoot; any view passed to bind must be a ConstraintLayout, because it is cast
   * before being stored here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView aboutContent;

  @NonNull
  public final ImageView ivTitlebarLeft;

  @NonNull
  public final RelativeLayout relative;

  @NonNull
  public final LinearLayout top;

  @NonNull
  public final TextView tvTitle;

  private ActivityCompanyProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView aboutContent, @NonNull ImageView ivTitlebarLeft,
      @NonNull RelativeLayout relative, @NonNull LinearLayout top, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.aboutContent = aboutContent;
    this.ivTitlebarLeft = ivTitlebarLeft;
    this.relative = relative;
    this.top = top;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, nothing is attached and the root gets no parent-derived layout params.
   */
  @NonNull
  public static ActivityCompanyProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, since parent.addView is called without a
   * check.
   */
  @NonNull
  public static ActivityCompanyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout's root rather than parent;
    // the attachment is done separately just below.
    View root = inflater.inflate(R.layout.activity_company_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompanyProfileBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // id always holds the last id tried, so after a break it names the absent view. Example: if
    // about_content and iv_titlebar_left are found but relative is not, the exception names
    // relative, and top and tv_title are not searched.
    missingId: {
      id = R.id.about_content;
      TextView aboutContent = ViewBindings.findChildViewById(rootView, id);
      if (aboutContent == null) {
        break missingId;
      }

      id = R.id.iv_titlebar_left;
      ImageView ivTitlebarLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivTitlebarLeft == null) {
        break missingId;
      }

      id = R.id.relative;
      RelativeLayout relative = ViewBindings.findChildViewById(rootView, id);
      if (relative == null) {
        break missingId;
      }

      id = R.id.top;
      LinearLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All five lookups succeeded here; the cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new ActivityCompanyProfileBinding((ConstraintLayout) rootView, aboutContent,
          ivTitlebarLeft, relative, top, tvTitle);
    }
    // The message carries the id's resource name, not its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
