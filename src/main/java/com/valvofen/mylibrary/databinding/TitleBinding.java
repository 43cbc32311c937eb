/*
 * Wraps the inflated title bar: a ConstraintLayout root holding back controls, a top title, two
 * scroll floating action buttons, two Group helpers and three plain views, each exposed as a
 * public non-null field. Both inflate overloads inflate the layout and hand its root to bind,
 * which resolves every required child by id and only then calls the private constructor. bind can
 * also be called directly on a view inflated elsewhere. The binding's fields are final, and
 * getRoot returns the same ConstraintLayout object that titleLayout refers to.
 */
package com.valvofen.mylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.valvofen.mylibrary.R;

public final class TitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton fabScrollToEnd;

  @NonNull
  public final FloatingActionButton fabScrollToTop;

  @NonNull
  public final Group groupFastScrollBtns;

  @NonNull
  public final Group groupTopTitle;

  @NonNull
  public final AppCompatImageView ivBack;

  /**
   * Same object as the root returned by getRoot, since bind assigns both from the one view.
   */
  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final AppCompatTextView tvBack;

  @NonNull
  public final AppCompatTextView tvTopTitle;

  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  @NonNull
  public final View viewBack;

  private TitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton fabScrollToEnd, @NonNull FloatingActionButton fabScrollToTop,
      @NonNull Group groupFastScrollBtns, @NonNull Group groupTopTitle,
      @NonNull AppCompatImageView ivBack, @NonNull ConstraintLayout titleLayout,
      @NonNull AppCompatTextView tvBack, @NonNull AppCompatTextView tvTopTitle, @NonNull View view,
      @NonNull View view2, @NonNull View viewBack) {
    this.rootView = rootView;
    this.fabScrollToEnd = fabScrollToEnd;
    this.fabScrollToTop = fabScrollToTop;
    this.groupFastScrollBtns = groupFastScrollBtns;
    this.groupTopTitle = groupTopTitle;
    this.ivBack = ivBack;
    this.titleLayout = titleLayout;
    this.tvBack = tvBack;
    this.tvTopTitle = tvTopTitle;
    this.view = view;
    this.view2 = view2;
    this.viewBack = viewBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to build layout parameters from, so the layout
    // attributes on the root element are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent is passed only so its layout parameters apply. Attaching here would make inflate
    // return the parent instead of the title root, so the view is added separately below.
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds the one that was not found.
    int id;
    // Each lookup sets id before searching, so the throw below reports the first id in this order
    // that is absent. For example, with tv_back and view2 both missing, only tv_back is named.
    missingId: {
      id = R.id.fab_scroll_to_end;
      // findChildViewById searches beneath rootView's children, so a match on the root's own id
      // does not count.
      FloatingActionButton fabScrollToEnd = ViewBindings.findChildViewById(rootView, id);
      if (fabScrollToEnd == null) {
        break missingId;
      }

      id = R.id.fab_scroll_to_top;
      FloatingActionButton fabScrollToTop = ViewBindings.findChildViewById(rootView, id);
      if (fabScrollToTop == null) {
        break missingId;
      }

      id = R.id.group_fast_scroll_btns;
      Group groupFastScrollBtns = ViewBindings.findChildViewById(rootView, id);
      if (groupFastScrollBtns == null) {
        break missingId;
      }

      id = R.id.group_top_title;
      Group groupTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (groupTopTitle == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // The root is used directly, not searched for; a root that is not a ConstraintLayout fails
      // this cast with ClassCastException before tv_back is looked up.
      ConstraintLayout titleLayout = (ConstraintLayout) rootView;

      id = R.id.tv_back;
      AppCompatTextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_top_title;
      AppCompatTextView tvTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view_back;
      View viewBack = ViewBindings.findChildViewById(rootView, id);
      if (viewBack == null) {
        break missingId;
      }

      return new TitleBinding((ConstraintLayout) rootView, fabScrollToEnd, fabScrollToTop,
          groupFastScrollBtns, groupTopTitle, ivBack, titleLayout, tvBack, tvTopTitle, view, view2,
          viewBack);
    }
    // Reached only through a break, so id holds the layout id that failed and the message carries
    // its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
