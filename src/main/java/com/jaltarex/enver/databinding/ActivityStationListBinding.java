/*
 * Gives typed, non-null references to the views of the activity_station_list layout, so callers
 * reach them without their own lookups. Both inflate overloads build the layout and pass its root
 * to bind, and a caller holding an already inflated root can call bind directly. bind finds each
 * required child by id and stops at the first one that is absent. Only when all are present does
 * it call the private constructor, so every public field is set once and never null. getRoot hands
 * back the LinearLayout those children were found under.
 */
package com.jaltarex.enver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltarex.enver.R;
import com.jaltarex.enver.customview.PullRecyclerView;

/**
 * A view binding class for layout activity_station_list.xml.
 */
public final class ActivityStationListBinding implements ViewBinding {
  /**
   * The view the fields were found under; it is private and read only through getRoot, whose
   * LinearLayout return type relies on the cast made in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is final and assigned once by the constructor; its declared class must match
   * the element in the layout, because the typed assignment in bind throws ClassCastException on a
   * mismatch.
   */
  @NonNull
  public final Button add2;

  @NonNull
  public final ImageView b1;

  @NonNull
  public final ImageView b2;

  @NonNull
  public final ImageView b3;

  @NonNull
  public final ImageView b4;

  @NonNull
  public final RelativeLayout createTime;

  @NonNull
  public final ImageView createTime1;

  @NonNull
  public final RelativeLayout dayPower;

  @NonNull
  public final ImageView dayPower1;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final ImageView image4;

  @NonNull
  public final ImageView ivTitlebarLeft;

  @NonNull
  public final ImageView ivTitlebarRight;

  @NonNull
  public final ImageView ivTitlebarRight2;

  @NonNull
  public final RelativeLayout kwPower;

  @NonNull
  public final ImageView kwPower1;

  @NonNull
  public final LinearLayout noStation;

  @NonNull
  public final TextView onlineNum;

  @NonNull
  public final TextView onlineNumTitle;

  @NonNull
  public final PullRecyclerView recycle;

  @NonNull
  public final RelativeLayout relative;

  @NonNull
  public final ImageView search;

  @NonNull
  public final EditText searchContent;

  @NonNull
  public final RelativeLayout state;

  @NonNull
  public final ImageView state1;

  @NonNull
  public final TextView stationNum;

  @NonNull
  public final TextView stationNumTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to create an instance; it receives arguments that bind has
   * already checked for null, and it only stores them.
   */
  private ActivityStationListBinding(@NonNull LinearLayout rootView, @NonNull Button add2,
      @NonNull ImageView b1, @NonNull ImageView b2, @NonNull ImageView b3, @NonNull ImageView b4,
      @NonNull RelativeLayout createTime, @NonNull ImageView createTime1,
      @NonNull RelativeLayout dayPower, @NonNull ImageView dayPower1, @NonNull ImageView image1,
      @NonNull ImageView image2, @NonNull ImageView image3, @NonNull ImageView image4,
      @NonNull ImageView ivTitlebarLeft, @NonNull ImageView ivTitlebarRight,
      @NonNull ImageView ivTitlebarRight2, @NonNull RelativeLayout kwPower,
      @NonNull ImageView kwPower1, @NonNull LinearLayout noStation, @NonNull TextView onlineNum,
      @NonNull TextView onlineNumTitle, @NonNull PullRecyclerView recycle,
      @NonNull RelativeLayout relative, @NonNull ImageView search, @NonNull EditText searchContent,
      @NonNull RelativeLayout state, @NonNull ImageView state1, @NonNull TextView stationNum,
      @NonNull TextView stationNumTitle, @NonNull TextView title, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.add2 = add2;
    this.b1 = b1;
    this.b2 = b2;
    this.b3 = b3;
    this.b4 = b4;
    this.createTime = createTime;
    this.createTime1 = createTime1;
    this.dayPower = dayPower;
    this.dayPower1 = dayPower1;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.image4 = image4;
    this.ivTitlebarLeft = ivTitlebarLeft;
    this.ivTitlebarRight = ivTitlebarRight;
    this.ivTitlebarRight2 = ivTitlebarRight2;
    this.kwPower = kwPower;
    this.kwPower1 = kwPower1;
    this.noStation = noStation;
    this.onlineNum = onlineNum;
    this.onlineNumTitle = onlineNumTitle;
    this.recycle = recycle;
    this.relative = relative;
    this.search = search;
    this.searchContent = searchContent;
    this.state = state;
    this.state1 = state1;
    this.stationNum = stationNum;
    this.stationNumTitle = stationNumTitle;
    this.title = title;
    this.tvTitle = tvTitle;
  }

