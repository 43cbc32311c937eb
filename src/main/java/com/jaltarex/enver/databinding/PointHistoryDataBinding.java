/*
 * Binds the point_history_data layout to typed fields: a line chart from the charting library, a
 * set of check boxes, text views for dates and times, two relative layouts, and an included title
 * section held as its own PointActivityTitleBinding. inflate builds the layout and hands its root
 * to bind. bind looks up every view in a fixed order and constructs the object only after all of
 * them are found, so no public field can be null afterwards. The title section is not stored as a
 * widget; bind passes the view found under its ID to PointActivityTitleBinding.bind and keeps the
 * result.
 */
package com.jaltarex.enver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.jaltarex.enver.R;

public final class PointHistoryDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LineChart chartData;

  @NonNull
  public final RelativeLayout endLayout;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final TextView historyDate;

  @NonNull
  public final CheckBox historyJLG;

  @NonNull
  public final CheckBox historyPowerNum;

  /**
   * This holds the binding for the included title layout, not a view, so its child views are
   * reached through that object's own fields. It is built from the view found under
   * R.id.historyTitle.
   */
  @NonNull
  public final PointActivityTitleBinding historyTitle;

  @NonNull
  public final CheckBox historyWD;

  @NonNull
  public final CheckBox histpryJLP;

  @NonNull
  public final CheckBox histpryZLS;

  @NonNull
  public final CheckBox istoryJLS;

  @NonNull
  public final TextView selectDay;

  @NonNull
  public final TextView selectMonth;

  @NonNull
  public final TextView selectText;

  @NonNull
  public final TextView selectTime;

  @NonNull
  public final TextView selectYear;

  @NonNull
  public final RelativeLayout startLayout;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final TextView timeCali;

  /**
   * Private, so within this class only bind creates instances, passing arguments in the same order
   * as the parameters. When a view is added, the field, this parameter list and the call in bind
   * must all change together.
   */
  private PointHistoryDataBinding(@NonNull LinearLayout rootView, @NonNull LineChart chartData,
      @NonNull RelativeLayout endLayout, @NonNull TextView endTime, @NonNull TextView historyDate,
      @NonNull CheckBox historyJLG, @NonNull CheckBox historyPowerNum,
      @NonNull PointActivityTitleBinding historyTitle, @NonNull CheckBox historyWD,
      @NonNull CheckBox histpryJLP, @NonNull CheckBox histpryZLS, @NonNull CheckBox istoryJLS,
      @NonNull TextView selectDay, @NonNull TextView selectMonth, @NonNull TextView selectText,
      @NonNull TextView selectTime, @NonNull TextView selectYear,
      @NonNull RelativeLayout startLayout, @NonNull TextView startTime,
      @NonNull TextView timeCali) {
    this.rootView = rootView;
    this.chartData = chartData;
    this.endLayout = endLayout;
    this.endTime = endTime;
    this.historyDate = historyDate;
    this.historyJLG = historyJLG;
    this.historyPowerNum = historyPowerNum;
    this.historyTitle = historyTitle;
    this.historyWD = historyWD;
    this.histpryJLP = histpryJLP;
    this.histpryZLS = histpryZLS;
    this.istoryJLS = istoryJLS;
    this.selectDay = selectDay;
    this.selectMonth = selectMonth;
    this.selectText = selectText;
    this.selectTime = selectTime;
    this.selectYear = selectYear;
    this.startLayout = startLayout;
    this.startTime = startTime;
    this.timeCali = timeCali;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PointHistoryDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attaching off, so the root gets no layout params from a container
    // and stays detached. The three-argument form supplies a parent for those params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PointHistoryDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately by addView instead of by the inflater, so bind always receives
    // the inflated root and not the parent. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.point_history_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PointHistoryDataBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its ID to id before searching, and any null result breaks out of this
    // block. For example, if everything up to selectText is found but selectTime is missing, id
    // holds R.id.selectTime when control reaches the error path.
    missingId: {
      id = R.id.chartData;
      LineChart chartData = ViewBindings.findChildViewById(rootView, id);
      if (chartData == null) {
        break missingId;
      }

      id = R.id.endLayout;
      RelativeLayout endLayout = ViewBindings.findChildViewById(rootView, id);
      if (endLayout == null) {
        break missingId;
      }

      id = R.id.endTime;
      TextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.historyDate;
      TextView historyDate = ViewBindings.findChildViewById(rootView, id);
      if (historyDate == null) {
        break missingId;
      }

      id = R.id.historyJLG;
      CheckBox historyJLG = ViewBindings.findChildViewById(rootView, id);
      if (historyJLG == null) {
        break missingId;
      }

      id = R.id.historyPowerNum;
      CheckBox historyPowerNum = ViewBindings.findChildViewById(rootView, id);
      if (historyPowerNum == null) {
        break missingId;
      }

      id = R.id.historyTitle;
      // The lookup is typed as a plain View because the included layout is represented by a
      // binding object and not by a widget class.
      View historyTitle = ViewBindings.findChildViewById(rootView, id);
      if (historyTitle == null) {
        break missingId;
      }
      // The nested binding is created right after the null check, so it never receives a null
      // view, and it is built before the remaining lookups run.
      PointActivityTitleBinding binding_historyTitle = PointActivityTitleBinding.bind(historyTitle);

      id = R.id.historyWD;
      CheckBox historyWD = ViewBindings.findChildViewById(rootView, id);
      if (historyWD == null) {
        break missingId;
      }

      id = R.id.histpryJLP;
      CheckBox histpryJLP = ViewBindings.findChildViewById(rootView, id);
      if (histpryJLP == null) {
        break missingId;
      }

      id = R.id.histpryZLS;
      CheckBox histpryZLS = ViewBindings.findChildViewById(rootView, id);
      if (histpryZLS == null) {
        break missingId;
      }

      id = R.id.istoryJLS;
      CheckBox istoryJLS = ViewBindings.findChildViewById(rootView, id);
      if (istoryJLS == null) {
        break missingId;
      }

      id = R.id.selectDay;
      TextView selectDay = ViewBindings.findChildViewById(rootView, id);
      if (selectDay == null) {
        break missingId;
      }

      id = R.id.selectMonth;
      TextView selectMonth = ViewBindings.findChildViewById(rootView, id);
      if (selectMonth == null) {
        break missingId;
      }

      id = R.id.selectText;
      TextView selectText = ViewBindings.findChildViewById(rootView, id);
      if (selectText == null) {
        break missingId;
      }

      id = R.id.selectTime;
      TextView selectTime = ViewBindings.findChildViewById(rootView, id);
      if (selectTime == null) {
        break missingId;
      }

      id = R.id.selectYear;
      TextView selectYear = ViewBindings.findChildViewById(rootView, id);
      if (selectYear == null) {
        break missingId;
      }

      id = R.id.startLayout;
      RelativeLayout startLayout = ViewBindings.findChildViewById(rootView, id);
      if (startLayout == null) {
        break missingId;
      }

      id = R.id.startTime;
      TextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.timeCali;
      TextView timeCali = ViewBindings.findChildViewById(rootView, id);
      if (timeCali == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameters. Many neighbours share a type,
      // such as the check boxes and the select text views, so swapping two of them would still
      // compile but wire the wrong widget to a field.
      return new PointHistoryDataBinding((LinearLayout) rootView, chartData, endLayout, endTime,
          historyDate, historyJLG, historyPowerNum, binding_historyTitle, historyWD, histpryJLP,
          histpryZLS, istoryJLS, selectDay, selectMonth, selectText, selectTime, selectYear,
          startLayout, startTime, timeCali);
    }
    // Reached only through a break. getResourceName turns the integer ID into its full
    // package:type/entry name, so the message points to the exact view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
