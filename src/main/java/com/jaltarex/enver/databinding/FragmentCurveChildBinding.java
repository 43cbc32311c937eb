/*
 * Binds a LinearLayout-rooted layout to typed references for each of its required child views:
 * headers, text labels, two pie charts, groups, containers and a scroll view. Both inflate
 * overloads build the view tree and hand its root to bind. bind finds each child by id in a fixed
 * order and passes all of them to the private constructor, so a binding only exists when every
 * view was found. The fields are final and never reassigned, so a caller reads them after binding
 * without any further lookup. If any id is absent, bind throws before a binding is created.
 */
package com.jaltarex.enver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.jaltarex.enver.R;
import com.jaltarex.enver.mpchart.MpPieChartOfCurve;
import com.valvofen.mylibrary.widgets.CustomOptimizeYNestedScrollView;

public final class FragmentCurveChildBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; bind fills it by casting the view it receives, so
   * the layout's top element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is set once in the constructor and points into the same inflated hierarchy
   * as rootView, so all of them share the root's lifetime.
   */
  @NonNull
  public final TextView address;

  @NonNull
  public final TextView all;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout chartContainer;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final TextView curveTubiaoDesc;

  /**
   * Declared with the app's own MpPieChartOfCurve type, so the layout must place that class or a
   * subclass at R.id.customPieChart1 for bind to succeed.
   */
  @NonNull
  public final MpPieChartOfCurve customPieChart1;

  @NonNull
  public final MpPieChartOfCurve customPieChart2;

  @NonNull
  public final TextView day;

  /**
   * Found among the root's descendants by id; it is a separate view from the LinearLayout held in
   * rootView.
   */
  @NonNull
  public final CoordinatorLayout fragLayoutCurve;

  @NonNull
  public final FrameLayout frameLayoutInner;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references, so those
   * views can be shown or hidden together through this one field.
   */
  @NonNull
  public final Group groupFaDianLiang;

  @NonNull
  public final Group groupYongDianLiang;

  @NonNull
  public final LinearLayout headerView;

  @NonNull
  public final LinearLayout headerView2;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout kwPart;

  @NonNull
  public final TextView kwh;

  @NonNull
  public final LinearLayout left;

  @NonNull
  public final LinearLayout linearEnergy;

  @NonNull
  public final LinearLayout linearTime;

  @NonNull
  public final TextView month;

  @NonNull
  public final ConstraintLayout noDataContainer;

  @NonNull
  public final LinearLayout part1;

  @NonNull
  public final ConstraintLayout part2;

  @NonNull
  public final LinearLayout part3;

  @NonNull
  public final ConstraintLayout part4;

  @NonNull
  public final LinearLayout qdPart;

  @NonNull
  public final RelativeLayout quanLayout;

  @NonNull
  public final LinearLayout right;

  @NonNull
  public final TextView rlTitle;

  @NonNull
  public final TextView rongliang;

  @NonNull
  public final TextView rongliangUnit;

  /**
   * Typed as the library's CustomOptimizeYNestedScrollView; a plain scroll view at R.id.scrollView
   * would make the typed lookup in bind fail with ClassCastException.
   */
  @NonNull
  public final CustomOptimizeYNestedScrollView scrollView;

  @NonNull
  public final TextView stationName;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvFdlTitle;

  @NonNull
  public final TextView tvKw;

  @NonNull
  public final TextView tvKwdlDesc;

  @NonNull
  public final TextView tvQd;

  @NonNull
  public final TextView tvQddlDesc;

  @NonNull
  public final TextView tvYdlTitle;

  @NonNull
  public final TextView tvZf;

  @NonNull
  public final TextView tvZfdlDesc;

  @NonNull
  public final TextView tvZy;

  @NonNull
  public final TextView tvZydlDesc;

  @NonNull
  public final LinearLayout viewBLayout;

  @NonNull
  public final ConstraintLayout viewContainer2;

  @NonNull
  public final ConstraintLayout viewContainer3;

  @NonNull
  public final TextView year;

  @NonNull
  public final LinearLayout zfPart;

  @NonNull
  public final LinearLayout zyPart;

  /**
   * Only bind calls this private constructor, and only after every lookup returned non-null, so no
   * field is ever null. Many parameters share a type, so arguments passed in the wrong order would
   * compile and silently bind the wrong views.
   */
  private FragmentCurveChildBinding(@NonNull LinearLayout rootView, @NonNull TextView address,
      @NonNull TextView all, @NonNull AppBarLayout appBarLayout,
      @NonNull LinearLayout chartContainer, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull TextView curveTubiaoDesc, @NonNull MpPieChartOfCurve customPieChart1,
      @NonNull MpPieChartOfCurve customPieChart2, @NonNull TextView day,
      @NonNull CoordinatorLayout fragLayoutCurve, @NonNull FrameLayout frameLayoutInner,
      @NonNull Group groupFaDianLiang, @NonNull Group groupYongDianLiang,
      @NonNull LinearLayout headerView, @NonNull LinearLayout headerView2, @NonNull ImageView ivLeft,
      @NonNull ImageView ivRight, @NonNull LinearLayout kwPart, @NonNull TextView kwh,
      @NonNull LinearLayout left, @NonNull LinearLayout linearEnergy,
      @NonNull LinearLayout linearTime, @NonNull TextView month,
      @NonNull ConstraintLayout noDataContainer, @NonNull LinearLayout part1,
      @NonNull ConstraintLayout part2, @NonNull LinearLayout part3,
      @NonNull ConstraintLayout part4, @NonNull LinearLayout qdPart,
      @NonNull RelativeLayout quanLayout, @NonNull LinearLayout right, @NonNull TextView rlTitle,
      @NonNull TextView rongliang, @NonNull TextView rongliangUnit,
      @NonNull CustomOptimizeYNestedScrollView scrollView, @NonNull TextView stationName,
      @NonNull TextView time, @NonNull TextView tvDate, @NonNull TextView tvFdlTitle,
      @NonNull TextView tvKw, @NonNull TextView tvKwdlDesc, @NonNull TextView tvQd,
      @NonNull TextView tvQddlDesc, @NonNull TextView tvYdlTitle, @NonNull TextView tvZf,
      @NonNull TextView tvZfdlDesc, @NonNull TextView tvZy, @NonNull TextView tvZydlDesc,
      @NonNull LinearLayout viewBLayout, @NonNull ConstraintLayout viewContainer2,
      @NonNull ConstraintLayout viewContainer3, @NonNull TextView year, @NonNull LinearLayout zfPart,
      @NonNull LinearLayout zyPart) {
    // Assignments pair each parameter with the field of the same name; since the fields are final,
    // the references cannot change after binding.
    this.rootView = rootView;
    this.address = address;
    this.all = all;
    this.appBarLayout = appBarLayout;
    this.chartContainer = chartContainer;
    this.collapsingToolbar = collapsingToolbar;
    this.curveTubiaoDesc = curveTubiaoDesc;
    this.customPieChart1 = customPieChart1;
    this.customPieChart2 = customPieChart2;
    this.day = day;
    this.fragLayoutCurve = fragLayoutCurve;
    this.frameLayoutInner = frameLayoutInner;
    this.groupFaDianLiang = groupFaDianLiang;
    this.groupYongDianLiang = groupYongDianLiang;
    this.headerView = headerView;
    this.headerView2 = headerView2;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.kwPart = kwPart;
    this.kwh = kwh;
    this.left = left;
    this.linearEnergy = linearEnergy;
    this.linearTime = linearTime;
    this.month = month;
    this.noDataContainer = noDataContainer;
    this.part1 = part1;
    this.part2 = part2;
    this.part3 = part3;
    this.part4 = part4;
    this.qdPart = qdPart;
    this.quanLayout = quanLayout;
    this.right = right;
    this.rlTitle = rlTitle;
    this.rongliang = rongliang;
    this.rongliangUnit = rongliangUnit;
    this.scrollView = scrollView;
    this.stationName = stationName;
    this.time = time;
    this.tvDate = tvDate;
    this.tvFdlTitle = tvFdlTitle;
    this.tvKw = tvKw;
    this.tvKwdlDesc = tvKwdlDesc;
    this.tvQd = tvQd;
    this.tvQddlDesc = tvQddlDesc;
    this.tvYdlTitle = tvYdlTitle;
    this.tvZf = tvZf;
    this.tvZfdlDesc = tvZfdlDesc;
    this.tvZy = tvZy;
    this.tvZydlDesc = tvZydlDesc;
    this.viewBLayout = viewBLayout;
    this.viewContainer2 = viewContainer2;
    this.viewContainer3 = viewContainer3;
    this.year = year;
    this.zfPart = zfPart;
    this.zyPart = zyPart;
  }

  /**
   * Returns the view bind received, narrowed to LinearLayout, so callers get the top of the
   * inflated hierarchy without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes get no container to produce
   * LayoutParams from and the view is left unattached for the caller to place.
   */
  @NonNull
  public static FragmentCurveChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to LayoutInflater with attachToRoot false so it only supplies
   * LayoutParams; adding happens separately, and only when attachToParent is true, in which case
   * parent must be non-null.
   */
  @NonNull
  public static FragmentCurveChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_curve_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs whether or not the view was attached; if a required id is missing, the
    // exception comes after a true attachToParent has already added the view to parent.
    return bind(root);
  }

  /**
   * Walks the required ids in a fixed order, keeping the id being tried so the failure path can
   * name it. Example: if the layout lacks R.id.day, the eight lookups before it succeed, id
   * becomes R.id.day, its lookup returns null, control leaves the labelled block, and the message
   * ends with the resource name for id/day.
   */
  @NonNull
  public static FragmentCurveChildBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // A labelled block with breaks instead of nested ifs: any break jumps to the code after the
    // block, skipping the constructor call, and the views found so far are dropped.
    missingId: {
      // id is assigned before each lookup, never after, so on a break it holds exactly the id
      // whose view was not found.
      id = R.id.address;
      // findChildViewById searches the root's descendants and returns a generic type, so the
      // assignment inserts a cast; a view of the wrong type at this id throws ClassCastException
      // instead of reaching the null check.
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.all;
      TextView all = ViewBindings.findChildViewById(rootView, id);
      if (all == null) {
        break missingId;
      }

      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.chart_container;
      LinearLayout chartContainer = ViewBindings.findChildViewById(rootView, id);
      if (chartContainer == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.curve_tubiao_desc;
      TextView curveTubiaoDesc = ViewBindings.findChildViewById(rootView, id);
      if (curveTubiaoDesc == null) {
        break missingId;
      }

      id = R.id.customPieChart1;
      MpPieChartOfCurve customPieChart1 = ViewBindings.findChildViewById(rootView, id);
      if (customPieChart1 == null) {
        break missingId;
      }

      id = R.id.customPieChart2;
      MpPieChartOfCurve customPieChart2 = ViewBindings.findChildViewById(rootView, id);
      if (customPieChart2 == null) {
        break missingId;
      }

      id = R.id.day;
      TextView day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.frag_layout_curve;
      CoordinatorLayout fragLayoutCurve = ViewBindings.findChildViewById(rootView, id);
      if (fragLayoutCurve == null) {
        break missingId;
      }

      id = R.id.frame_layout_inner;
      FrameLayout frameLayoutInner = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutInner == null) {
        break missingId;
      }

      // A Group is a ConstraintLayout helper rather than a drawn view, but it carries its own id
      // and is required here like the other views.
      id = R.id.group_fa_dian_liang;
      Group groupFaDianLiang = ViewBindings.findChildViewById(rootView, id);
      if (groupFaDianLiang == null) {
        break missingId;
      }

      id = R.id.group_yong_dian_liang;
      Group groupYongDianLiang = ViewBindings.findChildViewById(rootView, id);
      if (groupYongDianLiang == null) {
        break missingId;
      }

      id = R.id.header_view;
      LinearLayout headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.header_view2;
      LinearLayout headerView2 = ViewBindings.findChildViewById(rootView, id);
      if (headerView2 == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.kw_part;
      LinearLayout kwPart = ViewBindings.findChildViewById(rootView, id);
      if (kwPart == null) {
        break missingId;
      }

      id = R.id.kwh;
      TextView kwh = ViewBindings.findChildViewById(rootView, id);
      if (kwh == null) {
        break missingId;
      }

      id = R.id.left;
      LinearLayout left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      id = R.id.linear_energy;
      LinearLayout linearEnergy = ViewBindings.findChildViewById(rootView, id);
      if (linearEnergy == null) {
        break missingId;
      }

      id = R.id.linear_time;
      LinearLayout linearTime = ViewBindings.findChildViewById(rootView, id);
      if (linearTime == null) {
        break missingId;
      }

      id = R.id.month;
      TextView month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      id = R.id.no_data_container;
      ConstraintLayout noDataContainer = ViewBindings.findChildViewById(rootView, id);
      if (noDataContainer == null) {
        break missingId;
      }

      id = R.id.part1;
      LinearLayout part1 = ViewBindings.findChildViewById(rootView, id);
      if (part1 == null) {
        break missingId;
      }

      id = R.id.part2;
      ConstraintLayout part2 = ViewBindings.findChildViewById(rootView, id);
      if (part2 == null) {
        break missingId;
      }

      id = R.id.part3;
      LinearLayout part3 = ViewBindings.findChildViewById(rootView, id);
      if (part3 == null) {
        break missingId;
      }

      id = R.id.part4;
      ConstraintLayout part4 = ViewBindings.findChildViewById(rootView, id);
      if (part4 == null) {
        break missingId;
      }

      id = R.id.qd_part;
      LinearLayout qdPart = ViewBindings.findChildViewById(rootView, id);
      if (qdPart == null) {
        break missingId;
      }

      // quanLayout is the only RelativeLayout in the binding; the layout must use that class or a
      // subclass at this id.
      id = R.id.quanLayout;
      RelativeLayout quanLayout = ViewBindings.findChildViewById(rootView, id);
      if (quanLayout == null) {
        break missingId;
      }

      id = R.id.right;
      LinearLayout right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      id = R.id.rl_title;
      TextView rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rongliang;
      TextView rongliang = ViewBindings.findChildViewById(rootView, id);
      if (rongliang == null) {
        break missingId;
      }

      id = R.id.rongliang_unit;
      TextView rongliangUnit = ViewBindings.findChildViewById(rootView, id);
      if (rongliangUnit == null) {
        break missingId;
      }

      id = R.id.scrollView;
      CustomOptimizeYNestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.stationName;
      TextView stationName = ViewBindings.findChildViewById(rootView, id);
      if (stationName == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_fdl_title;
      TextView tvFdlTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFdlTitle == null) {
        break missingId;
      }

      id = R.id.tv_kw;
      TextView tvKw = ViewBindings.findChildViewById(rootView, id);
      if (tvKw == null) {
        break missingId;
      }

      id = R.id.tv_kwdl_desc;
      TextView tvKwdlDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvKwdlDesc == null) {
        break missingId;
      }

      id = R.id.tv_qd;
      TextView tvQd = ViewBindings.findChildViewById(rootView, id);
      if (tvQd == null) {
        break missingId;
      }

      id = R.id.tv_qddl_desc;
      TextView tvQddlDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvQddlDesc == null) {
        break missingId;
      }

      id = R.id.tv_ydl_title;
      TextView tvYdlTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvYdlTitle == null) {
        break missingId;
      }

      id = R.id.tv_zf;
      TextView tvZf = ViewBindings.findChildViewById(rootView, id);
      if (tvZf == null) {
        break missingId;
      }

      id = R.id.tv_zfdl_desc;
      TextView tvZfdlDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvZfdlDesc == null) {
        break missingId;
      }

      id = R.id.tv_zy;
      TextView tvZy = ViewBindings.findChildViewById(rootView, id);
      if (tvZy == null) {
        break missingId;
      }

      id = R.id.tv_zydl_desc;
      TextView tvZydlDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvZydlDesc == null) {
        break missingId;
      }

      id = R.id.view_b_layout;
      LinearLayout viewBLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewBLayout == null) {
        break missingId;
      }

      id = R.id.view_container_2;
      ConstraintLayout viewContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (viewContainer2 == null) {
        break missingId;
      }

      id = R.id.view_container_3;
      ConstraintLayout viewContainer3 = ViewBindings.findChildViewById(rootView, id);
      if (viewContainer3 == null) {
        break missingId;
      }

      id = R.id.year;
      TextView year = ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      id = R.id.zf_part;
      LinearLayout zfPart = ViewBindings.findChildViewById(rootView, id);
      if (zfPart == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means every required view was found.
      id = R.id.zy_part;
      LinearLayout zyPart = ViewBindings.findChildViewById(rootView, id);
      if (zyPart == null) {
        break missingId;
      }

      // The cast of rootView to LinearLayout happens only after all lookups succeed, and throws
      // ClassCastException if the layout's root is another type.
      return new FragmentCurveChildBinding((LinearLayout) rootView, address, all, appBarLayout,
          chartContainer, collapsingToolbar, curveTubiaoDesc, customPieChart1, customPieChart2, day,
          fragLayoutCurve, frameLayoutInner, groupFaDianLiang, groupYongDianLiang, headerView,
          headerView2, ivLeft, ivRight, kwPart, kwh, left, linearEnergy, linearTime, month,
          noDataContainer, part1, part2, part3, part4, qdPart, quanLayout, right, rlTitle, rongliang,
          rongliangUnit, scrollView, stationName, time, tvDate, tvFdlTitle, tvKw, tvKwdlDesc, tvQd,
          tvQddlDesc, tvYdlTitle, tvZf, tvZfdlDesc, tvZy, tvZydlDesc, viewBLayout, viewContainer2,
          viewContainer3, year, zfPart, zyPart);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, so the message names the view instead of showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException and nothing is returned, so callers never
    // receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
