/*
 * Wraps an inflated video widget layout, holding typed references to its ConstraintLayout root and
 * eleven children. These are two buttons, an image view, a ProgressBar with a plain background
 * View, a ConstraintLayout Group, two text views and three Guideline views. Creation always passes
 * through bind, called directly or from either inflate overload. bind refuses to build the object
 * unless every child id resolves. The fields are final, so the references fixed at bind do not
 * change for the binding's lifetime.
 */
package com.valvofen.mylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvofen.mylibrary.R;

public final class LayoutCustomVideoWidgetViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnAlbumVideo;

  @NonNull
  public final AppCompatButton btnTakeVideo;

  /**
   * Group is a ConstraintLayout helper rather than a normal container, but bind still looks it up
   * by id like any other view.
   */
  @NonNull
  public final Group groupPgb;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guidelineSplit;

  @NonNull
  public final AppCompatImageView ivVideoImg;

  @NonNull
  public final ProgressBar pgb;

  /**
   * Declared as plain View, so callers get only View methods for the pgb_bg view.
   */
  @NonNull
  public final View pgbBg;

  @NonNull
  public final AppCompatTextView tvCompress;

  @NonNull
  public final AppCompatTextView tvVideoDesc;

  /**
   * Only bind calls this, once all eleven lookups have returned non-null views.
   */
  private LayoutCustomVideoWidgetViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnAlbumVideo, @NonNull AppCompatButton btnTakeVideo,
      @NonNull Group groupPgb, @NonNull Guideline guideline1, @NonNull Guideline guideline2,
      @NonNull Guideline guidelineSplit, @NonNull AppCompatImageView ivVideoImg,
      @NonNull ProgressBar pgb, @NonNull View pgbBg, @NonNull AppCompatTextView tvCompress,
      @NonNull AppCompatTextView tvVideoDesc) {
    this.rootView = rootView;
    this.btnAlbumVideo = btnAlbumVideo;
    this.btnTakeVideo = btnTakeVideo;
    this.groupPgb = groupPgb;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guidelineSplit = guidelineSplit;
    this.ivVideoImg = ivVideoImg;
    this.pgb = pgb;
    this.pgbBg = pgbBg;
    this.tvCompress = tvCompress;
    this.tvVideoDesc = tvVideoDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomVideoWidgetViewBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is neither attached nor given layout params from a container, so the caller must
    // add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomVideoWidgetViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params suited to that
    // parent while still returning the layout's own root for bind. When attaching is requested,
    // addView below does it.
    View root = inflater.inflate(R.layout.layout_custom_video_widget_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomVideoWidgetViewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    // Lookups follow field order. If both group_pgb and pgb are missing, group_pgb is reported
    // because its lookup runs first and ends the block.
    missingId: {
      id = R.id.btn_album_video;
      AppCompatButton btnAlbumVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnAlbumVideo == null) {
        break missingId;
      }

      id = R.id.btn_take_video;
      AppCompatButton btnTakeVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnTakeVideo == null) {
        break missingId;
      }

      id = R.id.group_pgb;
      Group groupPgb = ViewBindings.findChildViewById(rootView, id);
      if (groupPgb == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline_split;
      Guideline guidelineSplit = ViewBindings.findChildViewById(rootView, id);
      if (guidelineSplit == null) {
        break missingId;
      }

      id = R.id.iv_video_img;
      AppCompatImageView ivVideoImg = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoImg == null) {
        break missingId;
      }

      id = R.id.pgb;
      ProgressBar pgb = ViewBindings.findChildViewById(rootView, id);
      if (pgb == null) {
        break missingId;
      }

      id = R.id.pgb_bg;
      View pgbBg = ViewBindings.findChildViewById(rootView, id);
      if (pgbBg == null) {
        break missingId;
      }

      id = R.id.tv_compress;
      AppCompatTextView tvCompress = ViewBindings.findChildViewById(rootView, id);
      if (tvCompress == null) {
        break missingId;
      }

      id = R.id.tv_video_desc;
      AppCompatTextView tvVideoDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoDesc == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException even though
      // all children were found.
      return new LayoutCustomVideoWidgetViewBinding((ConstraintLayout) rootView, btnAlbumVideo,
          btnTakeVideo, groupPgb, guideline1, guideline2, guidelineSplit, ivVideoImg, pgb, pgbBg,
          tvCompress, tvVideoDesc);
    }
    // getResourceName gives the full name of the failing id, so for a missing tv_video_desc the
    // message ends in id/tv_video_desc instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