  /**
   * Narrows the ViewBinding return type from View to LinearLayout; the object is the same root
   * that was passed to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * container and the caller must place getRoot() into its window or parent itself.
   */
  @NonNull
  public static ActivityStationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here: with true, LayoutInflater would return the parent
    // rather than the layout's root, and bind would then search the wrong view. Passing parent
    // still lets the inflater build layout params suited to it.
    View root = inflater.inflate(R.layout.activity_station_list, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent; with null, this call throws before bind
      // runs.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any root inflated from activity_station_list. Lookups run in the fixed order below and
   * the first miss ends the search, so only the earliest missing id is reported: if both title and
   * tvTitle were absent, the message would name title.
   */
  @NonNull
  public static ActivityStationListBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // The labelled block lets each failed check jump straight to the error path with id still set
    // to the id just searched; the block never ends normally because it finishes in a return.
    missingId: {
      id = R.id.add2;
      // findChildViewById returns null when no view under rootView has the id; a found view of a
      // different class fails the typed assignment with ClassCastException instead of reaching the
      // null check.
      Button add2 = ViewBindings.findChildViewById(rootView, id);
      if (add2 == null) {
        break missingId;
      }

      id = R.id.b1;
      ImageView b1 = ViewBindings.findChildViewById(rootView, id);
      if (b1 == null) {
        break missingId;
      }

      id = R.id.b2;
      ImageView b2 = ViewBindings.findChildViewById(rootView, id);
      if (b2 == null) {
        break missingId;
      }

      id = R.id.b3;
      ImageView b3 = ViewBindings.findChildViewById(rootView, id);
      if (b3 == null) {
        break missingId;
      }

      id = R.id.b4;
      ImageView b4 = ViewBindings.findChildViewById(rootView, id);
      if (b4 == null) {
        break missingId;
      }

      id = R.id.create_time;
      RelativeLayout createTime = ViewBindings.findChildViewById(rootView, id);
      if (createTime == null) {
        break missingId;
      }

      id = R.id.create_time1;
      ImageView createTime1 = ViewBindings.findChildViewById(rootView, id);
      if (createTime1 == null) {
        break missingId;
      }

      id = R.id.day_power;
      RelativeLayout dayPower = ViewBindings.findChildViewById(rootView, id);
      if (dayPower == null) {
        break missingId;
      }

      id = R.id.day_power1;
      ImageView dayPower1 = ViewBindings.findChildViewById(rootView, id);
      if (dayPower1 == null) {
        break missingId;
      }

      id = R.id.image1;
      ImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image2;
      ImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.image3;
      ImageView image3 = ViewBindings.findChildViewById(rootView, id);
      if (image3 == null) {
        break missingId;
      }

      id = R.id.image4;
      ImageView image4 = ViewBindings.findChildViewById(rootView, id);
      if (image4 == null) {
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

      id = R.id.iv_titlebar_right2;
      ImageView ivTitlebarRight2 = ViewBindings.findChildViewById(rootView, id);
      if (ivTitlebarRight2 == null) {
        break missingId;
      }

      id = R.id.kw_power;
      RelativeLayout kwPower = ViewBindings.findChildViewById(rootView, id);
      if (kwPower == null) {
        break missingId;
      }

      id = R.id.kw_power1;
      ImageView kwPower1 = ViewBindings.findChildViewById(rootView, id);
      if (kwPower1 == null) {
        break missingId;
      }

      id = R.id.no_station;
      LinearLayout noStation = ViewBindings.findChildViewById(rootView, id);
      if (noStation == null) {
        break missingId;
      }

      id = R.id.online_num;
      TextView onlineNum = ViewBindings.findChildViewById(rootView, id);
      if (onlineNum == null) {
        break missingId;
      }

      id = R.id.online_num_title;
      TextView onlineNumTitle = ViewBindings.findChildViewById(rootView, id);
      if (onlineNumTitle == null) {
        break missingId;
      }

      id = R.id.recycle;
      // This id must hold a PullRecyclerView or a subclass; a plain RecyclerView in the layout
      // would throw at this assignment.
      PullRecyclerView recycle = ViewBindings.findChildViewById(rootView, id);
      if (recycle == null) {
        break missingId;
      }

      id = R.id.relative;
      RelativeLayout relative = ViewBindings.findChildViewById(rootView, id);
      if (relative == null) {
        break missingId;
      }

      id = R.id.search;
      ImageView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.search_content;
      EditText searchContent = ViewBindings.findChildViewById(rootView, id);
      if (searchContent == null) {
        break missingId;
      }

      id = R.id.state;
      RelativeLayout state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      id = R.id.state1;
      ImageView state1 = ViewBindings.findChildViewById(rootView, id);
      if (state1 == null) {
        break missingId;
      }

      id = R.id.stationNum;
      TextView stationNum = ViewBindings.findChildViewById(rootView, id);
      if (stationNum == null) {
        break missingId;
      }

      id = R.id.stationNum_title;
      TextView stationNumTitle = ViewBindings.findChildViewById(rootView, id);
      if (stationNumTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after every lookup returned a view. The cast of rootView is the one check not
      // done earlier, so a root that is not a LinearLayout throws ClassCastException even when all
      // children exist.
      return new ActivityStationListBinding((LinearLayout) rootView, add2, b1, b2, b3, b4,
          createTime, createTime1, dayPower, dayPower1, image1, image2, image3, image4, ivTitlebarLeft,
          ivTitlebarRight, ivTitlebarRight2, kwPower, kwPower1, noStation, onlineNum, onlineNumTitle,
          recycle, relative, search, searchContent, state, state1, stationNum, stationNumTitle,
          title, tvTitle);
    }
    // getResourceName converts the numeric id into its full package:type/entry name so the message
    // is readable, for example ending in id/tv_title when that view is the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is kept from a failed bind: the constructor was never called, so no partly filled
    // instance exists.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
