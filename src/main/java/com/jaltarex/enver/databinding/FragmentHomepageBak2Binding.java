/*
 * Binds the views of the fragment_homepage_bak2 layout, whose top is a ScrollView, to typed
 * fields. The inflate methods build the tree from R.layout.fragment_homepage_bak2 and pass its
 * root to bind. bind finds 27 child views by id in a fixed order and creates the object only when
 * all of them are present; otherwise it throws a NullPointerException naming the first id not
 * found. Several fields are typed as CustomTextView from com.valvofen.mylibrary or as
 * PercentRelativeLayout, so the layout must use those classes under the matching ids.
 */
package com.jaltarex.enver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltarex.enver.R;
import com.valvofen.mylibrary.widgets.CustomTextView;

/**
 * Every view reference is final and set once by the private constructor, so an instance belongs to
 * one inflated tree. Inflating the layout again needs a new binding.
 */
public final class FragmentHomepageBak2Binding implements ViewBinding {
  /**
   * The ScrollView at the top of the tree, reachable only through getRoot.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView battery;

  @NonNull
  public final TextView batteryTitle;

  @NonNull
  public final TextView co2Title;

  @NonNull
  public final TextView co2Total;

  @NonNull
  public final TextView eday;

  @NonNull
  public final TextView etodayTitle;

  @NonNull
  public final TextView etotal;

  @NonNull
  public final TextView etotalUnit;

  @NonNull
  public final CustomTextView grid;

  @NonNull
  public final ConstraintLayout gridContain;

  @NonNull
  public final CustomTextView gridTitle;

  @NonNull
  public final TextView income;

  @NonNull
  public final TextView incomeTitle;

  @NonNull
  public final ImageView ivCanvas;

  @NonNull
  public final ImageView loaBattery;

  @NonNull
  public final CustomTextView load;

  @NonNull
  public final ConstraintLayout loadContain;

  @NonNull
  public final ImageView loadGrid;

  @NonNull
  public final ImageView loadPv;

  @NonNull
  public final CustomTextView loadTitle;

  /**
   * The id name power is used here too, but bind resolves it only under this layout's root, so
   * this field can be a CustomTextView whatever other layouts put under that name.
   */
  @NonNull
  public final CustomTextView power;

  @NonNull
  public final TextView powerUnit;

  @NonNull
  public final ConstraintLayout pvContain;

  @NonNull
  public final CustomTextView pvTitle;

  @NonNull
  public final RelativeLayout relative;

  @NonNull
  public final PercentRelativeLayout relative1;

  @NonNull
  public final TextView totalPowerTitle;

  /**
   * Stores the views that bind has already checked for null. The parameters are filled by
   * position, so their order must stay aligned with the arguments bind passes.
   */
  private FragmentHomepageBak2Binding(@NonNull ScrollView rootView, @NonNull TextView battery,
      @NonNull TextView batteryTitle, @NonNull TextView co2Title, @NonNull TextView co2Total,
      @NonNull TextView eday, @NonNull TextView etodayTitle, @NonNull TextView etotal,
      @NonNull TextView etotalUnit, @NonNull CustomTextView grid,
      @NonNull ConstraintLayout gridContain, @NonNull CustomTextView gridTitle,
      @NonNull TextView income, @NonNull TextView incomeTitle, @NonNull ImageView ivCanvas,
      @NonNull ImageView loaBattery, @NonNull CustomTextView load,
      @NonNull ConstraintLayout loadContain, @NonNull ImageView loadGrid,
      @NonNull ImageView loadPv, @NonNull CustomTextView loadTitle, @NonNull CustomTextView power,
      @NonNull TextView powerUnit, @NonNull ConstraintLayout pvContain,
      @NonNull CustomTextView pvTitle, @NonNull RelativeLayout relative,
      @NonNull PercentRelativeLayout relative1, @NonNull TextView totalPowerTitle) {
    this.rootView = rootView;
    this.battery = battery;
    this.batteryTitle = batteryTitle;
    this.co2Title = co2Title;
    this.co2Total = co2Total;
    this.eday = eday;
    this.etodayTitle = etodayTitle;
    this.etotal = etotal;
    this.etotalUnit = etotalUnit;
    this.grid = grid;
    this.gridContain = gridContain;
    this.gridTitle = gridTitle;
    this.income = income;
    this.incomeTitle = incomeTitle;
    this.ivCanvas = ivCanvas;
    this.loaBattery = loaBattery;
    this.load = load;
    this.loadContain = loadContain;
    this.loadGrid = loadGrid;
    this.loadPv = loadPv;
    this.loadTitle = loadTitle;
    this.power = power;
    this.powerUnit = powerUnit;
    this.pvContain = pvContain;
    this.pvTitle = pvTitle;
    this.relative = relative;
    this.relative1 = relative1;
    this.totalPowerTitle = totalPowerTitle;
  }

  /**
   * Returns the root with its concrete ScrollView type, matching the cast done in bind.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater ignores the root's layout_ attributes and attaches nothing. The
   * caller must place getRoot() into a hierarchy.
   */
  @NonNull
  public static FragmentHomepageBak2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always uses attachToRoot false, so the returned view is this layout's root and not
   * the parent. The parent only supplies layout params until addView runs, and parent must be
   * non-null whenever attachToParent is true.
   */
  @NonNull
  public static FragmentHomepageBak2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_homepage_bak2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ScrollView that heads a fragment_homepage_bak2 tree. A different root type
   * makes the final cast throw ClassCastException, even though every lookup found its view.
   */
  @NonNull
  public static FragmentHomepageBak2Binding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // id is overwritten before each lookup so that a break leaves it on the failing one. For
      // example, if battery and battery_title are found but co2_title is not, id ends as
      // R.id.co2_title and the remaining lookups are skipped.
      id = R.id.battery;
      TextView battery = ViewBindings.findChildViewById(rootView, id);
      if (battery == null) {
        break missingId;
      }

