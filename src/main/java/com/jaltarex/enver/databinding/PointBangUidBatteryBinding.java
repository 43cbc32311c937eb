/*
 * Binds the point_bang_uid_battery layout, whose RelativeLayout root holds a LinearLayout, two
 * TextViews, a RecyclerView, a SwipeRefreshLayout and an included title bar. bind finds the six
 * ids in order. For title it finds a plain View and passes it to PointActivityTitleBinding.bind,
 * which checks that bar's own four views. Fields, their order and the checks match
 * PointBangUidBinding; only the layout resource given to the inflater differs.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltarex.enver.R;

public final class PointBangUidBatteryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout deviceSumLayout;

  @NonNull
  public final TextView sum;

  /**
   * The title bar's views are reached as title.returnBack, title.tatileName and so on, not as
   * fields of this class.
   */
  @NonNull
  public final PointActivityTitleBinding title;

  @NonNull
  public final RecyclerView uidlist;

  @NonNull
  public final TextView update;

  @NonNull
  public final SwipeRefreshLayout xiala;

  private PointBangUidBatteryBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout deviceSumLayout, @NonNull TextView sum,
      @NonNull PointActivityTitleBinding title, @NonNull RecyclerView uidlist,
      @NonNull TextView update, @NonNull SwipeRefreshLayout xiala) {
    this.rootView = rootView;
    this.deviceSumLayout = deviceSumLayout;
    this.sum = sum;
    this.title = title;
    this.uidlist = uidlist;
    this.update = update;
    this.xiala = xiala;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PointBangUidBatteryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PointBangUidBatteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.point_bang_uid_battery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PointBangUidBatteryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.deviceSumLayout;
      LinearLayout deviceSumLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceSumLayout == null) {
        break missingId;
      }

      id = R.id.sum;
      TextView sum = ViewBindings.findChildViewById(rootView, id);
      if (sum == null) {
        break missingId;
      }

      id = R.id.title;
      // Found as a plain View; the nested bind below casts it to RelativeLayout and looks up the
      // bar's children.
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The nested bind runs before uidlist, update and xiala are checked, so a broken title bar
      // is reported even when later views are also missing.
      PointActivityTitleBinding binding_title = PointActivityTitleBinding.bind(title);

      id = R.id.uidlist;
      RecyclerView uidlist = ViewBindings.findChildViewById(rootView, id);
      if (uidlist == null) {
        break missingId;
      }

      id = R.id.update;
      TextView update = ViewBindings.findChildViewById(rootView, id);
      if (update == null) {
        break missingId;
      }

      id = R.id.xiala;
      SwipeRefreshLayout xiala = ViewBindings.findChildViewById(rootView, id);
      if (xiala == null) {
        break missingId;
      }

      // The nested binding is stored instead of the raw title view, so callers reach that view
      // through title.getRoot().
      return new PointBangUidBatteryBinding((RelativeLayout) rootView, deviceSumLayout, sum,
          binding_title, uidlist, update, xiala);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
