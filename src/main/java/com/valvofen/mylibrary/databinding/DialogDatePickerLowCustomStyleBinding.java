package com.valvofen.mylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvofen.mylibrary.R;
import com.valvofen.mylibrary.utils.RealDatePickerUtil.PickerViewCustomStyle;
import com.valvofen.mylibrary.widgets.CustomTextView;

public final class DialogDatePickerLowCustomStyleBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root view it receives to LinearLayout, so any other root
   * type fails there.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * baseline, the dividers, vvv and www are typed as plain View, so the lookup accepts any view
   * class under those ids.
   */
  @NonNull
  public final View baseline;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  /**
   * Typed as PickerViewCustomStyle rather than the PickerView used by the other date picker
   * bindings, so the layout must declare this class under dpv_day or the assignment in bind fails.
   */
  @NonNull
  public final PickerViewCustomStyle dpvDay;

  @NonNull
  public final PickerViewCustomStyle dpvHour;

  @NonNull
  public final PickerViewCustomStyle dpvMinute;

  @NonNull
  public final PickerViewCustomStyle dpvMonth;

  @NonNull
  public final PickerViewCustomStyle dpvSecond;

  @NonNull
  public final PickerViewCustomStyle dpvYear;

  /**
   * Two Group pairs: one pair refers to picker views and the other to unit views. Setting
   * visibility on a ConstraintLayout Group applies it to all the views that group references in
   * the layout.
   */
  @NonNull
  public final Group groupHmsPick;

  @NonNull
  public final Group groupHmsUnit;

  @NonNull
  public final Group groupYmdPick;

  @NonNull
  public final Group groupYmdUnit;

  /**
   * Title, cancel and confirm are CustomTextView, while the unit labels below stay plain TextView;
   * the layout has to match these types.
   */
  @NonNull
  public final CustomTextView tvCancel;

  @NonNull
  public final CustomTextView tvConfirm;

  /**
   * The five unit labels for day, hour, minute, month and second, with tvYearUnit further down,
   * are looked up as TextView, so any TextView subclass in the layout fits.
   */
  @NonNull
  public final TextView tvDayUnit;

  @NonNull
  public final TextView tvHourUnit;

  @NonNull
  public final TextView tvMinuteUnit;

  @NonNull
  public final TextView tvMonthUnit;

  @NonNull
  public final TextView tvSecondUnit;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final TextView tvYearUnit;

  @NonNull
  public final View vvv;

  @NonNull
  public final View www;

  private DialogDatePickerLowCustomStyleBinding(@NonNull LinearLayout rootView,
      @NonNull View baseline, @NonNull View divider1, @NonNull View divider2, @NonNull View divider3,
      @NonNull PickerViewCustomStyle dpvDay, @NonNull PickerViewCustomStyle dpvHour,
      @NonNull PickerViewCustomStyle dpvMinute, @NonNull PickerViewCustomStyle dpvMonth,
      @NonNull PickerViewCustomStyle dpvSecond, @NonNull PickerViewCustomStyle dpvYear,
      @NonNull Group groupHmsPick, @NonNull Group groupHmsUnit, @NonNull Group groupYmdPick,
      @NonNull Group groupYmdUnit, @NonNull CustomTextView tvCancel,
      @NonNull CustomTextView tvConfirm, @NonNull TextView tvDayUnit, @NonNull TextView tvHourUnit,
      @NonNull TextView tvMinuteUnit, @NonNull TextView tvMonthUnit, @NonNull TextView tvSecondUnit,
      @NonNull CustomTextView tvTitle, @NonNull TextView tvYearUnit, @NonNull View vvv,
      @NonNull View www) {
    this.rootView = rootView;
    this.baseline = baseline;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.dpvDay = dpvDay;
    this.dpvHour = dpvHour;
    this.dpvMinute = dpvMinute;
    this.dpvMonth = dpvMonth;
    this.dpvSecond = dpvSecond;
    this.dpvYear = dpvYear;
    this.groupHmsPick = groupHmsPick;
    this.groupHmsUnit = groupHmsUnit;
    this.groupYmdPick = groupYmdPick;
    this.groupYmdUnit = groupYmdUnit;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvDayUnit = tvDayUnit;
    this.tvHourUnit = tvHourUnit;
    this.tvMinuteUnit = tvMinuteUnit;
    this.tvMonthUnit = tvMonthUnit;
    this.tvSecondUnit = tvSecondUnit;
    this.tvTitle = tvTitle;
    this.tvYearUnit = tvYearUnit;
    this.vvv = vvv;
    this.www = www;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDatePickerLowCustomStyleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the inflated root has no parent and no
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDatePickerLowCustomStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot as false makes inflate return the layout root rather than the parent,
    // while a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.dialog_date_picker_low_custom_style, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, so a caller that asks for attaching must pass a
      // non-null parent; bind runs after the view is attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDatePickerLowCustomStyleBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each lookup that returns null leaves the labeled block with break and skips the return, and
    // id keeps the value of the failed lookup for the message below.
    missingId: {
      // Lookups run in the order written, and this order decides which id is reported when several
      // views are missing.
      id = R.id.baseline;
      View baseline = ViewBindings.findChildViewById(rootView, id);
      if (baseline == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.dpv_day;
      PickerViewCustomStyle dpvDay = ViewBindings.findChildViewById(rootView, id);
      if (dpvDay == null) {
        break missingId;
      }

      id = R.id.dpv_hour;
      PickerViewCustomStyle dpvHour = ViewBindings.findChildViewById(rootView, id);
      if (dpvHour == null) {
        break missingId;
      }

      id = R.id.dpv_minute;
      PickerViewCustomStyle dpvMinute = ViewBindings.findChildViewById(rootView, id);
      if (dpvMinute == null) {
        break missingId;
      }

      id = R.id.dpv_month;
      PickerViewCustomStyle dpvMonth = ViewBindings.findChildViewById(rootView, id);
      if (dpvMonth == null) {
        break missingId;
      }

      id = R.id.dpv_second;
      PickerViewCustomStyle dpvSecond = ViewBindings.findChildViewById(rootView, id);
      if (dpvSecond == null) {
        break missingId;
      }

      id = R.id.dpv_year;
      PickerViewCustomStyle dpvYear = ViewBindings.findChildViewById(rootView, id);
      if (dpvYear == null) {
        break missingId;
      }

      id = R.id.group_hms_pick;
      // findChildViewById is generic, so its result is cast to the declared variable type when
      // assigned; a view of another class under this id throws ClassCastException here instead of
      // producing a null.
      Group groupHmsPick = ViewBindings.findChildViewById(rootView, id);
      if (groupHmsPick == null) {
        break missingId;
      }

      id = R.id.group_hms_unit;
      Group groupHmsUnit = ViewBindings.findChildViewById(rootView, id);
      if (groupHmsUnit == null) {
        break missingId;
      }

      id = R.id.group_ymd_pick;
      Group groupYmdPick = ViewBindings.findChildViewById(rootView, id);
      if (groupYmdPick == null) {
        break missingId;
      }

      id = R.id.group_ymd_unit;
      Group groupYmdUnit = ViewBindings.findChildViewById(rootView, id);
      if (groupYmdUnit == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      // Must be a CustomTextView or a subclass of it; a plain TextView under tv_cancel fails at
      // this assignment.
      CustomTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      CustomTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_day_unit;
      TextView tvDayUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvDayUnit == null) {
        break missingId;
      }

      id = R.id.tv_hour_unit;
      TextView tvHourUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvHourUnit == null) {
        break missingId;
      }

      id = R.id.tv_minute_unit;
      TextView tvMinuteUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvMinuteUnit == null) {
        break missingId;
      }

      id = R.id.tv_month_unit;
      TextView tvMonthUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthUnit == null) {
        break missingId;
      }

      id = R.id.tv_second_unit;
      TextView tvSecondUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondUnit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_year_unit;
      TextView tvYearUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvYearUnit == null) {
        break missingId;
      }

      id = R.id.vvv;
      View vvv = ViewBindings.findChildViewById(rootView, id);
      if (vvv == null) {
        break missingId;
      }

      id = R.id.www;
      View www = ViewBindings.findChildViewById(rootView, id);
      if (www == null) {
        break missingId;
      }

      // Reached only after all twenty-five lookups succeed; the arguments follow the constructor's
      // parameter order, so any field added later must keep both lists in step.
      return new DialogDatePickerLowCustomStyleBinding((LinearLayout) rootView, baseline, divider1,
          divider2, divider3, dpvDay, dpvHour, dpvMinute, dpvMonth, dpvSecond, dpvYear,
          groupHmsPick, groupHmsUnit, groupYmdPick, groupYmdUnit, tvCancel, tvConfirm, tvDayUnit,
          tvHourUnit, tvMinuteUnit, tvMonthUnit, tvSecondUnit, tvTitle, tvYearUnit, vvv, www);
    }
    // Produces a name in the form package:id/entry for the first id that failed; for example, with
    // divider2 and www both missing, only divider2 is named, because its lookup runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
