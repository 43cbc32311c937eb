/*
 * Holds typed references to the views of the itme_station_list layout, so callers reach them
 * without repeated id lookups. Both inflate overloads end in bind, and callers can also pass an
 * already inflated root to bind directly. bind resolves each required child by id in a fixed order
 * and throws at the first one absent, so every constructed instance has all fields set. The root
 * must be a LinearLayout, since bind casts it.
 */
package com.jaltarex.enver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltarex.enver.R;
import com.jaltarex.enver.customview.RoundImageView;

public final class ItmeStationListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not looked up by id: bind sets it to the root view itself, so this field and getRoot return
   * the same LinearLayout.
   */
  @NonNull
  public final LinearLayout all;

  /**
   * Bound to R.id.create_time, a different id from the createtime field below, which uses
   * R.id.createtime; bind fails if either id is missing from the layout.
   */
  @NonNull
  public final TextView createTime;

  @NonNull
  public final TextView createtime;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final ImageView edit;

  @NonNull
  public final TextView ekw;

  @NonNull
  public final TextView ekwLab;

  @NonNull
  public final TextView etoday;

  @NonNull
  public final TextView etodayLab;

  @NonNull
  public final TextView etotal;

  @NonNull
  public final TextView etotalLab;

  @NonNull
  public final RoundImageView picture;

  @NonNull
  public final TextView power;

  @NonNull
  public final TextView powerLab;

  @NonNull
  public final TextView sn;

  @NonNull
  public final TextView state;

  @NonNull
  public final TextView stationName;

  @NonNull
  public final TextView totalPower;

  @NonNull
  public final TextView totalPowerLab;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ItmeStationListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout all,
      @NonNull TextView createTime, @NonNull TextView createtime, @NonNull ImageView delete,
      @NonNull ImageView edit, @NonNull TextView ekw, @NonNull TextView ekwLab,
      @NonNull TextView etoday, @NonNull TextView etodayLab, @NonNull TextView etotal,
      @NonNull TextView etotalLab, @NonNull RoundImageView picture, @NonNull TextView power,
      @NonNull TextView powerLab, @NonNull TextView sn, @NonNull TextView state,
      @NonNull TextView stationName, @NonNull TextView totalPower,
      @NonNull TextView totalPowerLab) {
    this.rootView = rootView;
    this.all = all;
    this.createTime = createTime;
    this.createtime = createtime;
    this.delete = delete;
    this.edit = edit;
    this.ekw = ekw;
    this.ekwLab = ekwLab;
    this.etoday = etoday;
    this.etodayLab = etodayLab;
    this.etotal = etotal;
    this.etotalLab = etotalLab;
    this.picture = picture;
    this.power = power;
    this.powerLab = powerLab;
    this.sn = sn;
    this.state = state;
    this.stationName = stationName;
    this.totalPower = totalPower;
    this.totalPowerLab = totalPowerLab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItmeStationListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItmeStationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the root receives layout params suited to
    // that parent, while inflate still returns the inflated root rather than the parent; bind
    // needs that root.
    View root = inflater.inflate(R.layout.itme_station_list, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding only when every id below is found under rootView; otherwise the labeled
   * block is left early and the id of the first missing view, in lookup order, is reported.
   */
  @NonNull
  public static ItmeStationListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any break from this block skips the return and falls through to the exception below, with id
    // still holding the failed lookup.
    missingId: {
      // The root is cast, not looked up; a root of another type throws ClassCastException here
      // before any lookup runs.
      LinearLayout all = (LinearLayout) rootView;

      id = R.id.create_time;
      // The generic lookup is assigned to a typed local, so a view with this id but of another
      // class fails with ClassCastException rather than yielding null.
      TextView createTime = ViewBindings.findChildViewById(rootView, id);
      if (createTime == null) {
        break missingId;
      }

      id = R.id.createtime;
      TextView createtime = ViewBindings.findChildViewById(rootView, id);
      if (createtime == null) {
        break missingId;
      }

      id = R.id.delete;
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.edit;
      ImageView edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.ekw;
      TextView ekw = ViewBindings.findChildViewById(rootView, id);
      if (ekw == null) {
        break missingId;
      }

      id = R.id.ekw_lab;
      TextView ekwLab = ViewBindings.findChildViewById(rootView, id);
      if (ekwLab == null) {
        break missingId;
      }

      id = R.id.etoday;
      TextView etoday = ViewBindings.findChildViewById(rootView, id);
      if (etoday == null) {
        break missingId;
      }

      id = R.id.etoday_lab;
      TextView etodayLab = ViewBindings.findChildViewById(rootView, id);
      if (etodayLab == null) {
        break missingId;
      }

      id = R.id.etotal;
      TextView etotal = ViewBindings.findChildViewById(rootView, id);
      if (etotal == null) {
        break missingId;
      }

      id = R.id.etotal_lab;
      TextView etotalLab = ViewBindings.findChildViewById(rootView, id);
      if (etotalLab == null) {
        break missingId;
      }

      id = R.id.picture;
      RoundImageView picture = ViewBindings.findChildViewById(rootView, id);
      if (picture == null) {
        break missingId;
      }

      id = R.id.power;
      TextView power = ViewBindings.findChildViewById(rootView, id);
      if (power == null) {
        break missingId;
      }

      id = R.id.power_lab;
      TextView powerLab = ViewBindings.findChildViewById(rootView, id);
      if (powerLab == null) {
        break missingId;
      }

      id = R.id.sn;
      TextView sn = ViewBindings.findChildViewById(rootView, id);
      if (sn == null) {
        break missingId;
      }

      id = R.id.state;
      TextView state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      id = R.id.stationName;
      TextView stationName = ViewBindings.findChildViewById(rootView, id);
      if (stationName == null) {
        break missingId;
      }

      id = R.id.total_power;
      TextView totalPower = ViewBindings.findChildViewById(rootView, id);
      if (totalPower == null) {
        break missingId;
      }

      id = R.id.total_power_lab;
      TextView totalPowerLab = ViewBindings.findChildViewById(rootView, id);
      if (totalPowerLab == null) {
        break missingId;
      }

      return new ItmeStationListBinding((LinearLayout) rootView, all, createTime, createtime,
          delete, edit, ekw, ekwLab, etoday, etodayLab, etotal, etotalLab, picture, power, powerLab,
          sn, state, stationName, totalPower, totalPowerLab);
    }
    // getResourceName turns the numeric id into its full resource name, such as
    // com.jaltarex.enver:id/sn when the sn view is absent, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups after the failing one are never attempted, so one call reports only one missing view
    // even if several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
