/*
 * Binds the activity_dark_mode layout to thirteen typed child views under a LinearLayout root. The
 * inflate overloads build the tree and call bind. bind resolves each id in declaration order and
 * stops with an exception at the first one that is missing. The views come in pairs: lightMode,
 * nightMode and systemMode are each a LinearLayout matched with an ImageView icon. Besides those
 * pairs there are a Switch, four TextViews, a title-bar ImageView and a RelativeLayout. All
 * references are final and fixed when bind succeeds.
 */
package com.jaltarex.enver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltarex.enver.R;

public final class ActivityDarkModeBinding implements ViewBinding {
  /**
   * The root returned by getRoot; bind casts the view it receives to LinearLayout before storing
   * it here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Switch allowSystem;

  @NonNull
  public final TextView editStation;

  @NonNull
  public final TextView editStation11;

  @NonNull
  public final TextView editStation2;

  @NonNull
  public final ImageView ivTitlebarLeft;

  @NonNull
  public final LinearLayout lightMode;

  @NonNull
  public final ImageView lightModeIcon;

  @NonNull
  public final LinearLayout nightMode;

  @NonNull
  public final ImageView nightModeIcon;

  @NonNull
  public final RelativeLayout relative;

  @NonNull
  public final LinearLayout systemMode;

  @NonNull
  public final ImageView systemModeIcon;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, and reached only from bind, so each argument has already been checked to be non-null.
   */
  private ActivityDarkModeBinding(@NonNull LinearLayout rootView, @NonNull Switch allowSystem,
      @NonNull TextView editStation, @NonNull TextView editStation11,
      @NonNull TextView editStation2, @NonNull ImageView ivTitlebarLeft,
      @NonNull LinearLayout lightMode, @NonNull ImageView lightModeIcon,
      @NonNull LinearLayout nightMode, @NonNull ImageView nightModeIcon,
      @NonNull RelativeLayout relative, @NonNull LinearLayout systemMode,
      @NonNull ImageView systemModeIcon, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.allowSystem = allowSystem;
    this.editStation = editStation;
    this.editStation11 = editStation11;
    this.editStation2 = editStation2;
    this.ivTitlebarLeft = ivTitlebarLeft;
    this.lightMode = lightMode;
    this.lightModeIcon = lightModeIcon;
    this.nightMode = nightMode;
    this.nightModeIcon = nightModeIcon;
    this.relative = relative;
    this.systemMode = systemMode;
    this.systemModeIcon = systemModeIcon;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflating with no parent and no attachment; placing the root on screen is left
   * to the caller.
   */
  @NonNull
  public static ActivityDarkModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it without
   * a check.
   */
  @NonNull
  public static ActivityDarkModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout's own root, which bind needs to
    // cast; parent, if given, only supplies layout params here.
    View root = inflater.inflate(R.layout.activity_dark_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDarkModeBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // id is reassigned before every lookup, so a break leaves it pointing at the absent view.
    // Example: if allow_system, edit_station and edit_station11 all resolve but edit_station2 does
    // not, the exception names edit_station2, and the nine later lookups, from iv_titlebar_left
    // through tv_title, never run.
    missingId: {
      id = R.id.allow_system;
      Switch allowSystem = ViewBindings.findChildViewById(rootView, id);
      if (allowSystem == null) {
        break missingId;
      }

      id = R.id.edit_station;
      TextView editStation = ViewBindings.findChildViewById(rootView, id);
      if (editStation == null) {
        break missingId;
      }

      id = R.id.edit_station11;
      TextView editStation11 = ViewBindings.findChildViewById(rootView, id);
      if (editStation11 == null) {
        break missingId;
      }

      id = R.id.edit_station2;
      TextView editStation2 = ViewBindings.findChildViewById(rootView, id);
      if (editStation2 == null) {
        break missingId;
      }

      id = R.id.iv_titlebar_left;
      ImageView ivTitlebarLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivTitlebarLeft == null) {
        break missingId;
      }

      id = R.id.lightMode;
      LinearLayout lightMode = ViewBindings.findChildViewById(rootView, id);
      if (lightMode == null) {
        break missingId;
      }

      // Each mode's LinearLayout and its icon are looked up as separate ids; the binding does not
      // require the icon to be inside its row.
      id = R.id.lightMode_icon;
      ImageView lightModeIcon = ViewBindings.findChildViewById(rootView, id);
      if (lightModeIcon == null) {
        break missingId;
      }

      id = R.id.nightMode;
      LinearLayout nightMode = ViewBindings.findChildViewById(rootView, id);
      if (nightMode == null) {
        break missingId;
      }

      id = R.id.nightMode_icon;
      ImageView nightModeIcon = ViewBindings.findChildViewById(rootView, id);
      if (nightModeIcon == null) {
        break missingId;
      }

      id = R.id.relative;
      RelativeLayout relative = ViewBindings.findChildViewById(rootView, id);
      if (relative == null) {
        break missingId;
      }

      id = R.id.systemMode;
      LinearLayout systemMode = ViewBindings.findChildViewById(rootView, id);
      if (systemMode == null) {
        break missingId;
      }

      id = R.id.systemMode_icon;
      ImageView systemModeIcon = ViewBindings.findChildViewById(rootView, id);
      if (systemModeIcon == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned views; a root of any type other than
      // LinearLayout makes this cast throw ClassCastException instead of the missing-view error.
      return new ActivityDarkModeBinding((LinearLayout) rootView, allowSystem, editStation,
          editStation11, editStation2, ivTitlebarLeft, lightMode, lightModeIcon, nightMode,
          nightModeIcon, relative, systemMode, systemModeIcon, tvTitle);
    }
    // getResourceName gives the id's full resource name, so the message identifies the view by
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning a partial binding, so a layout change that removes one of these
    // ids surfaces as soon as bind runs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
