/*
 * Gives typed, non-null references to the views of the activity_test_dual_yaxis_mpchart layout: a
 * set of buttons, image, layout and text views, and an MPAndroidChart LineChart. Both inflate
 * overloads create the layout and forward its root to bind, which also accepts a root inflated
 * elsewhere. bind looks up each child by id in a fixed order and abandons the attempt at the first
 * absent one. Otherwise it passes every view to the private constructor, which stores them in
 * final fields, and getRoot returns the LinearLayout root.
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

import com.github.mikephil.charting.charts.LineChart;
import com.jaltarex.enver.R;

/**
 * A view binding class for layout activity_test_dual_yaxis_mpchart.xml.
 */
public final class ActivityTestDualYaxisMpchartBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot; bind casts the inflated root to this type, so the
   * layout's top element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Buttons are matched by id only; bind neither checks their text nor wires any listeners, so
   * handlers are left to whoever holds the binding.
   */
  @NonNull
  public final Button btnActionToggleCircles;

  @NonNull
  public final Button btnActionToggleCubic;

  @NonNull
  public final Button btnActionToggleFilled;

  @NonNull
  public final Button btnActionToggleHorizontalCubic;

  @NonNull
  public final Button btnActionToggleStepped;

  @NonNull
  public final Button btnAnimX;

  @NonNull
  public final Button btnAnimXy;

  @NonNull
  public final Button btnAnimY;

  @NonNull
  public final Button btnAutoMixMax;

  @NonNull
  public final Button btnSaveSd;

  @NonNull
  public final Button btnShowValues;

  @NonNull
  public final ImageView ivTitlebarLeft;

  /**
   * Must be an MPAndroidChart LineChart or a subclass in the layout; any other view class at this
   * id makes bind throw ClassCastException.
   */
  @NonNull
  public final LineChart mDoubleLineChar;

  @NonNull
  public final RelativeLayout relative;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this constructor, after every argument has been checked for null.
   */
  private ActivityTestDualYaxisMpchartBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnActionToggleCircles, @NonNull Button btnActionToggleCubic,
      @NonNull Button btnActionToggleFilled, @NonNull Button btnActionToggleHorizontalCubic,
      @NonNull Button btnActionToggleStepped, @NonNull Button btnAnimX, @NonNull Button btnAnimXy,
      @NonNull Button btnAnimY, @NonNull Button btnAutoMixMax, @NonNull Button btnSaveSd,
      @NonNull Button btnShowValues, @NonNull ImageView ivTitlebarLeft,
      @NonNull LineChart mDoubleLineChar, @NonNull RelativeLayout relative,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnActionToggleCircles = btnActionToggleCircles;
    this.btnActionToggleCubic = btnActionToggleCubic;
    this.btnActionToggleFilled = btnActionToggleFilled;
    this.btnActionToggleHorizontalCubic = btnActionToggleHorizontalCubic;
    this.btnActionToggleStepped = btnActionToggleStepped;
    this.btnAnimX = btnAnimX;
    this.btnAnimXy = btnAnimXy;
    this.btnAnimY = btnAnimY;
    this.btnAutoMixMax = btnAutoMixMax;
    this.btnSaveSd = btnSaveSd;
    this.btnShowValues = btnShowValues;
    this.ivTitlebarLeft = ivTitlebarLeft;
    this.mDoubleLineChar = mDoubleLineChar;
    this.relative = relative;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating without a parent; the returned root is detached and has no
   * parent-derived layout params.
   */
  @NonNull
  public static ActivityTestDualYaxisMpchartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestDualYaxisMpchartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned view is the layout root that bind expects; addView
    // attaches it afterwards when asked.
    View root = inflater.inflate(R.layout.activity_test_dual_yaxis_mpchart, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call fails before binding.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches only under the given root, so ids that other layouts also use (relative, tv_title,
   * iv_titlebar_left) are never picked up from elsewhere. Lookups follow the order below and only
   * the first id that finds nothing is reported: a layout missing both btn_anim_x and tv_title
   * reports btn_anim_x.
   */
  @NonNull
  public static ActivityTestDualYaxisMpchartBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // A failed check breaks out of this labelled block with id naming the view that was not found;
    // the block itself always ends in a return.
    missingId: {
      id = R.id.btn_actionToggleCircles;
      Button btnActionToggleCircles = ViewBindings.findChildViewById(rootView, id);
      if (btnActionToggleCircles == null) {
        break missingId;
      }

      id = R.id.btn_actionToggleCubic;
      Button btnActionToggleCubic = ViewBindings.findChildViewById(rootView, id);
      if (btnActionToggleCubic == null) {
        break missingId;
      }

      id = R.id.btn_actionToggleFilled;
      Button btnActionToggleFilled = ViewBindings.findChildViewById(rootView, id);
      if (btnActionToggleFilled == null) {
        break missingId;
      }

      id = R.id.btn_actionToggleHorizontalCubic;
      Button btnActionToggleHorizontalCubic = ViewBindings.findChildViewById(rootView, id);
      if (btnActionToggleHorizontalCubic == null) {
        break missingId;
      }

      id = R.id.btn_actionToggleStepped;
      Button btnActionToggleStepped = ViewBindings.findChildViewById(rootView, id);
      if (btnActionToggleStepped == null) {
        break missingId;
      }

      id = R.id.btn_anim_x;
      Button btnAnimX = ViewBindings.findChildViewById(rootView, id);
      if (btnAnimX == null) {
        break missingId;
      }

      id = R.id.btn_anim_xy;
      Button btnAnimXy = ViewBindings.findChildViewById(rootView, id);
      if (btnAnimXy == null) {
        break missingId;
      }

      id = R.id.btn_anim_y;
      Button btnAnimY = ViewBindings.findChildViewById(rootView, id);
      if (btnAnimY == null) {
        break missingId;
      }

      id = R.id.btn_auto_mix_max;
      Button btnAutoMixMax = ViewBindings.findChildViewById(rootView, id);
      if (btnAutoMixMax == null) {
        break missingId;
      }

      id = R.id.btn_save_sd;
      Button btnSaveSd = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveSd == null) {
        break missingId;
      }

      id = R.id.btn_show_values;
      Button btnShowValues = ViewBindings.findChildViewById(rootView, id);
      if (btnShowValues == null) {
        break missingId;
      }

      id = R.id.iv_titlebar_left;
      ImageView ivTitlebarLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivTitlebarLeft == null) {
        break missingId;
      }

      id = R.id.mDoubleLineChar;
      // A view of another class at mDoubleLineChar throws ClassCastException at this assignment
      // rather than producing null.
      LineChart mDoubleLineChar = ViewBindings.findChildViewById(rootView, id);
      if (mDoubleLineChar == null) {
        break missingId;
      }

      id = R.id.relative;
      RelativeLayout relative = ViewBindings.findChildViewById(rootView, id);
      if (relative == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when no lookup came back null; rootView is cast here, after all children were
      // found.
      return new ActivityTestDualYaxisMpchartBinding((LinearLayout) rootView,
          btnActionToggleCircles, btnActionToggleCubic, btnActionToggleFilled,
          btnActionToggleHorizontalCubic, btnActionToggleStepped, btnAnimX, btnAnimXy, btnAnimY,
          btnAutoMixMax, btnSaveSd, btnShowValues, ivTitlebarLeft, mDoubleLineChar, relative,
          tvTitle);
    }
    // Turns the int id into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // No instance exists after this throw, since the constructor was never reached.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
