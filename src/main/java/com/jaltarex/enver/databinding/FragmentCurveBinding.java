/*
 * Holds references to the views of the fragment_curve layout so callers can read them as fields.
 * Either inflate method builds the layout and hands its root to bind. bind looks up each view id
 * under that root and returns a filled instance only when every required view is found; otherwise
 * it throws a NullPointerException naming the first absent id. The constructor is private, so bind
 * is the only source of instances, and the @NonNull fields can be relied on once a binding exists.
 * Only frameLayout and frameLayoutInner may be null, and the root must be a CoordinatorLayout for
 * the cast at the end of bind to succeed.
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
import com.jaltarex.enver.widget.CustomSwipeRefreshLayout;
import com.valvofen.mylibrary.material_design.widget.CustomFloatingActionButton;
import com.valvofen.mylibrary.widgets.CustomOptimizeYNestedScrollView;
import com.valvofen.mylibrary.widgets.CustomTextView;

/**
 * Implements ViewBinding, whose one required method is getRoot, answered here by the private
 * rootView field.
 */
public final class FragmentCurveBinding implements ViewBinding {
  /**
   * The same object passed to bind, cast to CoordinatorLayout; kept private and handed out only
   * through getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CustomTextView address;

  @NonNull
  public final CustomTextView all;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout chartContainer;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final CustomOptimizeYNestedScrollView curveScrollView;

  @NonNull
  public final CustomSwipeRefreshLayout curveSwipeRefresh;

  @NonNull
  public final TextView curveTubiaoDesc;

  /**
   * Both pie charts share the MpPieChartOfCurve type, so they are told apart only by field, bound
   * from ids customPieChart1 and customPieChart2.
   */
  @NonNull
  public final MpPieChartOfCurve customPieChart1;

  @NonNull
  public final MpPieChartOfCurve customPieChart2;

  @NonNull
  public final CustomTextView day;

  @NonNull
  public final CustomFloatingActionButton fabRefresh;

  /**
   * Nullable: bind stores whatever the lookup returns without checking it, so callers must test
   * for null before use; frameLayoutInner below behaves the same way.
   */
  @Nullable
  public final FrameLayout frameLayout;

  @Nullable
  public final FrameLayout frameLayoutInner;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references in the
   * layout, and groupYongDianLiang works the same way.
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
  public final CustomTextView month;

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
  public final CustomTextView rlTitle;

  @NonNull
  public final CustomTextView rongliang;

  @NonNull
  public final CustomTextView rongliangUnit;

  @NonNull
  public final CustomTextView stationName;

  @NonNull
  public final CustomTextView time;

  @NonNull
  public final CustomTextView tvDate;

  @NonNull
  public final TextView tvFdlTitle;

  @NonNull
  public final TextView tvKw;

  @NonNull
  public final CustomTextView tvKwdlDesc;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvQd;

  @NonNull
  public final CustomTextView tvQddlDesc;

  @NonNull
  public final TextView tvYdlTitle;

  @NonNull
  public final TextView tvZf;

  @NonNull
  public final CustomTextView tvZfdlDesc;

  @NonNull
  public final TextView tvZy;

  @NonNull
  public final CustomTextView tvZydlDesc;

  @NonNull
  public final LinearLayout viewBLayout;

  @NonNull
  public final ConstraintLayout viewContainer2;

  @NonNull
  public final ConstraintLayout viewContainer3;

  @NonNull
  public final CustomTextView year;

  @NonNull
  public final LinearLayout zfPart;

  @NonNull
  public final LinearLayout zyPart;

