/*
 * Connects the views of the layout_curve_child resource to typed fields so callers can use them
 * without repeated ID lookups. inflate builds the view tree from that resource, optionally adds it
 * to a parent, and passes the root to bind. bind looks up each required descendant by ID in a
 * fixed order and stops at the first one it cannot find. It either returns a fully populated,
 * immutable binding or throws a NullPointerException that names the missing ID. Once built, the
 * binding holds no other state, and every field refers to a view inside the tree returned by
 * getRoot.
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

/**
 * Implements the ViewBinding contract, whose single requirement is getRoot. Instances can only be
 * obtained through bind, directly or via inflate, because the constructor is private. That route
 * guarantees that no field is null.
 */
public final class LayoutCurveChildBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, so callers reach the top of the tree through
   * the interface method. Its type is LinearLayout because bind casts the root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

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
   * Two fields share the MpPieChartOfCurve type but come from distinct IDs, customPieChart1 and
   * customPieChart2, so each refers to its own view instance.
   */
  @NonNull
  public final MpPieChartOfCurve customPieChart1;

  @NonNull
  public final MpPieChartOfCurve customPieChart2;

  @NonNull
  public final TextView day;

  /**
   * A CoordinatorLayout found below the LinearLayout root, not the root itself. findChildViewById
   * in bind only searches descendants, so this view and the app bar views around it sit inside the
   * root.
   */
  @NonNull
  public final CoordinatorLayout fragLayoutCurve;

  @NonNull
  public final FrameLayout frameLayoutInner;

  /**
   * Held as a ConstraintLayout Group. A Group applies its visibility setting to the views it
   * references, so toggling this one field can show or hide several views at once.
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
   * Typed as a project widget class instead of a platform scroll view. If the layout declared a
   * different class under this ID, the assignment in bind would fail with a ClassCastException.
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

  private LayoutCurveChildBinding(@NonNull LinearLayout rootView, @NonNull TextView address,
      @NonNull TextView all, @NonNull AppBarLayout appBarLayout,
      @NonNull LinearLayout chartContainer, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull TextView curveTubiaoDesc, @NonNull MpPieChartOfCurve customPieChart1,
      @NonNull MpPieChartOfCurve customPieChart2, @NonNull TextView day,
      @NonNull CoordinatorLayout fragLayoutCurve, @NonNull FrameLayout frameLayoutInner,
      @NonNull Group groupFaDianLiang, @NonNull Group groupYongDianLiang,
      @NonNull LinearLayout headerView, @NonNull LinearLayout headerView2,
      @NonNull ImageView ivLeft, @NonNull ImageView ivRight, @NonNull LinearLayout kwPart,
      @NonNull TextView kwh, @NonNull LinearLayout left, @NonNull LinearLayout linearEnergy,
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
      @NonNull ConstraintLayout viewContainer3, @NonNull TextView year,
      @NonNull LinearLayout zfPart, @NonNull LinearLayout zyPart) {
    // Copies each argument straight into its final field, in the same order as the parameter list.
    // Adding a view means keeping the field, this parameter list, this assignment block and the
    // call at the end of bind aligned by position. Many parameters share a type, so a misordered
    // argument would still compile.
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
   * Returns the same LinearLayout that bind received, so it is the view to attach to a window or
   * return from a view-creating callback.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attachment. Because no parent is given, the
   * root's layout parameters from the XML are not resolved against any container here.
   */
  @NonNull
  public static LayoutCurveChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is optional only when attachToParent is false. When the flag is true, parent is
   * dereferenced and a null value throws a NullPointerException before bind runs.
   */
  @NonNull
  public static LayoutCurveChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false as the attach flag even when the caller asked to attach. The inflater
    // then returns the layout's own root rather than the parent, which is the view bind expects.
    // Passing the parent still lets the inflater build layout parameters suited to that container.
    View root = inflater.inflate(R.layout.layout_curve_child, parent, false);
    // Attaching by hand after inflation keeps the returned root pointing at the inflated tree.
    // addView appends it as the last child of the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Delegates all lookups to bind, so an inflated tree missing any required ID fails here with
    // the same exception as a direct bind call.
    return bind(root);
  }

  /**
   * Can bind a tree that was inflated elsewhere, as long as it contains every required ID. The
   * lookups run one after another in a fixed order, and the first ID that is missing aborts the
   * whole binding, so no partially filled binding is ever returned.
   */
  @NonNull
  public static LayoutCurveChildBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup failed. The error message after the block reads it from here.
    int id;
    // A labeled block used as a single exit for every failed lookup: each break jumps past the
    // return to the error path. Java keeps labels and variables in separate namespaces, so the
    // String named missingId after the block does not clash with this label.
    missingId: {
      // Each step first stores the ID in id and only then searches. That order is what lets the
      // error path report exactly which view was missing.
      id = R.id.address;
      // findChildViewById is generic in its return type, so the result is cast implicitly to the
      // declared field type. A view of the wrong class under this ID throws a ClassCastException,
      // while an absent view yields null and takes the break.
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

      // Field names follow the resource IDs. IDs written in camelCase, such as customPieChart1,
      // keep their name, while snake_case ones such as frag_layout_curve become fragLayoutCurve.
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

      // The part1 to part4 IDs resolve to different container classes, LinearLayout for part1 and
      // part3 and ConstraintLayout for part2 and part4. Changing one of them in the layout
      // requires changing its type here, in the field and in the constructor.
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

      // quanLayout is the only RelativeLayout looked up. Its ID is already camelCase in the
      // resource, so the field name matches it unchanged.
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

      // Resource IDs with a trailing number after an underscore, such as view_container_2, map to
      // fields with the number joined directly, such as viewContainer2.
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

      // This is the last lookup. Reaching the return below means every earlier lookup found a
      // view, so no constructor argument can be null.
      id = R.id.zy_part;
      LinearLayout zyPart = ViewBindings.findChildViewById(rootView, id);
      if (zyPart == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so passing a root of any other class throws a
      // ClassCastException even when every child ID is present. Arguments follow the constructor's
      // parameter order exactly.
      return new LayoutCurveChildBinding((LinearLayout) rootView, address, all, appBarLayout,
          chartContainer, collapsingToolbar, curveTubiaoDesc, customPieChart1, customPieChart2, day,
          fragLayoutCurve, frameLayoutInner, groupFaDianLiang, groupYongDianLiang, headerView,
          headerView2, ivLeft, ivRight, kwPart, kwh, left, linearEnergy, linearTime, month,
          noDataContainer, part1, part2, part3, part4, qdPart, quanLayout, right, rlTitle, rongliang,
          rongliangUnit, scrollView, stationName, time, tvDate, tvFdlTitle, tvKw, tvKwdlDesc, tvQd,
          tvQddlDesc, tvYdlTitle, tvZf, tvZfdlDesc, tvZy, tvZydlDesc, viewBLayout, viewContainer2,
          viewContainer3, year, zfPart, zyPart);
    }
    // Reached only through a break, with id holding the first ID that was not found.
    // getResourceName turns it into the full resource name, including its package and type, which
    // is more readable than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException rather than a checked exception, so callers of bind or inflate are
    // not forced to catch it. A layout missing a required view fails at binding time, not later
    // when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
