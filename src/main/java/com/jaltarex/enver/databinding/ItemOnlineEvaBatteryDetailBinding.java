/*
 * Binds item_online_eva_battery_detail, a scrolling detail view, to typed fields: an image,
 * several CustomTextViews, a CanvasCycleAnimView and a LinearLayout container. inflate creates the
 * tree and passes its root to bind, which resolves eight children by id in a fixed order and stops
 * at the first one missing. The root scroll view is stored twice, as rootView and as
 * dianchiDetailNsv, so both fields refer to the same object.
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

public final class ItemOnlineEvaBatteryDetailBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatImageView cnDcDetailImgSrc;

  @NonNull
  public final CustomTextView cnDcSnNum;

  @NonNull
  public final CustomTextView cnDcStatus;

  /**
   * App widget class; the view found under cus_view_power must be of this type, or the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final CanvasCycleAnimView cusViewPower;

  @NonNull
  public final LinearLayout detailContainer;

  /**
   * Same instance as rootView, not a separate child.
   */
  @NonNull
  public final NestedScrollView dianchiDetailNsv;

  @NonNull
  public final CustomTextView tvDcwd;

  @NonNull
  public final CustomTextView tvDianchiPower;

  @NonNull
  public final CustomTextView tvSsgl;

  @NonNull
  public final CustomTextView tvUpdateTime;

  /**
   * Private, so only bind creates instances, after every lookup has succeeded; no field is ever
   * null.
   */
  private ItemOnlineEvaBatteryDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatImageView cnDcDetailImgSrc, @NonNull CustomTextView cnDcSnNum,
      @NonNull CustomTextView cnDcStatus, @NonNull CanvasCycleAnimView cusViewPower,
      @NonNull LinearLayout detailContainer, @NonNull NestedScrollView dianchiDetailNsv,
      @NonNull CustomTextView tvDcwd, @NonNull CustomTextView tvDianchiPower,
      @NonNull CustomTextView tvSsgl, @NonNull CustomTextView tvUpdateTime) {
    this.rootView = rootView;
    this.cnDcDetailImgSrc = cnDcDetailImgSrc;
    this.cnDcSnNum = cnDcSnNum;
    this.cnDcStatus = cnDcStatus;
    this.cusViewPower = cusViewPower;
    this.detailContainer = detailContainer;
    this.dianchiDetailNsv = dianchiDetailNsv;
    this.tvDcwd = tvDcwd;
    this.tvDianchiPower = tvDianchiPower;
    this.tvSsgl = tvSsgl;
    this.tvUpdateTime = tvUpdateTime;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOnlineEvaBatteryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOnlineEvaBatteryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params and is attached below by hand, so attachToParent true
    // with a null parent is not allowed.
    View root = inflater.inflate(R.layout.item_online_eva_battery_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOnlineEvaBatteryDetailBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // Lookup order matters only for the error: if several views are missing, the message names the
    // first in this sequence. For example, missing both cn_dc_status and tv_ssgl reports
    // cn_dc_status.
    missingId: {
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

      // No lookup, since this is the root itself and cannot be missing. id keeps its previous
      // value, which does no harm because the next step reassigns it before any break. A root that
      // is not a NestedScrollView throws ClassCastException here.
      NestedScrollView dianchiDetailNsv = (NestedScrollView) rootView;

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

      id = R.id.tv_ssgl;
      CustomTextView tvSsgl = ViewBindings.findChildViewById(rootView, id);
      if (tvSsgl == null) {
        break missingId;
      }

      id = R.id.tv_update_time;
      CustomTextView tvUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateTime == null) {
        break missingId;
      }

      // The cast above has already checked the root type, so this cast cannot fail.
      return new ItemOnlineEvaBatteryDetailBinding((NestedScrollView) rootView, cnDcDetailImgSrc,
          cnDcSnNum, cnDcStatus, cusViewPower, detailContainer, dianchiDetailNsv, tvDcwd,
          tvDianchiPower, tvSsgl, tvUpdateTime);
    }
    // getResourceName turns the failing id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
