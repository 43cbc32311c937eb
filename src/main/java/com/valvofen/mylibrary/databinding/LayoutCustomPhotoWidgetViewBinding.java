/*
 * Wraps an inflated photo widget layout in an object that holds typed references to its
 * ConstraintLayout root and eleven child views. Callers either use one of the two inflate
 * overloads or pass an already inflated view to bind. Both routes end in bind, which looks each
 * child up by id and only then calls the private constructor. The fields are final and set once,
 * so they can be read later without further lookups or null checks. A missing child, or a root
 * that is not a ConstraintLayout, makes bind throw instead of returning a partial object.
 */
package com.valvofen.mylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.divider.MaterialDivider;
import com.valvofen.mylibrary.R;

public final class LayoutCustomPhotoWidgetViewBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSeeExamplePhoto;

  @NonNull
  public final AppCompatButton btnSelPhoto;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guidelineSplit;

  @NonNull
  public final MaterialDivider line100;

  @NonNull
  public final RecyclerView recyclerviewPhoto;

  @NonNull
  public final AppCompatTextView smallRedMark;

  @NonNull
  public final AppCompatTextView tvPhotoCnt;

  @NonNull
  public final AppCompatTextView tvPhotoDesc;

  @NonNull
  public final AppCompatTextView tvPhotoTitle;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument for null.
   */
  private LayoutCustomPhotoWidgetViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSeeExamplePhoto, @NonNull AppCompatButton btnSelPhoto,
      @NonNull Guideline guideline1, @NonNull Guideline guideline2,
      @NonNull Guideline guidelineSplit, @NonNull MaterialDivider line100,
      @NonNull RecyclerView recyclerviewPhoto, @NonNull AppCompatTextView smallRedMark,
      @NonNull AppCompatTextView tvPhotoCnt, @NonNull AppCompatTextView tvPhotoDesc,
      @NonNull AppCompatTextView tvPhotoTitle) {
    this.rootView = rootView;
    this.btnSeeExamplePhoto = btnSeeExamplePhoto;
    this.btnSelPhoto = btnSelPhoto;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guidelineSplit = guidelineSplit;
    this.line100 = line100;
    this.recyclerviewPhoto = recyclerviewPhoto;
    this.smallRedMark = smallRedMark;
    this.tvPhotoCnt = tvPhotoCnt;
    this.tvPhotoDesc = tvPhotoDesc;
    this.tvPhotoTitle = tvPhotoTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomPhotoWidgetViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the root detached and without layout params from a
    // container, so the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomPhotoWidgetViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params that suit it. Attaching is
    // always false here and is done separately below, so the inflater returns the layout's own
    // root rather than the parent.
    View root = inflater.inflate(R.layout.layout_custom_photo_widget_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads funnel into bind, so a layout that lacks an expected id fails at
    // inflation time with the same message.
    return bind(root);
  }

  @NonNull
  public static LayoutCustomPhotoWidgetViewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    // Lookups run in field order, and id always holds the id of the lookup just tried, so a
    // failure exits the block with that id. For example, if only btn_sel_photo is absent, the
    // first lookup succeeds, the second returns null and id stays R.id.btn_sel_photo.
    missingId: {
      id = R.id.btn_see_example_photo;
      AppCompatButton btnSeeExamplePhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnSeeExamplePhoto == null) {
        break missingId;
      }

      id = R.id.btn_sel_photo;
      AppCompatButton btnSelPhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnSelPhoto == null) {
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

      id = R.id.line100;
      MaterialDivider line100 = ViewBindings.findChildViewById(rootView, id);
      if (line100 == null) {
        break missingId;
      }

      id = R.id.recyclerview_photo;
      RecyclerView recyclerviewPhoto = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewPhoto == null) {
        break missingId;
      }

      id = R.id.small_red_mark;
      AppCompatTextView smallRedMark = ViewBindings.findChildViewById(rootView, id);
      if (smallRedMark == null) {
        break missingId;
      }

      id = R.id.tv_photo_cnt;
      AppCompatTextView tvPhotoCnt = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoCnt == null) {
        break missingId;
      }

      id = R.id.tv_photo_desc;
      AppCompatTextView tvPhotoDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoDesc == null) {
        break missingId;
      }

      id = R.id.tv_photo_title;
      AppCompatTextView tvPhotoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoTitle == null) {
        break missingId;
      }

      // This line is reached only when all eleven lookups succeeded. The cast throws
      // ClassCastException if the layout's root is some other view type.
      return new LayoutCustomPhotoWidgetViewBinding((ConstraintLayout) rootView,
          btnSeeExamplePhoto, btnSelPhoto, guideline1, guideline2, guidelineSplit, line100,
          recyclerviewPhoto, smallRedMark, tvPhotoCnt, tvPhotoDesc, tvPhotoTitle);
    }
    // getResourceName turns the numeric id into its full resource name, so in the example above
    // the message ends in id/btn_sel_photo rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
