/*
 * Holds typed references to the views of the point_setup layout, so callers reach them as fields
 * instead of looking them up by ID. Either inflate overload builds the view tree and hands its
 * root to bind. Code that already has the inflated tree calls bind directly. bind finds each
 * required child by ID in a fixed order and builds the binding through the private constructor.
 * Because only bind reaches that constructor, every instance has all its fields set, and getRoot
 * returns the same view that was bound. The view under settingShengji is wrapped in its own
 * PointActivityTitleBinding rather than exposed as a plain view.
 */
package com.jaltarex.enver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltarex.enver.R;

public final class PointSetupBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout; getRoot hands it back so callers can set it as
   * content or add it to a parent.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ImageView;

  @NonNull
  public final LinearLayout angui;

  @NonNull
  public final ImageView imageButton2;

  @NonNull
  public final ImageView imageButton4;

  @NonNull
  public final ImageView imageButtonPrimary;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final LinearLayout primaryUpdate;

  @NonNull
  public final LinearLayout resPwd;

  @NonNull
  public final LinearLayout restart;

  @NonNull
  public final LinearLayout setParam;

  /**
   * Wraps the included title layout found under settingShengji, so its children are reached
   * through this nested binding rather than directly.
   */
  @NonNull
  public final PointActivityTitleBinding settingShengji;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textViewPrimary;

  @NonNull
  public final TextView textViewRestart;

  @NonNull
  public final TextView textViewUpdate;

  @NonNull
  public final LinearLayout update;

  /**
   * Private so that instances come only from bind, after every lookup there has returned a
   * non-null view; the arguments are stored unchanged.
   */
  private PointSetupBinding(@NonNull LinearLayout rootView, @NonNull ImageView ImageView,
      @NonNull LinearLayout angui, @NonNull ImageView imageButton2, @NonNull ImageView imageButton4,
      @NonNull ImageView imageButtonPrimary, @NonNull ImageView imageView5,
      @NonNull ImageView imageView6, @NonNull ImageView imageView8,
      @NonNull LinearLayout primaryUpdate, @NonNull LinearLayout resPwd,
      @NonNull LinearLayout restart, @NonNull LinearLayout setParam,
      @NonNull PointActivityTitleBinding settingShengji, @NonNull TextView textView,
      @NonNull TextView textViewPrimary, @NonNull TextView textViewRestart,
      @NonNull TextView textViewUpdate, @NonNull LinearLayout update) {
    this.rootView = rootView;
    this.ImageView = ImageView;
    this.angui = angui;
    this.imageButton2 = imageButton2;
    this.imageButton4 = imageButton4;
    this.imageButtonPrimary = imageButtonPrimary;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.imageView8 = imageView8;
    this.primaryUpdate = primaryUpdate;
    this.resPwd = resPwd;
    this.restart = restart;
    this.setParam = setParam;
    this.settingShengji = settingShengji;
    this.textView = textView;
    this.textViewPrimary = textViewPrimary;
    this.textViewRestart = textViewRestart;
    this.textViewUpdate = textViewUpdate;
    this.update = update;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the layout root gets no parent-derived LayoutParams and the
   * result is attached nowhere until the caller adds it.
   */
  @NonNull
  public static PointSetupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PointSetupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always passes false and attaches by hand below, because inflate with attachToRoot true would
    // return the parent rather than the layout root that bind needs; a non-null parent is still
    // used to build the root's LayoutParams.
    View root = inflater.inflate(R.layout.point_setup, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects the root of an inflated point_setup tree, and searches its descendants for each ID. A
   * view of the wrong type at one of these IDs fails with ClassCastException at the assignment,
   * since the generic lookup casts to the declared type.
   */
  @NonNull
  public static PointSetupBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to the exception below.
    int id;
    // id always holds the ID of the lookup in progress, so after a break it names the first
    // missing view. If both angui and update are missing, the break happens at angui and update is
    // never checked.
    missingId: {
      id = R.id.ImageView;
      ImageView ImageView = ViewBindings.findChildViewById(rootView, id);
      if (ImageView == null) {
        break missingId;
      }

      id = R.id.angui;
      LinearLayout angui = ViewBindings.findChildViewById(rootView, id);
      if (angui == null) {
        break missingId;
      }

      id = R.id.imageButton2;
      ImageView imageButton2 = ViewBindings.findChildViewById(rootView, id);
      if (imageButton2 == null) {
        break missingId;
      }

      id = R.id.imageButton4;
      ImageView imageButton4 = ViewBindings.findChildViewById(rootView, id);
      if (imageButton4 == null) {
        break missingId;
      }

      id = R.id.imageButtonPrimary;
      ImageView imageButtonPrimary = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonPrimary == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.primaryUpdate;
      LinearLayout primaryUpdate = ViewBindings.findChildViewById(rootView, id);
      if (primaryUpdate == null) {
        break missingId;
      }

      id = R.id.resPwd;
      LinearLayout resPwd = ViewBindings.findChildViewById(rootView, id);
      if (resPwd == null) {
        break missingId;
      }

      id = R.id.restart;
      LinearLayout restart = ViewBindings.findChildViewById(rootView, id);
      if (restart == null) {
        break missingId;
      }

      id = R.id.setParam;
      LinearLayout setParam = ViewBindings.findChildViewById(rootView, id);
      if (setParam == null) {
        break missingId;
      }

      id = R.id.settingShengji;
      // Fetched as a plain View because it is the root of an included layout; the null check must
      // come first so the nested bind below never receives null.
      View settingShengji = ViewBindings.findChildViewById(rootView, id);
      if (settingShengji == null) {
        break missingId;
      }
      // If this nested bind throws, the lookups after it (textView through update) are not
      // reached.
      PointActivityTitleBinding binding_settingShengji = PointActivityTitleBinding.bind(settingShengji);

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textViewPrimary;
      TextView textViewPrimary = ViewBindings.findChildViewById(rootView, id);
      if (textViewPrimary == null) {
        break missingId;
      }

      id = R.id.textViewRestart;
      TextView textViewRestart = ViewBindings.findChildViewById(rootView, id);
      if (textViewRestart == null) {
        break missingId;
      }

      id = R.id.textViewUpdate;
      TextView textViewUpdate = ViewBindings.findChildViewById(rootView, id);
      if (textViewUpdate == null) {
        break missingId;
      }

      id = R.id.update;
      LinearLayout update = ViewBindings.findChildViewById(rootView, id);
      if (update == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type fails here with
      // ClassCastException.
      return new PointSetupBinding((LinearLayout) rootView, ImageView, angui, imageButton2,
          imageButton4, imageButtonPrimary, imageView5, imageView6, imageView8, primaryUpdate,
          resPwd, restart, setParam, binding_settingShengji, textView, textViewPrimary,
          textViewRestart, textViewUpdate, update);
    }
    // Turns the numeric ID into its resource name, in the form package:id/entry, so the message
    // names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
