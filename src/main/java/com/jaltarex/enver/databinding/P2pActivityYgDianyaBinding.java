/*
 * Gives typed access to the views of the p2p_activity_yg_dianya layout, whose root is a
 * LinearLayout. Both inflate overloads build the view tree and pass its root to bind. bind looks
 * up each required child by id in a fixed order. If all are found, it returns an instance through
 * the private constructor; otherwise it throws a NullPointerException naming the first id it could
 * not find. Every field is final and set once, so callers read them right after inflate or bind
 * and can treat each one as non-null.
 */
package com.jaltarex.enver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltarex.enver.R;

public final class P2pActivityYgDianyaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * OPUP1 to OPUP4 and OPUV1 to OPUV4 are bound from ids OPU_P1 to OPU_P4 and OPU_V1 to OPU_V4;
   * each field name drops the underscore of its id.
   */
  @NonNull
  public final TextView OPUP1;

  @NonNull
  public final TextView OPUP2;

  @NonNull
  public final TextView OPUP3;

  @NonNull
  public final TextView OPUP4;

  @NonNull
  public final TextView OPUV1;

  @NonNull
  public final TextView OPUV2;

  @NonNull
  public final TextView OPUV3;

  @NonNull
  public final TextView OPUV4;

  /**
   * Bound from id Regulation_Time, again with the underscore dropped.
   */
  @NonNull
  public final TextView RegulationTime;

  /**
   * def, get and set are the layout's three Button views; no listener is attached to them in this
   * class.
   */
  @NonNull
  public final Button def;

  @NonNull
  public final Button get;

  @NonNull
  public final TextView powerReductionAtOverfrequency;

  /**
   * Typed as a LinearLayout, so the view under id select_typeface must be a LinearLayout or a
   * subclass; any other type fails the cast on assignment in bind with a ClassCastException.
   */
  @NonNull
  public final LinearLayout selectTypeface;

  @NonNull
  public final Button set;

  @NonNull
  public final Switch yougongDianyaSwitch;

  private P2pActivityYgDianyaBinding(@NonNull LinearLayout rootView, @NonNull TextView OPUP1,
      @NonNull TextView OPUP2, @NonNull TextView OPUP3, @NonNull TextView OPUP4,
      @NonNull TextView OPUV1, @NonNull TextView OPUV2, @NonNull TextView OPUV3,
      @NonNull TextView OPUV4, @NonNull TextView RegulationTime, @NonNull Button def,
      @NonNull Button get, @NonNull TextView powerReductionAtOverfrequency,
      @NonNull LinearLayout selectTypeface, @NonNull Button set,
      @NonNull Switch yougongDianyaSwitch) {
    this.rootView = rootView;
    this.OPUP1 = OPUP1;
    this.OPUP2 = OPUP2;
    this.OPUP3 = OPUP3;
    this.OPUP4 = OPUP4;
    this.OPUV1 = OPUV1;
    this.OPUV2 = OPUV2;
    this.OPUV3 = OPUV3;
    this.OPUV4 = OPUV4;
    this.RegulationTime = RegulationTime;
    this.def = def;
    this.get = get;
    this.powerReductionAtOverfrequency = powerReductionAtOverfrequency;
    this.selectTypeface = selectTypeface;
    this.set = set;
    this.yougongDianyaSwitch = yougongDianyaSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static P2pActivityYgDianyaBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build LayoutParams from, so the layout_
    // attributes on the layout's root are not applied at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static P2pActivityYgDianyaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false even when attaching, so the inflater returns the layout's
    // own root rather than the parent, which is the view bind needs. parent is still passed so the
    // root gets LayoutParams suited to it.
    View root = inflater.inflate(R.layout.p2p_activity_yg_dianya, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static P2pActivityYgDianyaBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    // Ids are tried in the order below, so if several views are missing, only the first in this
    // order is named in the exception.
    missingId: {
      id = R.id.OPU_P1;
      TextView OPUP1 = ViewBindings.findChildViewById(rootView, id);
      if (OPUP1 == null) {
        break missingId;
      }

      id = R.id.OPU_P2;
      TextView OPUP2 = ViewBindings.findChildViewById(rootView, id);
      if (OPUP2 == null) {
        break missingId;
      }

      id = R.id.OPU_P3;
      TextView OPUP3 = ViewBindings.findChildViewById(rootView, id);
      if (OPUP3 == null) {
        break missingId;
      }

      id = R.id.OPU_P4;
      TextView OPUP4 = ViewBindings.findChildViewById(rootView, id);
      if (OPUP4 == null) {
        break missingId;
      }

      id = R.id.OPU_V1;
      TextView OPUV1 = ViewBindings.findChildViewById(rootView, id);
      if (OPUV1 == null) {
        break missingId;
      }

      id = R.id.OPU_V2;
      TextView OPUV2 = ViewBindings.findChildViewById(rootView, id);
      if (OPUV2 == null) {
        break missingId;
      }

      id = R.id.OPU_V3;
      TextView OPUV3 = ViewBindings.findChildViewById(rootView, id);
      if (OPUV3 == null) {
        break missingId;
      }

      id = R.id.OPU_V4;
      TextView OPUV4 = ViewBindings.findChildViewById(rootView, id);
      if (OPUV4 == null) {
        break missingId;
      }

      id = R.id.Regulation_Time;
      TextView RegulationTime = ViewBindings.findChildViewById(rootView, id);
      if (RegulationTime == null) {
        break missingId;
      }

      id = R.id.def;
      Button def = ViewBindings.findChildViewById(rootView, id);
      if (def == null) {
        break missingId;
      }

      id = R.id.get;
      Button get = ViewBindings.findChildViewById(rootView, id);
      if (get == null) {
        break missingId;
      }

      id = R.id.power_reduction_at_overfrequency;
      TextView powerReductionAtOverfrequency = ViewBindings.findChildViewById(rootView, id);
      if (powerReductionAtOverfrequency == null) {
        break missingId;
      }

      id = R.id.select_typeface;
      LinearLayout selectTypeface = ViewBindings.findChildViewById(rootView, id);
      if (selectTypeface == null) {
        break missingId;
      }

      id = R.id.set;
      Button set = ViewBindings.findChildViewById(rootView, id);
      if (set == null) {
        break missingId;
      }

      id = R.id.yougong_dianya_switch;
      Switch yougongDianyaSwitch = ViewBindings.findChildViewById(rootView, id);
      if (yougongDianyaSwitch == null) {
        break missingId;
      }

      // The cast needs rootView itself to be a LinearLayout; any other root type throws
      // ClassCastException here, after all the child lookups have passed.
      return new P2pActivityYgDianyaBinding((LinearLayout) rootView, OPUP1, OPUP2, OPUP3, OPUP4,
          OPUV1, OPUV2, OPUV3, OPUV4, RegulationTime, def, get, powerReductionAtOverfrequency,
          selectTypeface, set, yougongDianyaSwitch);
    }
    // Example message: "Missing required view with ID: com.jaltarex.enver:id/OPU_P1".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
