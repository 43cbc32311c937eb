/*
 * Holds typed references to the curve_linechart_equp_p_custom_marker_view layout, which has two
 * LinearLayout groups and three TextViews under a RelativeLayout root. bind checks ds1_gl, ds2_wd,
 * tv1_gl, tv2_wd and tv_time in that order. It constructs the holder only when all five are
 * present, and both inflate methods end there.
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
public final class CurveLinechartEqupPCustomMarkerViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as LinearLayout, so the view found under ds1_gl must be one or bind throws
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout ds1Gl;

  @NonNull
  public final LinearLayout ds2Wd;

  @NonNull
  public final TextView tv1Gl;

  @NonNull
  public final TextView tv2Wd;

  @NonNull
  public final TextView tvTime;

  /**
   * Private; every instance comes from bind with all five views non-null.
   */
  private CurveLinechartEqupPCustomMarkerViewBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout ds1Gl, @NonNull LinearLayout ds2Wd, @NonNull TextView tv1Gl,
      @NonNull TextView tv2Wd, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ds1Gl = ds1Gl;
    this.ds2Wd = ds2Wd;
    this.tv1Gl = tv1Gl;
    this.tv2Wd = tv2Wd;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CurveLinechartEqupPCustomMarkerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CurveLinechartEqupPCustomMarkerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the parent only contributes layout params; attachToParent true adds the
    // view afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.curve_linechart_equp_p_custom_marker_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CurveLinechartEqupPCustomMarkerViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out to the exception below.
    int id;
    missingId: {
      // id is reassigned before each lookup so that, after a break, it names the view that was
      // missing.
      id = R.id.ds1_gl;
      LinearLayout ds1Gl = ViewBindings.findChildViewById(rootView, id);
      if (ds1Gl == null) {
        break missingId;
      }

      id = R.id.ds2_wd;
      LinearLayout ds2Wd = ViewBindings.findChildViewById(rootView, id);
      if (ds2Wd == null) {
        break missingId;
      }

      id = R.id.tv1_gl;
      TextView tv1Gl = ViewBindings.findChildViewById(rootView, id);
      if (tv1Gl == null) {
        break missingId;
      }

      id = R.id.tv2_wd;
      TextView tv2Wd = ViewBindings.findChildViewById(rootView, id);
      if (tv2Wd == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root cast happens last; a root of another type throws ClassCastException even though
      // every child was found.
      return new CurveLinechartEqupPCustomMarkerViewBinding((RelativeLayout) rootView, ds1Gl,
          ds2Wd, tv1Gl, tv2Wd, tvTime);
    }
    // With tv1_gl and tv_time both absent, the break happens at tv1_gl, so the message gives the
    // resource name of tv1_gl.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
