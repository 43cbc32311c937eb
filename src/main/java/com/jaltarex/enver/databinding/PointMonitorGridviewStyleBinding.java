/*
 * Binds the point_monitor_gridview_style layout: an image view and two text views under a
 * LinearLayout root. Instances come from inflate, which builds the layout and passes its root to
 * bind, or from bind on a view that already exists. bind checks each view in turn and throws on
 * the first one that is absent, so a returned object always has all three fields filled.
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

public final class PointMonitorGridviewStyleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final TextView itmeName;

  @NonNull
  public final TextView monitorTotalPower;

  private PointMonitorGridviewStyleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemImage, @NonNull TextView itmeName,
      @NonNull TextView monitorTotalPower) {
    this.rootView = rootView;
    this.itemImage = itemImage;
    this.itmeName = itmeName;
    this.monitorTotalPower = monitorTotalPower;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PointMonitorGridviewStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PointMonitorGridviewStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is false, parent may be null, and the returned root is left detached for
    // the caller to add.
    View root = inflater.inflate(R.layout.point_monitor_gridview_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PointMonitorGridviewStyleBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup share one exit. The ID most recently written to
    // id is the one reported.
    missingId: {
      id = R.id.itemImage;
      ImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.itmeName;
      TextView itmeName = ViewBindings.findChildViewById(rootView, id);
      if (itmeName == null) {
        break missingId;
      }

      id = R.id.monitorTotalPower;
      TextView monitorTotalPower = ViewBindings.findChildViewById(rootView, id);
      if (monitorTotalPower == null) {
        break missingId;
      }

      return new PointMonitorGridviewStyleBinding((LinearLayout) rootView, itemImage, itmeName,
          monitorTotalPower);
    }
    // getResourceName converts the integer ID into its readable resource name, so the exception
    // message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
