/*
 * Maps the ten child views of the item_equipment_gird_battery_info layout onto typed fields under
 * a LinearLayout root; these range from nested ConstraintLayouts to AppCompat image and text
 * views. Inflation goes through inflate, which always ends in bind. bind checks the ids one after
 * another and either builds the binding from all ten views or throws a NullPointerException
 * carrying the resource name of the first id it could not find. Callers then reach the views
 * through the public fields and the root through getRoot.
 */
package com.jaltarex.enver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltarex.enver.R;

public final class ItemEquipmentGirdBatteryInfoBinding implements ViewBinding {
  /**
   * The same object bind received, cast to LinearLayout; it is not one of the ten looked-up views.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout consPower;

  @NonNull
  public final ConstraintLayout constraint1;

  @NonNull
  public final LinearLayout layDcDetails;

  @NonNull
  public final RelativeLayout relativeEgba;

  @NonNull
  public final AppCompatImageView solarBackground2;

  @NonNull
  public final AppCompatTextView tvBatShowTxt;

  @NonNull
  public final TextView tvBatSn;

  @NonNull
  public final TextView tvBatStatus;

  @NonNull
  public final TextView tvBatType;

  @NonNull
  public final AppCompatTextView viewBatPowerLeft;

  /**
   * Only stores references; no lookups or checks happen here, because bind has already verified
   * that each argument is non-null.
   */
  private ItemEquipmentGirdBatteryInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout consPower, @NonNull ConstraintLayout constraint1,
      @NonNull LinearLayout layDcDetails, @NonNull RelativeLayout relativeEgba,
      @NonNull AppCompatImageView solarBackground2, @NonNull AppCompatTextView tvBatShowTxt,
      @NonNull TextView tvBatSn, @NonNull TextView tvBatStatus, @NonNull TextView tvBatType,
      @NonNull AppCompatTextView viewBatPowerLeft) {
    this.rootView = rootView;
    this.consPower = consPower;
    this.constraint1 = constraint1;
    this.layDcDetails = layDcDetails;
    this.relativeEgba = relativeEgba;
    this.solarBackground2 = solarBackground2;
    this.tvBatShowTxt = tvBatShowTxt;
    this.tvBatSn = tvBatSn;
    this.tvBatStatus = tvBatStatus;
    this.tvBatType = tvBatType;
    this.viewBatPowerLeft = viewBatPowerLeft;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEquipmentGirdBatteryInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, which leaves the caller to add the returned root
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEquipmentGirdBatteryInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view equal to the layout root, while a non-null parent
    // still lets the inflater build layout params of the parent's type.
    View root = inflater.inflate(R.layout.item_equipment_gird_battery_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEquipmentGirdBatteryInfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.cons_power;
      ConstraintLayout consPower = ViewBindings.findChildViewById(rootView, id);
      if (consPower == null) {
        break missingId;
      }

      id = R.id.constraint1;
      ConstraintLayout constraint1 = ViewBindings.findChildViewById(rootView, id);
      if (constraint1 == null) {
        break missingId;
      }

      id = R.id.lay_dc_details;
      LinearLayout layDcDetails = ViewBindings.findChildViewById(rootView, id);
      if (layDcDetails == null) {
        break missingId;
      }

      id = R.id.relative_egba;
      RelativeLayout relativeEgba = ViewBindings.findChildViewById(rootView, id);
      if (relativeEgba == null) {
        break missingId;
      }

      id = R.id.solar_background2;
      // The declared types must match the XML: a view with this id that is not an
      // AppCompatImageView causes ClassCastException at this assignment, not the missing-view
      // exception.
      AppCompatImageView solarBackground2 = ViewBindings.findChildViewById(rootView, id);
      if (solarBackground2 == null) {
        break missingId;
      }

      id = R.id.tv_bat_show_txt;
      // tvBatShowTxt and viewBatPowerLeft are AppCompatTextView, while the three tv_bat fields
      // between them are plain TextView, so each must match its own tag in the layout.
      AppCompatTextView tvBatShowTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvBatShowTxt == null) {
        break missingId;
      }

      id = R.id.tv_bat_sn;
      TextView tvBatSn = ViewBindings.findChildViewById(rootView, id);
      if (tvBatSn == null) {
        break missingId;
      }

      id = R.id.tv_bat_status;
      TextView tvBatStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvBatStatus == null) {
        break missingId;
      }

      id = R.id.tv_bat_type;
      TextView tvBatType = ViewBindings.findChildViewById(rootView, id);
      if (tvBatType == null) {
        break missingId;
      }

      id = R.id.view_bat_power_left;
      AppCompatTextView viewBatPowerLeft = ViewBindings.findChildViewById(rootView, id);
      if (viewBatPowerLeft == null) {
        break missingId;
      }

      return new ItemEquipmentGirdBatteryInfoBinding((LinearLayout) rootView, consPower,
          constraint1, layDcDetails, relativeEgba, solarBackground2, tvBatShowTxt, tvBatSn,
          tvBatStatus, tvBatType, viewBatPowerLeft);
    }
    // For example, if every lookup through tv_bat_sn succeeds but tv_bat_status is absent, id
    // holds R.id.tv_bat_status and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
