/*
 * Wraps an inflated spinner widget layout, exposing its ConstraintLayout root and nine children: a
 * spinner, an edit text, an image view, a title text view, two nested ConstraintLayout containers
 * and three Guideline views. Both inflate overloads inflate the layout and pass its root to bind,
 * the single place where children are resolved by id. bind stops at the first absent id and
 * throws, so callers get either a complete binding or an exception.
 */
package com.valvofen.mylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvofen.mylibrary.R;

public final class LayoutCustomSpinnerWidgetViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnFoldFilter;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guidelineSplit;

  /**
   * spinContain and spinnerContainer are two distinct ConstraintLayout children with separate ids.
   * Neither is the root, which stays in rootView.
   */
  @NonNull
  public final ConstraintLayout spinContain;

  @NonNull
  public final AppCompatSpinner spinner;

  @NonNull
  public final ConstraintLayout spinnerContainer;

  @NonNull
  public final AppCompatEditText spinnerFilter;

  @NonNull
  public final AppCompatTextView tvSpinnerTitle;

  /**
   * Reached only from bind, so every argument has already been checked for null.
   */
  private LayoutCustomSpinnerWidgetViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnFoldFilter, @NonNull Guideline guideline1,
      @NonNull Guideline guideline2, @NonNull Guideline guidelineSplit,
      @NonNull ConstraintLayout spinContain, @NonNull AppCompatSpinner spinner,
      @NonNull ConstraintLayout spinnerContainer, @NonNull AppCompatEditText spinnerFilter,
      @NonNull AppCompatTextView tvSpinnerTitle) {
    this.rootView = rootView;
    this.btnFoldFilter = btnFoldFilter;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guidelineSplit = guidelineSplit;
    this.spinContain = spinContain;
    this.spinner = spinner;
    this.spinnerContainer = spinnerContainer;
    this.spinnerFilter = spinnerFilter;
    this.tvSpinnerTitle = tvSpinnerTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomSpinnerWidgetViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is left detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomSpinnerWidgetViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root layout params for that container. Attaching
    // stays false so the inflater returns the layout's root, which bind needs, and addView below
    // attaches it when asked.
    View root = inflater.inflate(R.layout.layout_custom_spinner_widget_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomSpinnerWidgetViewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    // Each lookup overwrites id before searching, so at a break id names exactly the view that
    // failed, and no later lookup runs.
    missingId: {
      id = R.id.btn_fold_filter;
      AppCompatImageView btnFoldFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnFoldFilter == null) {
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

      id = R.id.spin_contain;
      // Nested ConstraintLayouts are found the same way as leaf views, by searching below
      // rootView, so they need not be direct children of the root.
      ConstraintLayout spinContain = ViewBindings.findChildViewById(rootView, id);
      if (spinContain == null) {
        break missingId;
      }

      id = R.id.spinner;
      AppCompatSpinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.spinner_container;
      ConstraintLayout spinnerContainer = ViewBindings.findChildViewById(rootView, id);
      if (spinnerContainer == null) {
        break missingId;
      }

      id = R.id.spinner_filter;
      AppCompatEditText spinnerFilter = ViewBindings.findChildViewById(rootView, id);
      if (spinnerFilter == null) {
        break missingId;
      }

      id = R.id.tv_spinner_title;
      AppCompatTextView tvSpinnerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSpinnerTitle == null) {
        break missingId;
      }

      // The cast succeeds only if the layout's top element is a ConstraintLayout. Otherwise
      // ClassCastException escapes even though all children were found.
      return new LayoutCustomSpinnerWidgetViewBinding((ConstraintLayout) rootView, btnFoldFilter,
          guideline1, guideline2, guidelineSplit, spinContain, spinner, spinnerContainer,
          spinnerFilter, tvSpinnerTitle);
    }
    // If spinner_filter were absent, the first seven lookups would pass, id would be
    // R.id.spinner_filter, and the message would end in id/spinner_filter.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