  /**
   * Private, so every instance comes from bind after each required lookup succeeded; it only
   * assigns fields and performs no checks of its own.
   */
  private FragmentCurveBinding(@NonNull CoordinatorLayout rootView, @NonNull CustomTextView address,
      @NonNull CustomTextView all, @NonNull AppBarLayout appBarLayout,
      @NonNull LinearLayout chartContainer, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull CustomOptimizeYNestedScrollView curveScrollView,
      @NonNull CustomSwipeRefreshLayout curveSwipeRefresh, @NonNull TextView curveTubiaoDesc,
      @NonNull MpPieChartOfCurve customPieChart1, @NonNull MpPieChartOfCurve customPieChart2,
      @NonNull CustomTextView day, @NonNull CustomFloatingActionButton fabRefresh,
      @Nullable FrameLayout frameLayout, @Nullable FrameLayout frameLayoutInner,
      @NonNull Group groupFaDianLiang, @NonNull Group groupYongDianLiang,
      @NonNull LinearLayout headerView, @NonNull LinearLayout headerView2,
      @NonNull ImageView ivLeft, @NonNull ImageView ivRight, @NonNull LinearLayout kwPart,
      @NonNull TextView kwh, @NonNull LinearLayout left, @NonNull LinearLayout linearEnergy,
      @NonNull LinearLayout linearTime, @NonNull CustomTextView month,
      @NonNull ConstraintLayout noDataContainer, @NonNull LinearLayout part1,
      @NonNull ConstraintLayout part2, @NonNull LinearLayout part3,
      @NonNull ConstraintLayout part4, @NonNull LinearLayout qdPart,
      @NonNull RelativeLayout quanLayout, @NonNull LinearLayout right,
      @NonNull CustomTextView rlTitle, @NonNull CustomTextView rongliang,
      @NonNull CustomTextView rongliangUnit, @NonNull CustomTextView stationName,
      @NonNull CustomTextView time, @NonNull CustomTextView tvDate, @NonNull TextView tvFdlTitle,
      @NonNull TextView tvKw, @NonNull CustomTextView tvKwdlDesc, @NonNull TextView tvNoData,
      @NonNull TextView tvQd, @NonNull CustomTextView tvQddlDesc, @NonNull TextView tvYdlTitle,
      @NonNull TextView tvZf, @NonNull CustomTextView tvZfdlDesc, @NonNull TextView tvZy,
      @NonNull CustomTextView tvZydlDesc, @NonNull LinearLayout viewBLayout,
      @NonNull ConstraintLayout viewContainer2, @NonNull ConstraintLayout viewContainer3,
      @NonNull CustomTextView year, @NonNull LinearLayout zfPart,
      @NonNull LinearLayout zyPart) {
    // The parameter order must match the call at the end of bind exactly. Many neighbouring
    // parameters share a type, such as LinearLayout or CustomTextView, so a swapped pair would
    // still compile but bind the wrong view to a field.
    this.rootView = rootView;
    this.address = address;
    this.all = all;
    this.appBarLayout = appBarLayout;
    this.chartContainer = chartContainer;
    this.collapsingToolbar = collapsingToolbar;
    this.curveScrollView = curveScrollView;
    this.curveSwipeRefresh = curveSwipeRefresh;
    this.curveTubiaoDesc = curveTubiaoDesc;
    this.customPieChart1 = customPieChart1;
    this.customPieChart2 = customPieChart2;
    this.day = day;
    this.fabRefresh = fabRefresh;
    this.frameLayout = frameLayout;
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
    this.stationName = stationName;
    this.time = time;
    this.tvDate = tvDate;
    this.tvFdlTitle = tvFdlTitle;
    this.tvKw = tvKw;
    this.tvKwdlDesc = tvKwdlDesc;
    this.tvNoData = tvNoData;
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
   * Returns the object bind received, already typed as CoordinatorLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Form with no parent: the inflated root gets no layout params from a parent and is not
   * attached, so the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static FragmentCurveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Uses parent only to build layout params during inflation, then attaches the root by hand when
   * attachToParent is true.
   */
  @NonNull
  public static FragmentCurveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always passed as false. With true, LayoutInflater.inflate would return
    // parent instead of the layout root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_curve, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly; a null parent here throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the attach, so if a required view is missing, the exception is thrown
    // while root is already inside parent.
    return bind(root);
  }

