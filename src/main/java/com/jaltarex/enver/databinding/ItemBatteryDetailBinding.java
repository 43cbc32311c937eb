/*
 * Binds the item_battery_detail layout, whose root is a NestedScrollView holding three
 * LinearLayout buttons, an image, a CanvasCycleAnimView, a detail container and several
 * CustomTextView labels. inflate builds the tree and passes its root to bind, which looks up
 * thirteen required descendants by id and takes the fourteenth view, the scroll view, from the
 * root itself. The holder therefore refers to the same NestedScrollView twice: through getRoot and
 * through dianchiDetailNsv. If any id is dropped from the layout, bind throws and names the first
 * one missing in lookup order.
 */
package com.jaltarex.enver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltarex.enver.R;
import com.jaltarex.enver.widget.CanvasCycleAnimView;
import com.valvofen.mylibrary.widgets.CustomTextView;

public final class ItemBatteryDetailBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; the same object as the public dianchiDetailNsv field.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout btnPowerSetting;

  @NonNull
  public final LinearLayout btnRestartDevice;

  @NonNull
  public final LinearLayout btnSetInOutChange;

  @NonNull
  public final AppCompatImageView cnDcDetailImgSrc;

  @NonNull
  public final CustomTextView cnDcSnNum;

  @NonNull
  public final CustomTextView cnDcStatus;

  @NonNull
  public final CanvasCycleAnimView cusViewPower;

  @NonNull
  public final LinearLayout detailContainer;

  /**
   * Filled from the root rather than by a lookup, so it always equals getRoot and can never be the
   * reason bind fails.
   */
  @NonNull
  public final NestedScrollView dianchiDetailNsv;

  @NonNull
  public final CustomTextView tvDcPowerSet;

  @NonNull
  public final CustomTextView tvDcwd;

  @NonNull
  public final CustomTextView tvDianchiPower;

  @NonNull
  public final CustomTextView tvInOutChargeSet;

  @NonNull
  public final CustomTextView tvSsgl;

  /**
   * Private, so every instance comes from bind with all thirteen lookups done and the root cast
   * twice.
   */
  private ItemBatteryDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout btnPowerSetting, @NonNull LinearLayout btnRestartDevice,
      @NonNull LinearLayout btnSetInOutChange, @NonNull AppCompatImageView cnDcDetailImgSrc,
      @NonNull CustomTextView cnDcSnNum, @NonNull CustomTextView cnDcStatus,
      @NonNull CanvasCycleAnimView cusViewPower, @NonNull LinearLayout detailContainer,
      @NonNull NestedScrollView dianchiDetailNsv, @NonNull CustomTextView tvDcPowerSet,
      @NonNull CustomTextView tvDcwd, @NonNull CustomTextView tvDianchiPower,
      @NonNull CustomTextView tvInOutChargeSet, @NonNull CustomTextView tvSsgl) {
    this.rootView = rootView;
    this.btnPowerSetting = btnPowerSetting;
    this.btnRestartDevice = btnRestartDevice;
    this.btnSetInOutChange = btnSetInOutChange;
    this.cnDcDetailImgSrc = cnDcDetailImgSrc;
    this.cnDcSnNum = cnDcSnNum;
    this.cnDcStatus = cnDcStatus;
    this.cusViewPower = cusViewPower;
    this.detailContainer = detailContainer;
    this.dianchiDetailNsv = dianchiDetailNsv;
    this.tvDcPowerSet = tvDcPowerSet;
    this.tvDcwd = tvDcwd;
    this.tvDianchiPower = tvDianchiPower;
    this.tvInOutChargeSet = tvInOutChargeSet;
    this.tvSsgl = tvSsgl;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBatteryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBatteryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params; attachment is left to the check below so bind
    // receives the NestedScrollView itself, not the parent.
    View root = inflater.inflate(R.layout.item_battery_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBatteryDetailBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the error below.
    int id;
    missingId: {
      // The three button containers come first, so a layout missing a button and some labels is
      // reported by the button's id.
      id = R.id.btn_power_setting;
      LinearLayout btnPowerSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnPowerSetting == null) {
        break missingId;
      }

      id = R.id.btn_restart_device;
      LinearLayout btnRestartDevice = ViewBindings.findChildViewById(rootView, id);
      if (btnRestartDevice == null) {
        break missingId;
      }

      id = R.id.btn_set_in_out_change;
      LinearLayout btnSetInOutChange = ViewBindings.findChildViewById(rootView, id);
      if (btnSetInOutChange == null) {
        break missingId;
      }

      id = R.id.cn_dc_detail_img_src;
      AppCompatImageView cnDcDetailImgSrc = ViewBindings.findChildViewById(rootView, id);
      if (cnDcDetailImgSrc == null) {
        break missingId;
      }

      id = R.id.cn_dc_sn_num;
      CustomTextView cnDcSnNum = ViewBindings.findChildViewById(rootView, id);
      if (cnDcSnNum == null) {
        break missingId;
      }

      id = R.id.cn_dc_status;
      CustomTextView cnDcStatus = ViewBindings.findChildViewById(rootView, id);
      if (cnDcStatus == null) {
        break missingId;
      }

      // The lookup is typed to CanvasCycleAnimView; a view of another class under this id fails
      // with ClassCastException at this assignment, not with the missing-view error.
      id = R.id.cus_view_power;
      CanvasCycleAnimView cusViewPower = ViewBindings.findChildViewById(rootView, id);
      if (cusViewPower == null) {
        break missingId;
      }

      id = R.id.detail_container;
      LinearLayout detailContainer = ViewBindings.findChildViewById(rootView, id);
      if (detailContainer == null) {
        break missingId;
      }

      // The scroll view is the root, and the child lookup searches only below rootView, so it
      // would not find the root; the view is taken by cast instead and cannot break out.
      NestedScrollView dianchiDetailNsv = (NestedScrollView) rootView;

      // id was not updated for the root step above and still held detail_container there; that is
      // harmless, because only lookups can break out and each one sets id first.
      id = R.id.tv_dc_power_set;
      CustomTextView tvDcPowerSet = ViewBindings.findChildViewById(rootView, id);
      if (tvDcPowerSet == null) {
        break missingId;
      }

      id = R.id.tv_dcwd;
      CustomTextView tvDcwd = ViewBindings.findChildViewById(rootView, id);
      if (tvDcwd == null) {
        break missingId;
      }

      id = R.id.tv_dianchi_power;
      CustomTextView tvDianchiPower = ViewBindings.findChildViewById(rootView, id);
      if (tvDianchiPower == null) {
        break missingId;
      }

      id = R.id.tv_in_out_charge_set;
      CustomTextView tvInOutChargeSet = ViewBindings.findChildViewById(rootView, id);
      if (tvInOutChargeSet == null) {
        break missingId;
      }

      // Last lookup; passing it means all thirteen ids were found and only the root casts remain.
      id = R.id.tv_ssgl;
      CustomTextView tvSsgl = ViewBindings.findChildViewById(rootView, id);
      if (tvSsgl == null) {
        break missingId;
      }

      // rootView is cast once more for the private root field, so rootView and dianchiDetailNsv
      // hold the same object, and a root of another type already failed at the earlier cast.
      return new ItemBatteryDetailBinding((NestedScrollView) rootView, btnPowerSetting,
          btnRestartDevice, btnSetInOutChange, cnDcDetailImgSrc, cnDcSnNum, cnDcStatus,
          cusViewPower, detailContainer, dianchiDetailNsv, tvDcPowerSet, tvDcwd, tvDianchiPower,
          tvInOutChargeSet, tvSsgl);
    }
    // The name comes from the last id assigned, which is always that of the lookup that returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
