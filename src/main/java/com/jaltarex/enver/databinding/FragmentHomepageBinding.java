/*
 * Wraps the view tree of the fragment_homepage layout, giving typed, final references to its
 * widgets so callers skip repeated findViewById lookups. Both inflate overloads build the tree and
 * hand it to bind. bind looks up each required child by id in a fixed order, and either constructs
 * the binding or throws an exception naming the first id it could not find. The root view doubles
 * as curveScrollView, so the layout's root must be a CustomOptimizeYNestedScrollView. An instance
 * holds nothing beyond the views captured once at bind time.
 */
package com.jaltarex.enver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltarex.enver.R;
import com.valvofen.mylibrary.widgets.CustomOptimizeYNestedScrollView;

/**
 * Immutable holder: every public field is final and is set only by the private constructor, which
 * only bind calls, after each lookup has returned non-null.
 */
public final class FragmentHomepageBinding implements ViewBinding {
  @NonNull
  private final CustomOptimizeYNestedScrollView rootView;

  @NonNull
  public final TextView battery;

  @NonNull
  public final TextView batteryTitle;

  @NonNull
  public final TextView co2Title;

  @NonNull
  public final TextView co2Total;

  /**
   * Not found by id: bind fills it by casting the root view, so it always equals getRoot().
   */
  @NonNull
  public final CustomOptimizeYNestedScrollView curveScrollView;

  @NonNull
  public final TextView eday;

  @NonNull
  public final TextView etodayTitle;

  @NonNull
  public final TextView etotal;

  @NonNull
  public final TextView etotalUnit;

  @NonNull
  public final TextView grid;

  @NonNull
  public final ConstraintLayout gridContain;

  @NonNull
  public final TextView gridTitle;

  @NonNull
  public final TextView income;

  @NonNull
  public final TextView incomeTitle;

  @NonNull
  public final ImageView ivCanvas;

  @NonNull
  public final ImageView loaBattery;

  @NonNull
  public final TextView load;

  @NonNull
  public final ConstraintLayout loadContain;

  @NonNull
  public final ImageView loadGrid;

  @NonNull
  public final ImageView loadPv;

  @NonNull
  public final TextView loadTitle;

  @NonNull
  public final TextView power;

  @NonNull
  public final TextView powerUnit;

  @NonNull
  public final ConstraintLayout pvContain;

  @NonNull
  public final TextView pvTitle;

  @NonNull
  public final RelativeLayout relative;

  @NonNull
  public final PercentRelativeLayout relative1;

  @NonNull
  public final TextView totalPowerTitle;

  /**
   * Takes one argument per field in declaration order and does no checks of its own; because it is
   * private and reached only from bind, nulls never get in.
   */
  private FragmentHomepageBinding(@NonNull CustomOptimizeYNestedScrollView rootView,
      @NonNull TextView battery, @NonNull TextView batteryTitle, @NonNull TextView co2Title,
      @NonNull TextView co2Total, @NonNull CustomOptimizeYNestedScrollView curveScrollView,
      @NonNull TextView eday, @NonNull TextView etodayTitle, @NonNull TextView etotal,
      @NonNull TextView etotalUnit, @NonNull TextView grid, @NonNull ConstraintLayout gridContain,
      @NonNull TextView gridTitle, @NonNull TextView income, @NonNull TextView incomeTitle,
      @NonNull ImageView ivCanvas, @NonNull ImageView loaBattery, @NonNull TextView load,
      @NonNull ConstraintLayout loadContain, @NonNull ImageView loadGrid, @NonNull ImageView loadPv,
      @NonNull TextView loadTitle, @NonNull TextView power, @NonNull TextView powerUnit,
      @NonNull ConstraintLayout pvContain, @NonNull TextView pvTitle,
      @NonNull RelativeLayout relative, @NonNull PercentRelativeLayout relative1,
      @NonNull TextView totalPowerTitle) {
    this.rootView = rootView;
    this.battery = battery;
    this.batteryTitle = batteryTitle;
    this.co2Title = co2Title;
    this.co2Total = co2Total;
    this.curveScrollView = curveScrollView;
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

  @Override
  @NonNull
  public CustomOptimizeYNestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomepageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent, which bind needs. A non-null parent still supplies layout params for that root, and
    // attaching is then done by hand.
    View root = inflater.inflate(R.layout.fragment_homepage, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this call throws NullPointerException before
      // any binding is made.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks every required view in declaration order and reports only the first one missing. For
   * example, if battery is present but battery_title is absent, id holds R.id.battery_title when
   * the block is left, and that name goes into the error.
   */
  @NonNull
  public static FragmentHomepageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id so the error can name it.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code below while id
    // still holds the failing resource id; a full pass returns from inside, so the code after the
    // block runs only on failure.
    missingId: {
      id = R.id.battery;
      // findChildViewById searches the views under the root, not the root itself. Its generic
      // result is cast on assignment, so a view with this id but of another class throws
      // ClassCastException rather than reaching the null check.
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

      // The root serves as the scroll view without a lookup; a root of any other class throws
      // ClassCastException here, partway through the checks, instead of the missing-view error.
      CustomOptimizeYNestedScrollView curveScrollView = (CustomOptimizeYNestedScrollView) rootView;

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
      TextView grid = ViewBindings.findChildViewById(rootView, id);
      if (grid == null) {
        break missingId;
      }

      id = R.id.grid_contain;
      ConstraintLayout gridContain = ViewBindings.findChildViewById(rootView, id);
      if (gridContain == null) {
        break missingId;
      }

      id = R.id.grid_title;
      TextView gridTitle = ViewBindings.findChildViewById(rootView, id);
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
      TextView load = ViewBindings.findChildViewById(rootView, id);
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
      TextView loadTitle = ViewBindings.findChildViewById(rootView, id);
      if (loadTitle == null) {
        break missingId;
      }

      id = R.id.power;
      TextView power = ViewBindings.findChildViewById(rootView, id);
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
      TextView pvTitle = ViewBindings.findChildViewById(rootView, id);
      if (pvTitle == null) {
        break missingId;
      }

      id = R.id.relative;
      RelativeLayout relative = ViewBindings.findChildViewById(rootView, id);
      if (relative == null) {
        break missingId;
      }

      id = R.id.relative1;
      PercentRelativeLayout relative1 = ViewBindings.findChildViewById(rootView, id);
      if (relative1 == null) {
        break missingId;
      }

      id = R.id.total_power_title;
      TextView totalPowerTitle = ViewBindings.findChildViewById(rootView, id);
      if (totalPowerTitle == null) {
        break missingId;
      }

      // Reached only when all 27 lookups succeed; the root is cast once more for the rootView
      // field and is also passed as curveScrollView.
      return new FragmentHomepageBinding((CustomOptimizeYNestedScrollView) rootView, battery,
          batteryTitle, co2Title, co2Total, curveScrollView, eday, etodayTitle, etotal, etotalUnit,
          grid, gridContain, gridTitle, income, incomeTitle, ivCanvas, loaBattery, load, loadContain,
          loadGrid, loadPv, loadTitle, power, powerUnit, pvContain, pvTitle, relative, relative1,
          totalPowerTitle);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // points at the exact view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
