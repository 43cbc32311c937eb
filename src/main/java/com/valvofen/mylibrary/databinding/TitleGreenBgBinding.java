/*
 * Wraps the inflated green-background title bar, exposing its back controls, top title, three
 * floating action buttons, two Group helpers and three plain views as public non-null fields. The
 * inflate overloads inflate the layout and pass its root to bind, and bind may also be used on a
 * view inflated elsewhere. bind looks up each required child by id in a fixed order and constructs
 * the binding only when all are present; otherwise it throws with the name of the first missing
 * id. The fields are final, and titleLayout is the same object as the root.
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

public final class TitleGreenBgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton fabScrollToEnd;

  @NonNull
  public final FloatingActionButton fabScrollToTop;

  @NonNull
  public final FloatingActionButton fabShare;

  @NonNull
  public final Group groupFastScrollBtns;

  @NonNull
  public final Group groupTopTitle;

  @NonNull
  public final AppCompatImageView ivBack;

  /**
   * Not a child view: it is the ConstraintLayout root itself, identical to what getRoot returns.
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

  private TitleGreenBgBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton fabScrollToEnd, @NonNull FloatingActionButton fabScrollToTop,
      @NonNull FloatingActionButton fabShare, @NonNull Group groupFastScrollBtns,
      @NonNull Group groupTopTitle, @NonNull AppCompatImageView ivBack,
      @NonNull ConstraintLayout titleLayout, @NonNull AppCompatTextView tvBack,
      @NonNull AppCompatTextView tvTopTitle, @NonNull View view, @NonNull View view2,
      @NonNull View viewBack) {
    this.rootView = rootView;
    this.fabScrollToEnd = fabScrollToEnd;
    this.fabScrollToTop = fabScrollToTop;
    this.fabShare = fabShare;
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
  public static TitleGreenBgBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout attributes from the XML are dropped, so the caller must
    // supply layout parameters when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleGreenBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters here; attaching during inflation would return the
    // parent rather than this root, so attachment happens on the next line. A null parent with
    // attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.title_green_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleGreenBgBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds the one that was not found.
    int id;
    // Every lookup overwrites id first, so a break always leaves id naming the view that failed.
    // With fab_share and tv_top_title both absent, the message names fab_share because it is
    // checked earlier.
    missingId: {
      id = R.id.fab_scroll_to_end;
      FloatingActionButton fabScrollToEnd = ViewBindings.findChildViewById(rootView, id);
      if (fabScrollToEnd == null) {
        break missingId;
      }

      id = R.id.fab_scroll_to_top;
      FloatingActionButton fabScrollToTop = ViewBindings.findChildViewById(rootView, id);
      if (fabScrollToTop == null) {
        break missingId;
      }

      // fab_share is the one required view beyond those of TitleBinding, so a title_green_bg
      // layout without it fails here even if every other child is present.
      id = R.id.fab_share;
      FloatingActionButton fabShare = ViewBindings.findChildViewById(rootView, id);
      if (fabShare == null) {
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

      // The root stands in for titleLayout without a lookup; if the root is not a ConstraintLayout
      // this cast throws ClassCastException.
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

      return new TitleGreenBgBinding((ConstraintLayout) rootView, fabScrollToEnd, fabScrollToTop,
          fabShare, groupFastScrollBtns, groupTopTitle, ivBack, titleLayout, tvBack, tvTopTitle,
          view, view2, viewBack);
    }
    // Only a break reaches this point, so id is a real layout id and getResourceName gives its
    // full package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
