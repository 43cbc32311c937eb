/*
 * Holds typed references to the views of the fragment_curve_child_bak layout, so callers can reach
 * them without their own findViewById calls. Either inflate method builds the view tree from that
 * layout and hands its root to bind. bind looks up each id under the root and passes every result
 * to the private constructor. Most views are required: the first one bind cannot find stops the
 * lookups and raises a NullPointerException naming its id. The views with ids kw_part, part1 to
 * part4 and zy_part may be absent and then stay null. The root must be a CoordinatorLayout, and it
 * is exposed both through getRoot and as fragLayoutCurve.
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
 * Every reference is final and set once in the constructor, so a binding always reflects the views
 * found when bind ran; a freshly inflated tree needs a new binding.
 */
public final class FragmentCurveChildBakBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind stores this same object in
   * fragLayoutCurve as well.
   */
  @NonNull
  private final CoordinatorLayout rootView;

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

  @NonNull
  public final MpPieChartOfCurve customPieChart1;

  @NonNull
  public final MpPieChartOfCurve customPieChart2;

  @NonNull
  public final TextView day;

  /**
   * Not found by lookup: bind fills it by casting the root itself, so it is always the same
   * instance that getRoot returns.
   */
  @NonNull
  public final CoordinatorLayout fragLayoutCurve;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * A ConstraintLayout Group, which applies visibility set on it to the views it references.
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

  /**
   * May be null when the layout has no view with id kw_part, because bind does not fail for it.
   * Callers must null-check before use, and the same holds for part1 to part4 and zyPart.
   */
  @Nullable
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

  @Nullable
  public final LinearLayout part1;

  /**
   * Unlike part1, part3 and part4, this one is a ConstraintLayout, so code that handles the parts
   * together must use a shared supertype such as ViewGroup.
   */
  @Nullable
  public final ConstraintLayout part2;

  @Nullable
  public final LinearLayout part3;

  @Nullable
  public final LinearLayout part4;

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
   * Typed as the custom scroll view class. If the layout's view with id scrollView were of another
   * class, the assignment in bind would throw ClassCastException rather than the missing-view
   * error.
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

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewContainer2;

  @NonNull
  public final View viewContainer3;

  @NonNull
  public final TextView year;

  @Nullable
  public final LinearLayout zyPart;

  /**
   * Private, so instances come only from bind. The parameter order must match the argument list in
   * bind position by position, since many neighbouring parameters share a type and a swap would
   * still compile.
   */
  private FragmentCurveChildBakBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView address, @NonNull TextView all, @NonNull AppBarLayout appBarLayout,
      @NonNull LinearLayout chartContainer, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull TextView curveTubiaoDesc, @NonNull MpPieChartOfCurve customPieChart1,
      @NonNull MpPieChartOfCurve customPieChart2, @NonNull TextView day,
      @NonNull CoordinatorLayout fragLayoutCurve, @NonNull FrameLayout frameLayout,
      @NonNull Group groupFaDianLiang, @NonNull Group groupYongDianLiang,
      @NonNull LinearLayout headerView, @NonNull LinearLayout headerView2,
      @NonNull ImageView ivLeft, @NonNull ImageView ivRight, @Nullable LinearLayout kwPart,
      @NonNull TextView kwh, @NonNull LinearLayout left, @NonNull LinearLayout linearEnergy,
      @NonNull LinearLayout linearTime, @NonNull TextView month,
      @NonNull ConstraintLayout noDataContainer, @Nullable LinearLayout part1,
      @Nullable ConstraintLayout part2, @Nullable LinearLayout part3, @Nullable LinearLayout part4,
      @NonNull RelativeLayout quanLayout, @NonNull LinearLayout right, @NonNull TextView rlTitle,
      @NonNull TextView rongliang, @NonNull TextView rongliangUnit,
      @NonNull CustomOptimizeYNestedScrollView scrollView, @NonNull TextView stationName,
      @NonNull TextView time, @NonNull TextView tvDate, @NonNull TextView tvFdlTitle,
      @NonNull TextView tvKw, @NonNull TextView tvKwdlDesc, @NonNull TextView tvQd,
      @NonNull TextView tvQddlDesc, @NonNull TextView tvYdlTitle, @NonNull TextView tvZf,
      @NonNull TextView tvZfdlDesc, @NonNull TextView tvZy, @NonNull TextView tvZydlDesc,
      @NonNull LinearLayout viewBLayout, @NonNull View viewContainer2, @NonNull View viewContainer3,
      @NonNull TextView year, @Nullable LinearLayout zyPart) {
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
    this.frameLayout = frameLayout;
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
    this.zyPart = zyPart;
  }

  /**
   * Meets ViewBinding with the narrower CoordinatorLayout return type, so callers need no cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. With a null parent the inflater has no container to build layout
   * params from, so the root's layout_ attributes are not applied.
   */
  @NonNull
  public static FragmentCurveChildBakBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCurveChildBakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and attaching is done by hand below. This way inflate
    // returns the layout root rather than the parent, which is the view bind needs, while a
    // non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_curve_child_bak, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a required view is missing the exception is thrown while
    // the root is already inside parent.
    return bind(root);
  }

  /**
   * Resolves every id under rootView in one fixed order, leaving the labelled block at the first
   * required view that is null. The variable id holds the id being checked, so after a break it
   * names the missing view. For example, if address is found but all is not, id is R.id.all when
   * control reaches the error below.
   */
  @NonNull
  public static FragmentCurveChildBakBinding bind(@NonNull View rootView) {
    // Views not present in every layout variant (kw_part, part1-4, zy_part) are optional.
    int id;
    // The labelled block has a single normal exit: it returns from inside. Code after the block
    // therefore runs only after a break.
    missingId: {
      id = R.id.address;
      // findChildViewById returns its result cast to the declared type without a check. A view
      // with this id but another class fails at this assignment with ClassCastException instead of
      // the missing-view error.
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

      // The root is cast directly, not looked up. A root that is not a CoordinatorLayout throws
      // ClassCastException here, before the later required views are checked.
      CoordinatorLayout fragLayoutCurve = (CoordinatorLayout) rootView;

      id = R.id.frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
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

      // Optional view: the id is passed inline and there is no null check. id keeps the previous
      // required id, which is harmless because no break follows.
      LinearLayout kwPart = ViewBindings.findChildViewById(rootView, R.id.kw_part);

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

      // Same optional pattern for all four parts; any of them may be null in the finished binding.
      LinearLayout part1 = ViewBindings.findChildViewById(rootView, R.id.part1);

      ConstraintLayout part2 = ViewBindings.findChildViewById(rootView, R.id.part2);

      LinearLayout part3 = ViewBindings.findChildViewById(rootView, R.id.part3);

      LinearLayout part4 = ViewBindings.findChildViewById(rootView, R.id.part4);

      // Required again. id is reassigned before each required lookup, so the error message cannot
      // point at an earlier view.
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
      // Looked up as View, so a view of any class with this id passes; only its absence fails.
      View viewContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (viewContainer2 == null) {
        break missingId;
      }

      id = R.id.view_container_3;
      View viewContainer3 = ViewBindings.findChildViewById(rootView, id);
      if (viewContainer3 == null) {
        break missingId;
      }

      id = R.id.year;
      TextView year = ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      // The last lookup is optional, so once year is found bind can no longer fail for a missing
      // view.
      LinearLayout zyPart = ViewBindings.findChildViewById(rootView, R.id.zy_part);

      // Passes the cast root twice, as rootView and as fragLayoutCurve. The arguments follow the
      // constructor's parameter order exactly.
      return new FragmentCurveChildBakBinding((CoordinatorLayout) rootView, address, all,
          appBarLayout, chartContainer, collapsingToolbar, curveTubiaoDesc, customPieChart1,
          customPieChart2, day, fragLayoutCurve, frameLayout, groupFaDianLiang, groupYongDianLiang,
          headerView, headerView2, ivLeft, ivRight, kwPart, kwh, left, linearEnergy, linearTime,
          month, noDataContainer, part1, part2, part3, part4, quanLayout, right, rlTitle, rongliang,
          rongliangUnit, scrollView, stationName, time, tvDate, tvFdlTitle, tvKw, tvKwdlDesc, tvQd,
          tvQddlDesc, tvYdlTitle, tvZf, tvZfdlDesc, tvZy, tvZydlDesc, viewBLayout, viewContainer2,
          viewContainer3, year, zyPart);
    }
    // Reached only after a break. getResourceName turns the stored id into its full resource name,
    // of the form package:type/entry, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails with NullPointerException rather than returning null, so callers of bind and inflate
    // never receive a binding with a required view missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