      id = R.id.battery_title;
      TextView batteryTitle = ViewBindings.findChildViewById(rootView, id);
      if (batteryTitle == null) {
        break missingId;
      }

      id = R.id.co2_title;
      TextView co2Title = ViewBindings.findChildViewById(rootView, id);
      if (co2Title == null) {
        break missingId;
      }

      id = R.id.co2_total;
      TextView co2Total = ViewBindings.findChildViewById(rootView, id);
      if (co2Total == null) {
        break missingId;
      }

      id = R.id.eday;
      TextView eday = ViewBindings.findChildViewById(rootView, id);
      if (eday == null) {
        break missingId;
      }

      id = R.id.etoday_title;
      TextView etodayTitle = ViewBindings.findChildViewById(rootView, id);
      if (etodayTitle == null) {
        break missingId;
      }

      id = R.id.etotal;
      TextView etotal = ViewBindings.findChildViewById(rootView, id);
      if (etotal == null) {
        break missingId;
      }

      id = R.id.etotal_unit;
      TextView etotalUnit = ViewBindings.findChildViewById(rootView, id);
      if (etotalUnit == null) {
        break missingId;
      }

      id = R.id.grid;
      // The result is cast to CustomTextView when assigned. A plain TextView under R.id.grid would
      // throw ClassCastException here rather than producing the missing-view message.
      CustomTextView grid = ViewBindings.findChildViewById(rootView, id);
      if (grid == null) {
        break missingId;
      }

      id = R.id.grid_contain;
      ConstraintLayout gridContain = ViewBindings.findChildViewById(rootView, id);
      if (gridContain == null) {
        break missingId;
      }

      id = R.id.grid_title;
      CustomTextView gridTitle = ViewBindings.findChildViewById(rootView, id);
      if (gridTitle == null) {
        break missingId;
      }

      id = R.id.income;
      TextView income = ViewBindings.findChildViewById(rootView, id);
      if (income == null) {
        break missingId;
      }

      id = R.id.income_title;
      TextView incomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (incomeTitle == null) {
        break missingId;
      }

      id = R.id.ivCanvas;
      ImageView ivCanvas = ViewBindings.findChildViewById(rootView, id);
      if (ivCanvas == null) {
        break missingId;
      }

      id = R.id.loa_battery;
      ImageView loaBattery = ViewBindings.findChildViewById(rootView, id);
      if (loaBattery == null) {
        break missingId;
      }

      id = R.id.load;
      CustomTextView load = ViewBindings.findChildViewById(rootView, id);
      if (load == null) {
        break missingId;
      }

      id = R.id.load_contain;
      ConstraintLayout loadContain = ViewBindings.findChildViewById(rootView, id);
      if (loadContain == null) {
        break missingId;
      }

      id = R.id.load_grid;
      ImageView loadGrid = ViewBindings.findChildViewById(rootView, id);
      if (loadGrid == null) {
        break missingId;
      }

      id = R.id.load_pv;
      ImageView loadPv = ViewBindings.findChildViewById(rootView, id);
      if (loadPv == null) {
        break missingId;
      }

      id = R.id.load_title;
      CustomTextView loadTitle = ViewBindings.findChildViewById(rootView, id);
      if (loadTitle == null) {
        break missingId;
      }

      id = R.id.power;
      CustomTextView power = ViewBindings.findChildViewById(rootView, id);
      if (power == null) {
        break missingId;
      }

      id = R.id.power_unit;
      TextView powerUnit = ViewBindings.findChildViewById(rootView, id);
      if (powerUnit == null) {
        break missingId;
      }

      id = R.id.pv_contain;
      ConstraintLayout pvContain = ViewBindings.findChildViewById(rootView, id);
      if (pvContain == null) {
        break missingId;
      }

      id = R.id.pv_title;
      CustomTextView pvTitle = ViewBindings.findChildViewById(rootView, id);
      if (pvTitle == null) {
        break missingId;
      }

      id = R.id.relative;
      RelativeLayout relative = ViewBindings.findChildViewById(rootView, id);
      if (relative == null) {
        break missingId;
      }

      id = R.id.relative1;
      // Declared as PercentRelativeLayout, so the layout's relative1 element must be that class or
      // a subclass for the assignment to succeed.
      PercentRelativeLayout relative1 = ViewBindings.findChildViewById(rootView, id);
      if (relative1 == null) {
        break missingId;
      }

      id = R.id.total_power_title;
      TextView totalPowerTitle = ViewBindings.findChildViewById(rootView, id);
      if (totalPowerTitle == null) {
        break missingId;
      }

      // All 27 lookups are non-null by this point. The arguments are listed in the constructor's
      // parameter order.
      return new FragmentHomepageBak2Binding((ScrollView) rootView, battery, batteryTitle,
          co2Title, co2Total, eday, etodayTitle, etotal, etotalUnit, grid, gridContain, gridTitle,
          income, incomeTitle, ivCanvas, loaBattery, load, loadContain, loadGrid, loadPv, loadTitle,
          power, powerUnit, pvContain, pvTitle, relative, relative1, totalPowerTitle);
    }
    // The resource name has package:type/entry form, so a missing co2_title yields a message
    // ending in id/co2_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
