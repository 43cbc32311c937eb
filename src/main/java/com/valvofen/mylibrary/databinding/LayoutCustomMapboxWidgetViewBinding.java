/*
 * Binds the layout_custom_mapbox_widget_view layout to typed fields under a ConstraintLayout root:
 * a button, a constraint Group, three guidelines and the two text views tv_lat and tv_lng. The
 * inflate overloads build the tree and hand it to bind, which resolves the seven children in
 * declaration order. Each lookup must succeed before the next is tried, and the holder is built
 * only after all seven are found. Otherwise an exception names the first missing id.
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
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvofen.mylibrary.R;

public final class LayoutCustomMapboxWidgetViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnChkSelPos;

  /**
   * Group and Guideline are ConstraintLayout helper views. They are resolved by id exactly like
   * the visible children, so a layout missing any of them also fails binding.
   */
  @NonNull
  public final Group groupLocation;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guidelineSplit;

  @NonNull
  public final AppCompatTextView tvLat;

  @NonNull
  public final AppCompatTextView tvLng;

  private LayoutCustomMapboxWidgetViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnChkSelPos, @NonNull Group groupLocation,
      @NonNull Guideline guideline1, @NonNull Guideline guideline2,
      @NonNull Guideline guidelineSplit, @NonNull AppCompatTextView tvLat,
      @NonNull AppCompatTextView tvLng) {
    this.rootView = rootView;
    this.btnChkSelPos = btnChkSelPos;
    this.groupLocation = groupLocation;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guidelineSplit = guidelineSplit;
    this.tvLat = tvLat;
    this.tvLng = tvLng;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomMapboxWidgetViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomMapboxWidgetViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params. The view joins the parent only through
    // addView, when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_custom_mapbox_widget_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomMapboxWidgetViewBinding bind(@NonNull View rootView) {
    // Set before every lookup, so that after a break the throw below names the child that came
    // back null.
    int id;
    missingId: {
      id = R.id.btn_chk_sel_pos;
      AppCompatButton btnChkSelPos = ViewBindings.findChildViewById(rootView, id);
      if (btnChkSelPos == null) {
        break missingId;
      }

      id = R.id.group_location;
      Group groupLocation = ViewBindings.findChildViewById(rootView, id);
      if (groupLocation == null) {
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

      // The three guidelines are checked back to back. An absent guideline_split is therefore
      // reported only after guideline1 and guideline2 were both found.
      id = R.id.guideline_split;
      Guideline guidelineSplit = ViewBindings.findChildViewById(rootView, id);
      if (guidelineSplit == null) {
        break missingId;
      }

      id = R.id.tv_lat;
      AppCompatTextView tvLat = ViewBindings.findChildViewById(rootView, id);
      if (tvLat == null) {
        break missingId;
      }

      id = R.id.tv_lng;
      AppCompatTextView tvLng = ViewBindings.findChildViewById(rootView, id);
      if (tvLng == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root. The seven children are passed in the
      // constructor's parameter order, which matches the lookup order above.
      return new LayoutCustomMapboxWidgetViewBinding((ConstraintLayout) rootView, btnChkSelPos,
          groupLocation, guideline1, guideline2, guidelineSplit, tvLat, tvLng);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
