/*
 * Keeps direct references to the views of a layout with a LinearLayout root, a LineChart, a legend
 * container, three CheckBoxes and two TextViews for axis titles. inflate builds the layout and
 * passes its root to bind; bind can also be used alone on an already inflated view. bind finds
 * every child by id before calling the private constructor, so no public field is null. It throws
 * a NullPointerException naming the first child it cannot find.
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

public final class LayoutCustomMpLineChartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LineChart dbLineChart;

  @NonNull
  public final LinearLayout legendContainer;

  @NonNull
  public final CheckBox radioBtnCdgl3;

  @NonNull
  public final CheckBox radioBtnFdgl3;

  @NonNull
  public final CheckBox radioBtnSydl3;

  @NonNull
  public final TextView yAxisLeftTitle;

  @NonNull
  public final TextView yAxisRightTitle;

  /**
   * Reachable only from bind, after each of the seven lookups has produced a view.
   */
  private LayoutCustomMpLineChartBinding(@NonNull LinearLayout rootView,
      @NonNull LineChart dbLineChart, @NonNull LinearLayout legendContainer,
      @NonNull CheckBox radioBtnCdgl3, @NonNull CheckBox radioBtnFdgl3,
      @NonNull CheckBox radioBtnSydl3, @NonNull TextView yAxisLeftTitle,
      @NonNull TextView yAxisRightTitle) {
    this.rootView = rootView;
    this.dbLineChart = dbLineChart;
    this.legendContainer = legendContainer;
    this.radioBtnCdgl3 = radioBtnCdgl3;
    this.radioBtnFdgl3 = radioBtnFdgl3;
    this.radioBtnSydl3 = radioBtnSydl3;
    this.yAxisLeftTitle = yAxisLeftTitle;
    this.yAxisRightTitle = yAxisRightTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the root has no container layout params.
   */
  @NonNull
  public static LayoutCustomMpLineChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomMpLineChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so the inflated root, not parent, is what bind receives.
    // parent only contributes layout params.
    View root = inflater.inflate(R.layout.layout_custom_mp_line_chart, parent, false);
    // Requires a non-null parent; with null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomMpLineChartBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The checks run in a fixed order, and id is updated before each one. If dbLineChart and
    // legend_container are found but radio_btn_cdgl3 is not, the break leaves id at
    // R.id.radio_btn_cdgl3, and the four later views are skipped.
    missingId: {
      id = R.id.dbLineChart;
      LineChart dbLineChart = ViewBindings.findChildViewById(rootView, id);
      if (dbLineChart == null) {
        break missingId;
      }

      id = R.id.legend_container;
      LinearLayout legendContainer = ViewBindings.findChildViewById(rootView, id);
      if (legendContainer == null) {
        break missingId;
      }

      id = R.id.radio_btn_cdgl3;
      CheckBox radioBtnCdgl3 = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnCdgl3 == null) {
        break missingId;
      }

      id = R.id.radio_btn_fdgl3;
      CheckBox radioBtnFdgl3 = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnFdgl3 == null) {
        break missingId;
      }

      id = R.id.radio_btn_sydl3;
      CheckBox radioBtnSydl3 = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnSydl3 == null) {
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

      // The cast to LinearLayout throws ClassCastException if the layout root has a different
      // type.
      return new LayoutCustomMpLineChartBinding((LinearLayout) rootView, dbLineChart,
          legendContainer, radioBtnCdgl3, radioBtnFdgl3, radioBtnSydl3, yAxisLeftTitle,
          yAxisRightTitle);
    }
    // Only reached through a break; the id's resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
