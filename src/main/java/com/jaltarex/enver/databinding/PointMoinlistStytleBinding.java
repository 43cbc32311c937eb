/*
 * Binds the point_moinlist_stytle layout: a LinearLayout root with two image views and one text
 * view. inflate builds the layout and hands it to bind. bind resolves the three views in order and
 * constructs the binding only when none is missing.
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

public final class PointMoinlistStytleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView listImageM;

  @NonNull
  public final TextView monitoringName;

  @NonNull
  public final ImageView xiangqingGo;

  private PointMoinlistStytleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView listImageM, @NonNull TextView monitoringName,
      @NonNull ImageView xiangqingGo) {
    this.rootView = rootView;
    this.listImageM = listImageM;
    this.monitoringName = monitoringName;
    this.xiangqingGo = xiangqingGo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PointMoinlistStytleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PointMoinlistStytleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView produces the same tree as
    // attaching directly. It still lets bind receive the inflated root; with attach set to true,
    // the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.point_moinlist_stytle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PointMoinlistStytleBinding bind(@NonNull View rootView) {
    int id;
    // id is rewritten before every lookup. For example, if listImageM and monitoringName are found
    // but xiangqingGo is not, id still holds R.id.xiangqingGo when the break leaves the block.
    missingId: {
      id = R.id.listImageM;
      ImageView listImageM = ViewBindings.findChildViewById(rootView, id);
      if (listImageM == null) {
        break missingId;
      }

      id = R.id.monitoringName;
      TextView monitoringName = ViewBindings.findChildViewById(rootView, id);
      if (monitoringName == null) {
        break missingId;
      }

      id = R.id.xiangqingGo;
      ImageView xiangqingGo = ViewBindings.findChildViewById(rootView, id);
      if (xiangqingGo == null) {
        break missingId;
      }

      // This line runs only when all three lookups succeed. The root must be a LinearLayout for
      // the cast to work.
      return new PointMoinlistStytleBinding((LinearLayout) rootView, listImageM, monitoringName,
          xiangqingGo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