  /**
   * Checks each required id under rootView in a fixed order and stops at the first one absent. The
   * order decides which id is reported when several are missing: if both tv_kw and year were
   * absent, the message names tv_kw, because it is checked first.
   */
  @NonNull
  public static FragmentCurveBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each failed check breaks out of this labeled block instead of returning, so control falls
    // through to the shared error code after it with id still set. Success returns from inside the
    // block and never reaches that code.
    missingId: {
      // id is assigned before each lookup, not after, so when the null check breaks out, id
      // already holds the view that was not found.
      id = R.id.address;
      // findChildViewById searches the views below rootView for the id and returns null when none
      // matches. The result is assigned straight to the declared type, so a view that has the
      // right id but a different class fails with a ClassCastException instead of being reported
      // as missing.
      CustomTextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.all;
      CustomTextView all = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.curve_scroll_view;
      CustomOptimizeYNestedScrollView curveScrollView = ViewBindings.findChildViewById(rootView, id);
      if (curveScrollView == null) {
        break missingId;
      }

      id = R.id.curve_swipe_refresh;
      CustomSwipeRefreshLayout curveSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (curveSwipeRefresh == null) {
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
      CustomTextView day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.fab_refresh;
      CustomFloatingActionButton fabRefresh = ViewBindings.findChildViewById(rootView, id);
      if (fabRefresh == null) {
        break missingId;
      }

      // Optional views, only present in some layout variants.
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, R.id.frame_layout);

      // Like frameLayout, this lookup has no null check and no id assignment, so id still holds
      // R.id.fab_refresh here; that is harmless because no break can happen before the next
      // assignment.
      FrameLayout frameLayoutInner = ViewBindings.findChildViewById(rootView, R.id.frame_layout_inner);

      // Required lookups resume here, and from this point to zy_part each one repeats the same
      // steps: assign id, find the view, break on null.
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
      CustomTextView month = ViewBindings.findChildViewById(rootView, id);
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

      // The R.id names must match the layout's ids exactly, whatever their case (quanLayout and
      // stationName are camelCase, most others snake_case), or the lookup cannot compile against
      // R.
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
      CustomTextView rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rongliang;
      CustomTextView rongliang = ViewBindings.findChildViewById(rootView, id);
      if (rongliang == null) {
        break missingId;
      }

      id = R.id.rongliang_unit;
      CustomTextView rongliangUnit = ViewBindings.findChildViewById(rootView, id);
      if (rongliangUnit == null) {
        break missingId;
      }

      id = R.id.stationName;
      CustomTextView stationName = ViewBindings.findChildViewById(rootView, id);
      if (stationName == null) {
        break missingId;
      }

      id = R.id.time;
      CustomTextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tv_date;
      CustomTextView tvDate = ViewBindings.findChildViewById(rootView, id);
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
      CustomTextView tvKwdlDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvKwdlDesc == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tv_qd;
      TextView tvQd = ViewBindings.findChildViewById(rootView, id);
      if (tvQd == null) {
        break missingId;
      }

      id = R.id.tv_qddl_desc;
      CustomTextView tvQddlDesc = ViewBindings.findChildViewById(rootView, id);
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
      CustomTextView tvZfdlDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvZfdlDesc == null) {
        break missingId;
      }

      id = R.id.tv_zy;
      TextView tvZy = ViewBindings.findChildViewById(rootView, id);
      if (tvZy == null) {
        break missingId;
      }

      id = R.id.tv_zydl_desc;
      CustomTextView tvZydlDesc = ViewBindings.findChildViewById(rootView, id);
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
      CustomTextView year = ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      id = R.id.zf_part;
      LinearLayout zfPart = ViewBindings.findChildViewById(rootView, id);
      if (zfPart == null) {
        break missingId;
      }

      // zy_part is the last required check; once it passes, every @NonNull constructor argument
      // has been confirmed non-null.
      id = R.id.zy_part;
      LinearLayout zyPart = ViewBindings.findChildViewById(rootView, id);
      if (zyPart == null) {
        break missingId;
      }

      // Reached only when all required lookups succeeded. The cast throws a ClassCastException if
      // rootView is any other type, so bind must be given the root of this layout.
      return new FragmentCurveBinding((CoordinatorLayout) rootView, address, all, appBarLayout,
          chartContainer, collapsingToolbar, curveScrollView, curveSwipeRefresh, curveTubiaoDesc,
          customPieChart1, customPieChart2, day, fabRefresh, frameLayout, frameLayoutInner,
          groupFaDianLiang, groupYongDianLiang, headerView, headerView2, ivLeft, ivRight, kwPart,
          kwh, left, linearEnergy, linearTime, month, noDataContainer, part1, part2, part3, part4,
          qdPart, quanLayout, right, rlTitle, rongliang, rongliangUnit, stationName, time, tvDate,
          tvFdlTitle, tvKw, tvKwdlDesc, tvNoData, tvQd, tvQddlDesc, tvYdlTitle, tvZf, tvZfdlDesc,
          tvZy, tvZydlDesc, viewBLayout, viewContainer2, viewContainer3, year, zfPart, zyPart);
    }
    // Runs only after a break. getResourceName turns the numeric id into its package:type/entry
    // name, so a missing tv_no_data shows up as a name ending in id/tv_no_data instead of a raw
    // integer. This local shares its name with the block label, which Java allows because labels
    // and variables live in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull return promise, so a broken layout
    // fails at bind time, before any field is touched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
