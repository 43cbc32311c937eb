/*
 * Wraps one inflated layout whose root is a LinearLayout holding a BarChart, a legend container,
 * three CheckBoxes and two axis-title TextViews. An instance comes either from inflate, which
 * builds the layout and hands its root to bind, or from bind alone on a view inflated elsewhere.
 * bind looks up each child by id and either returns a binding with every field set or throws. As a
 * result, no field of a built instance is null.
 */
package com.jaltarex.enver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;
import com.jaltarex.enver.R;

public final class LayoutCurveCustomMpBarChartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BarChart curveBarChart;

  @NonNull
  public final LinearLayout legendContainer;

  @NonNull
  public final CheckBox radioBtnDw2;

  @NonNull
  public final CheckBox radioBtnFz3;

  @NonNull
  public final CheckBox radioBtnGf1;

  @NonNull
  public final TextView yAxisLeftTitle;

  @NonNull
  public final TextView yAxisRightTitle;

  /**
   * Private, so bind is the only way to build an instance, and bind calls it only after every
   * lookup has returned a view.
   */
  private LayoutCurveCustomMpBarChartBinding(@NonNull LinearLayout rootView,
      @NonNull BarChart curveBarChart, @NonNull LinearLayout legendContainer,
      @NonNull CheckBox radioBtnDw2, @NonNull CheckBox radioBtnFz3, @NonNull CheckBox radioBtnGf1,
      @NonNull TextView yAxisLeftTitle, @NonNull TextView yAxisRightTitle) {
    this.rootView = rootView;
    this.curveBarChart = curveBarChart;
    this.legendContainer = legendContainer;
    this.radioBtnDw2 = radioBtnDw2;
    this.radioBtnFz3 = radioBtnFz3;
    this.radioBtnGf1 = radioBtnGf1;
    this.yAxisLeftTitle = yAxisLeftTitle;
    this.yAxisRightTitle = yAxisRightTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * unattached.
   */
  @NonNull
  public static LayoutCurveCustomMpBarChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCurveCustomMpBarChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout's own root rather than parent,
    // which is what bind needs. A given parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.layout_curve_custom_mp_bar_chart, parent, false);
    // A null parent with attachToParent true makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCurveCustomMpBarChartBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each step stores the id before its lookup and breaks out of this block on null, skipping the
    // return. If curveBarChart is found but legend_container is not, the break leaves id equal to
    // R.id.legend_container, and the five later views are never looked up.
    missingId: {
      id = R.id.curveBarChart;
      BarChart curveBarChart = ViewBindings.findChildViewById(rootView, id);
      if (curveBarChart == null) {
        break missingId;
      }

      id = R.id.legend_container;
      LinearLayout legendContainer = ViewBindings.findChildViewById(rootView, id);
      if (legendContainer == null) {
        break missingId;
      }

      id = R.id.radio_btn_dw2;
      CheckBox radioBtnDw2 = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnDw2 == null) {
        break missingId;
      }

      id = R.id.radio_btn_fz3;
      CheckBox radioBtnFz3 = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnFz3 == null) {
        break missingId;
      }

      id = R.id.radio_btn_gf1;
      CheckBox radioBtnGf1 = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnGf1 == null) {
        break missingId;
      }

      id = R.id.y_axis_left_title;
      TextView yAxisLeftTitle = ViewBindings.findChildViewById(rootView, id);
      if (yAxisLeftTitle == null) {
        break missingId;
      }

      id = R.id.y_axis_right_title;
      TextView yAxisRightTitle = ViewBindings.findChildViewById(rootView, id);
      if (yAxisRightTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with another root type throws
      // ClassCastException here.
      return new LayoutCurveCustomMpBarChartBinding((LinearLayout) rootView, curveBarChart,
          legendContainer, radioBtnDw2, radioBtnFz3, radioBtnGf1, yAxisLeftTitle,
          yAxisRightTitle);
    }
    // Reached only by a break; getResourceName turns the numeric id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
