/*
 * Binds the fragment_task_list layout, whose ConstraintLayout root holds a CustomTabLayout, a
 * CustomSpinnerWidget, three Guidelines and a title text view. inflate turns the layout into views
 * and passes the root to bind, which looks up six required children in a fixed order and stops at
 * the first one absent. The finished holder exposes the root through getRoot and each child as a
 * public final field. The guidelines are found and kept like the other views, so removing one from
 * the layout makes bind throw even if no code reads that field.
 */
package com.jaltarex.enver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltarex.enver.R;
import com.valvofen.mylibrary.material_design.widget.CustomSpinnerWidget;
import com.valvofen.mylibrary.material_design.widget.CustomTabLayout;

public final class FragmentTaskListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTabLayout customTabLayout;

  @NonNull
  public final CustomSpinnerWidget customWidget;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guidelineSplit;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private, so every instance comes from bind with all six children already found.
   */
  private FragmentTaskListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTabLayout customTabLayout, @NonNull CustomSpinnerWidget customWidget,
      @NonNull Guideline guideline1, @NonNull Guideline guideline2,
      @NonNull Guideline guidelineSplit, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.customTabLayout = customTabLayout;
    this.customWidget = customWidget;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guidelineSplit = guidelineSplit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaskListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; attachment is left to the check below
    // so the returned view stays the ConstraintLayout root.
    View root = inflater.inflate(R.layout.fragment_task_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskListBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the error below.
    int id;
    missingId: {
      // The order of these lookups decides which id the error names when several are missing; with
      // both the tab layout and the title absent, custom_tab_layout is reported.
      id = R.id.custom_tab_layout;
      CustomTabLayout customTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (customTabLayout == null) {
        break missingId;
      }

      id = R.id.custom_widget;
      CustomSpinnerWidget customWidget = ViewBindings.findChildViewById(rootView, id);
      if (customWidget == null) {
        break missingId;
      }

      // The Guidelines are required in the same way as visible views, so a guideline id renamed in
      // the layout breaks bind.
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

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type throws ClassCastException here,
      // after every child lookup has passed.
      return new FragmentTaskListBinding((ConstraintLayout) rootView, customTabLayout, customWidget,
          guideline1, guideline2, guidelineSplit, tvTitle);
    }
    // id still holds the lookup that failed, because each step assigns id before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
