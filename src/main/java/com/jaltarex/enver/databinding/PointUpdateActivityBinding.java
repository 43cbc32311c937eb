/*
 * Binds the views of the point_update_activity layout, whose root is a RelativeLayout rather than
 * the LinearLayout used by the other bindings here. inflate creates the tree and passes its root
 * to bind. bind resolves each required child in turn and wraps the included title view in a nested
 * PointActivityTitleBinding; any missing ID ends in a NullPointerException naming it. getRoot
 * returns the RelativeLayout so callers can pass it straight to a parent or set it as content.
 */
package com.jaltarex.enver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltarex.enver.R;

public final class PointUpdateActivityBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout to match the cast in bind and the return type of getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dataTest;

  @NonNull
  public final Button downloadBtn;

  @NonNull
  public final TextView filepath;

  @NonNull
  public final Button updateBtn;

  @NonNull
  public final ImageView updateImg;

  @NonNull
  public final LinearLayout updateLin;

  /**
   * Nested binding over the included title layout found under ID update_title.
   */
  @NonNull
  public final PointActivityTitleBinding updateTitle;

  @NonNull
  public final TextView versionNow;

  private PointUpdateActivityBinding(@NonNull RelativeLayout rootView, @NonNull TextView dataTest,
      @NonNull Button downloadBtn, @NonNull TextView filepath, @NonNull Button updateBtn,
      @NonNull ImageView updateImg, @NonNull LinearLayout updateLin,
      @NonNull PointActivityTitleBinding updateTitle, @NonNull TextView versionNow) {
    this.rootView = rootView;
    this.dataTest = dataTest;
    this.downloadBtn = downloadBtn;
    this.filepath = filepath;
    this.updateBtn = updateBtn;
    this.updateImg = updateImg;
    this.updateLin = updateLin;
    this.updateTitle = updateTitle;
    this.versionNow = versionNow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PointUpdateActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PointUpdateActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes LayoutParams; the manual addView below is what attaches,
    // and it needs a non-null parent.
    View root = inflater.inflate(R.layout.point_update_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PointUpdateActivityBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to the exception below.
    int id;
    missingId: {
      id = R.id.dataTest;
      TextView dataTest = ViewBindings.findChildViewById(rootView, id);
      if (dataTest == null) {
        break missingId;
      }

      id = R.id.downloadBtn;
      Button downloadBtn = ViewBindings.findChildViewById(rootView, id);
      if (downloadBtn == null) {
        break missingId;
      }

      id = R.id.filepath;
      TextView filepath = ViewBindings.findChildViewById(rootView, id);
      if (filepath == null) {
        break missingId;
      }

      // The resource ID is update_btn while the field is updateBtn, so an error message shows
      // update_btn, not the field name.
      id = R.id.update_btn;
      Button updateBtn = ViewBindings.findChildViewById(rootView, id);
      if (updateBtn == null) {
        break missingId;
      }

      id = R.id.updateImg;
      ImageView updateImg = ViewBindings.findChildViewById(rootView, id);
      if (updateImg == null) {
        break missingId;
      }

      id = R.id.updateLin;
      LinearLayout updateLin = ViewBindings.findChildViewById(rootView, id);
      if (updateLin == null) {
        break missingId;
      }

      // The same naming split applies: the field updateTitle comes from ID update_title. The view
      // is fetched untyped and null-checked before it is handed to the nested bind.
      id = R.id.update_title;
      View updateTitle = ViewBindings.findChildViewById(rootView, id);
      if (updateTitle == null) {
        break missingId;
      }
      // Runs before versionNow is looked up, so if this nested bind throws, a missing versionNow
      // goes unreported.
      PointActivityTitleBinding binding_updateTitle = PointActivityTitleBinding.bind(updateTitle);

      id = R.id.versionNow;
      TextView versionNow = ViewBindings.findChildViewById(rootView, id);
      if (versionNow == null) {
        break missingId;
      }

      // Casts to RelativeLayout; a layout whose root is another type fails here with
      // ClassCastException.
      return new PointUpdateActivityBinding((RelativeLayout) rootView, dataTest, downloadBtn,
          filepath, updateBtn, updateImg, updateLin, binding_updateTitle, versionNow);
    }
    // Resolves the int in id to its resource name, e.g. the name of update_btn, for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
