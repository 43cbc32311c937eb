/*
 * Wraps the views of the R.layout.activity_allstation_detail layout behind typed, final fields.
 * inflate builds the tree and passes its root to bind. bind fetches 17 child views by id, stops at
 * the first one that is absent and reports it, and otherwise hands every reference to the private
 * constructor. Callers then read the fields directly and use getRoot for the top LinearLayout.
 */
package com.jaltarex.enver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltarex.enver.R;
import com.jaltarex.enver.customview.MyRoundView2;

/**
 * All public fields are final and non-null once an instance exists, since bind constructs it only
 * after every lookup has returned a view.
 */
public final class ActivityAllstationDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView co2Today;

  @NonNull
  public final TextView co2Total;

  @NonNull
  public final TextView eday;

  @NonNull
  public final TextView emonth;

  @NonNull
  public final TextView etotal;

  @NonNull
  public final TextView eyear;

  @NonNull
  public final ImageView ivTitlebarLeft;

  @NonNull
  public final ImageView ivTitlebarRight;

  @NonNull
  public final TextView offline;

  @NonNull
  public final TextView onlineNum;

  @NonNull
  public final RelativeLayout relative;

  /**
   * Uses the app's own MyRoundView2 type, so the view declared under R.id.roundview in the layout
   * must be that class or bind fails on the cast.
   */
  @NonNull
  public final MyRoundView2 roundview;

  @NonNull
  public final TextView stationNum;

  @NonNull
  public final TextView treeToday;

  @NonNull
  public final TextView treeTotal;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView warningNum;

  /**
   * Only bind calls this constructor; it copies the found views into fields without checking them
   * again.
   */
  private ActivityAllstationDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView co2Today,
      @NonNull TextView co2Total, @NonNull TextView eday, @NonNull TextView emonth,
      @NonNull TextView etotal, @NonNull TextView eyear, @NonNull ImageView ivTitlebarLeft,
      @NonNull ImageView ivTitlebarRight, @NonNull TextView offline, @NonNull TextView onlineNum,
      @NonNull RelativeLayout relative, @NonNull MyRoundView2 roundview,
      @NonNull TextView stationNum, @NonNull TextView treeToday, @NonNull TextView treeTotal,
      @NonNull TextView tvTitle, @NonNull TextView warningNum) {
    this.rootView = rootView;
    this.co2Today = co2Today;
    this.co2Total = co2Total;
    this.eday = eday;
    this.emonth = emonth;
    this.etotal = etotal;
    this.eyear = eyear;
    this.ivTitlebarLeft = ivTitlebarLeft;
    this.ivTitlebarRight = ivTitlebarRight;
    this.offline = offline;
    this.onlineNum = onlineNum;
    this.relative = relative;
    this.roundview = roundview;
    this.stationNum = stationNum;
    this.treeToday = treeToday;
    this.treeTotal = treeTotal;
    this.tvTitle = tvTitle;
    this.warningNum = warningNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: the root is not attached anywhere, and its layout_ attributes
   * are not applied until the caller adds it to a container.
   */
  @NonNull
  public static ActivityAllstationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllstationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the new root instead of the
    // parent, and the parent, if any, is used only to build layout params.
    View root = inflater.inflate(R.layout.activity_allstation_detail, parent, false);
    // When true, the root is added to parent before bind runs, so a failing bind leaves the
    // already added view in place.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The caller must pass a LinearLayout root that holds all 17 ids below it; the final cast and
   * the null checks enforce both.
   */
  @NonNull
  public static ActivityAllstationDetailBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it identifies the view that could not be
    // found.
    int id;
    missingId: {
      id = R.id.co2_today;
      // The lookup skips rootView itself and searches only its descendants, returning null for an
      // absent id.
      TextView co2Today = ViewBindings.findChildViewById(rootView, id);
      if (co2Today == null) {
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

      id = R.id.emonth;
      TextView emonth = ViewBindings.findChildViewById(rootView, id);
      if (emonth == null) {
        break missingId;
      }

      id = R.id.etotal;
      TextView etotal = ViewBindings.findChildViewById(rootView, id);
      if (etotal == null) {
        break missingId;
      }

      id = R.id.eyear;
      TextView eyear = ViewBindings.findChildViewById(rootView, id);
      if (eyear == null) {
        break missingId;
      }

      id = R.id.iv_titlebar_left;
      ImageView ivTitlebarLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivTitlebarLeft == null) {
        break missingId;
      }

      id = R.id.iv_titlebar_right;
      ImageView ivTitlebarRight = ViewBindings.findChildViewById(rootView, id);
      if (ivTitlebarRight == null) {
        break missingId;
      }

      id = R.id.offline;
      TextView offline = ViewBindings.findChildViewById(rootView, id);
      if (offline == null) {
        break missingId;
      }

      id = R.id.online_num;
      TextView onlineNum = ViewBindings.findChildViewById(rootView, id);
      if (onlineNum == null) {
        break missingId;
      }

      id = R.id.relative;
      RelativeLayout relative = ViewBindings.findChildViewById(rootView, id);
      if (relative == null) {
        break missingId;
      }

      id = R.id.roundview;
      MyRoundView2 roundview = ViewBindings.findChildViewById(rootView, id);
      if (roundview == null) {
        break missingId;
      }

      // This lookup uses the camelCase id stationNum, unlike the snake_case ids around it, so
      // renaming it in the layout means renaming it here too.
      id = R.id.stationNum;
      TextView stationNum = ViewBindings.findChildViewById(rootView, id);
      if (stationNum == null) {
        break missingId;
      }

      id = R.id.tree_today;
      TextView treeToday = ViewBindings.findChildViewById(rootView, id);
      if (treeToday == null) {
        break missingId;
      }

      id = R.id.tree_total;
      TextView treeTotal = ViewBindings.findChildViewById(rootView, id);
      if (treeTotal == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.warning_num;
      TextView warningNum = ViewBindings.findChildViewById(rootView, id);
      if (warningNum == null) {
        break missingId;
      }

      // Runs only if no break occurred, meaning all 17 views were found; arguments must stay in
      // constructor order because most are TextViews and a swap would still compile.
      return new ActivityAllstationDetailBinding((LinearLayout) rootView, co2Today, co2Total, eday,
          emonth, etotal, eyear, ivTitlebarLeft, ivTitlebarRight, offline, onlineNum, relative,
          roundview, stationNum, treeToday, treeTotal, tvTitle, warningNum);
    }
    // Example: with co2_today found and co2_total absent, id is R.id.co2_total and getResourceName
    // returns its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
