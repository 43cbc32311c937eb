/*
 * Holds references to the views of a layout with a LinearLayout root, a LineChart, a legend
 * container, three CheckBoxes and two axis-title TextViews. inflate creates the view tree and
 * passes its root to bind, which can also be called directly on an existing view. bind resolves
 * every child by id before the private constructor runs, so each public field is non-null. A
 * missing child ends in a NullPointerException naming it.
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

import com.github.mikephil.charting.charts.LineChart;
import com.jaltarex.enver.R;

public final class LayoutCurveCustomMpLineChartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LineChart curveLineChart;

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
   * Only bind calls this, once all seven child views have been found.
   */
  private LayoutCurveCustomMpLineChartBinding(@NonNull LinearLayout rootView,
      @NonNull LineChart curveLineChart, @NonNull LinearLayout legendContainer,
      @NonNull CheckBox radioBtnDw2, @NonNull CheckBox radioBtnFz3, @NonNull CheckBox radioBtnGf1,
      @NonNull TextView yAxisLeftTitle, @NonNull TextView yAxisRightTitle) {
    this.rootView = rootView;
    this.curveLineChart = curveLineChart;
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
   * Same as the three-argument form with no parent and no attaching.
   */
  @NonNull
  public static LayoutCurveCustomMpLineChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCurveCustomMpLineChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching is wanted, so the returned view is the
    // LinearLayout root and not parent. Adding to parent happens by hand below.
    View root = inflater.inflate(R.layout.layout_curve_custom_mp_line_chart, parent, false);
    // When this is true, parent must not be null, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCurveCustomMpLineChartBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups run in a fixed order and stop at the first null. If curveLineChart itself is
    // missing, id is R.id.curveLineChart at the break, and none of the other six views is searched
    // for.
    missingId: {
      id = R.id.curveLineChart;
      LineChart curveLineChart = ViewBindings.findChildViewById(rootView, id);
      if (curveLineChart == null) {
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

      // The cast requires the layout root to be a LinearLayout; any other root class throws
      // ClassCastException.
      return new LayoutCurveCustomMpLineChartBinding((LinearLayout) rootView, curveLineChart,
          legendContainer, radioBtnDw2, radioBtnFz3, radioBtnGf1, yAxisLeftTitle,
          yAxisRightTitle);
    }
    // Only a break reaches this line, with id naming the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
