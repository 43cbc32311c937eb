/*
 * Binds a layout whose LinearLayout root holds a LineChart, thirteen Buttons, one TextView and
 * three CheckBoxes, eighteen child views in all. inflate creates the views and passes the root to
 * bind, and bind can also wrap a view inflated elsewhere. bind checks the children one at a time
 * in a fixed order, so an instance exists only when all eighteen were found. The first absent one
 * is reported in a NullPointerException, and the rest are not checked.
 */
package com.jaltarex.enver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.jaltarex.enver.R;

public final class LayoutCurveMpchartWidgetBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object that was passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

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
  public final Button buttonToggleLine1;

  @NonNull
  public final Button buttonToggleLine2;

  @NonNull
  public final TextView customTextView;

  @NonNull
  public final LineChart dbLineChart;

  @NonNull
  public final CheckBox radioBtnCdgl;

  @NonNull
  public final CheckBox radioBtnFdgl;

  @NonNull
  public final CheckBox radioBtnSydl;

  /**
   * Private, so instances come only from bind after all eighteen lookups have succeeded. Each
   * argument is stored unchanged in its matching final field.
   */
  private LayoutCurveMpchartWidgetBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnActionToggleCircles, @NonNull Button btnActionToggleCubic,
      @NonNull Button btnActionToggleFilled, @NonNull Button btnActionToggleHorizontalCubic,
      @NonNull Button btnActionToggleStepped, @NonNull Button btnAnimX, @NonNull Button btnAnimXy,
      @NonNull Button btnAnimY, @NonNull Button btnAutoMixMax, @NonNull Button btnSaveSd,
      @NonNull Button btnShowValues, @NonNull Button buttonToggleLine1,
      @NonNull Button buttonToggleLine2, @NonNull TextView customTextView,
      @NonNull LineChart dbLineChart, @NonNull CheckBox radioBtnCdgl, @NonNull CheckBox radioBtnFdgl,
      @NonNull CheckBox radioBtnSydl) {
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
    this.buttonToggleLine1 = buttonToggleLine1;
    this.buttonToggleLine2 = buttonToggleLine2;
    this.customTextView = customTextView;
    this.dbLineChart = dbLineChart;
    this.radioBtnCdgl = radioBtnCdgl;
    this.radioBtnFdgl = radioBtnFdgl;
    this.radioBtnSydl = radioBtnSydl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent: the root gets no container layout params and is not
   * attached anywhere.
   */
  @NonNull
  public static LayoutCurveMpchartWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCurveMpchartWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater return the inflated root instead of parent, so bind gets the
    // LinearLayout it expects. parent, when not null, is still used to build the root's layout
    // params.
    View root = inflater.inflate(R.layout.layout_curve_mpchart_widget, parent, false);
    // Callers asking to attach must supply a non-null parent; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCurveMpchartWidgetBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Every step follows the same pattern: set id, look the view up, and break on null. The break
    // skips the return below and falls through to the exception with id still naming the failed
    // lookup. Example: if the first fourteen lookups succeed and dbLineChart is missing, the
    // message names dbLineChart, and the three CheckBoxes after it are never looked up.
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

      // findChildViewById is generic, so each result takes the type of the variable it is assigned
      // to. A view of another class under this id would fail with ClassCastException rather than
      // returning null.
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

      id = R.id.buttonToggleLine1;
      Button buttonToggleLine1 = ViewBindings.findChildViewById(rootView, id);
      if (buttonToggleLine1 == null) {
        break missingId;
      }

      id = R.id.buttonToggleLine2;
      Button buttonToggleLine2 = ViewBindings.findChildViewById(rootView, id);
      if (buttonToggleLine2 == null) {
        break missingId;
      }

      // Like the Buttons before it, this lookup breaks out of the block on null. The TextView,
      // LineChart and CheckBox lookups that follow use the same check.
      id = R.id.customTextView;
      TextView customTextView = ViewBindings.findChildViewById(rootView, id);
      if (customTextView == null) {
        break missingId;
      }

      id = R.id.dbLineChart;
      LineChart dbLineChart = ViewBindings.findChildViewById(rootView, id);
      if (dbLineChart == null) {
        break missingId;
      }

      id = R.id.radio_btn_cdgl;
      CheckBox radioBtnCdgl = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnCdgl == null) {
        break missingId;
      }

      id = R.id.radio_btn_fdgl;
      CheckBox radioBtnFdgl = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnFdgl == null) {
        break missingId;
      }

      id = R.id.radio_btn_sydl;
      CheckBox radioBtnSydl = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnSydl == null) {
        break missingId;
      }

      // Runs only after all eighteen checks pass. The cast assumes the layout root is a
      // LinearLayout and throws ClassCastException otherwise.
      return new LayoutCurveMpchartWidgetBinding((LinearLayout) rootView, btnActionToggleCircles,
          btnActionToggleCubic, btnActionToggleFilled, btnActionToggleHorizontalCubic,
          btnActionToggleStepped, btnAnimX, btnAnimXy, btnAnimY, btnAutoMixMax, btnSaveSd,
          btnShowValues, buttonToggleLine1, buttonToggleLine2, customTextView, dbLineChart,
          radioBtnCdgl, radioBtnFdgl, radioBtnSydl);
    }
    // getResourceName converts the integer id left by the last break into its resource name, so
    // the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
