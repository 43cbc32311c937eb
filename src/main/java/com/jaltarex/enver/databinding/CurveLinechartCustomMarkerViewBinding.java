/*
 * Holds typed references to the curve_linechart_custom_marker_view layout. It mirrors the
 * bar-chart marker holder: three LinearLayout groups and four TextViews under a RelativeLayout
 * root, with the same ids checked in the same order. Inflating and binding both end in bind, which
 * returns a holder only when all seven children exist.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltarex.enver.R;

@SuppressWarnings("unused,ClassCommentsChecker")
public final class CurveLinechartCustomMarkerViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as LinearLayout; bind casts the view found under ds1_gf to this type, so a different
   * widget there fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout ds1Gf;

  @NonNull
  public final LinearLayout ds2Dw;

  @NonNull
  public final LinearLayout ds3Fz;

  @NonNull
  public final TextView tv1Gf;

  @NonNull
  public final TextView tv2Dw;

  @NonNull
  public final TextView tv3Fz;

  @NonNull
  public final TextView tvTime;

  /**
   * Reached only from bind, so each argument has already been checked non-null.
   */
  private CurveLinechartCustomMarkerViewBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout ds1Gf, @NonNull LinearLayout ds2Dw, @NonNull LinearLayout ds3Fz,
      @NonNull TextView tv1Gf, @NonNull TextView tv2Dw, @NonNull TextView tv3Fz,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ds1Gf = ds1Gf;
    this.ds2Dw = ds2Dw;
    this.ds3Fz = ds3Fz;
    this.tv1Gf = tv1Gf;
    this.tv2Dw = tv2Dw;
    this.tv3Fz = tv3Fz;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CurveLinechartCustomMarkerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CurveLinechartCustomMarkerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here; attaching happens below through addView, so
    // attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.curve_linechart_custom_marker_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CurveLinechartCustomMarkerViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out to the exception below.
    int id;
    missingId: {
      // Lookups run ds1_gf, ds2_dw, ds3_fz, tv1_gf, tv2_dw, tv3_fz, tv_time; the first absent one
      // decides which id the exception reports.
      id = R.id.ds1_gf;
      LinearLayout ds1Gf = ViewBindings.findChildViewById(rootView, id);
      if (ds1Gf == null) {
        break missingId;
      }

      id = R.id.ds2_dw;
      LinearLayout ds2Dw = ViewBindings.findChildViewById(rootView, id);
      if (ds2Dw == null) {
        break missingId;
      }

      id = R.id.ds3_fz;
      LinearLayout ds3Fz = ViewBindings.findChildViewById(rootView, id);
      if (ds3Fz == null) {
        break missingId;
      }

      id = R.id.tv1_gf;
      TextView tv1Gf = ViewBindings.findChildViewById(rootView, id);
      if (tv1Gf == null) {
        break missingId;
      }

      id = R.id.tv2_dw;
      TextView tv2Dw = ViewBindings.findChildViewById(rootView, id);
      if (tv2Dw == null) {
        break missingId;
      }

      id = R.id.tv3_fz;
      TextView tv3Fz = ViewBindings.findChildViewById(rootView, id);
      if (tv3Fz == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // findChildViewById does not match the view it is given, so the root is obtained by casting;
      // a root that is not a RelativeLayout throws ClassCastException.
      return new CurveLinechartCustomMarkerViewBinding((RelativeLayout) rootView, ds1Gf, ds2Dw,
          ds3Fz, tv1Gf, tv2Dw, tv3Fz, tvTime);
    }
    // getResourceName turns the failed id into its package:type/entry name; an id unknown to the
    // resources makes this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
