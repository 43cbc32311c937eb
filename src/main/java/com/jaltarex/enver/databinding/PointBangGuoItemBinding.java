/*
 * Binds the point_bang_guo_item layout with the same shape and lookups as
 * PointBangDianchiItemBinding: a LinearLayout root with TextViews jeibang and uid_bang. Only the
 * inflated layout differs, so both layouts must keep these two ids for their bindings to work.
 */
package com.jaltarex.enver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltarex.enver.R;

public final class PointBangGuoItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView jeibang;

  @NonNull
  public final TextView uidBang;

  private PointBangGuoItemBinding(@NonNull LinearLayout rootView, @NonNull TextView jeibang,
      @NonNull TextView uidBang) {
    this.rootView = rootView;
    this.jeibang = jeibang;
    this.uidBang = uidBang;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PointBangGuoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PointBangGuoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Root layout params come from parent when one is given; the one-argument inflate passes null,
    // so the root's layout_ attributes are not applied.
    View root = inflater.inflate(R.layout.point_bang_guo_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PointBangGuoItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.jeibang;
      TextView jeibang = ViewBindings.findChildViewById(rootView, id);
      if (jeibang == null) {
        break missingId;
      }

      id = R.id.uid_bang;
      TextView uidBang = ViewBindings.findChildViewById(rootView, id);
      if (uidBang == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout.
      return new PointBangGuoItemBinding((LinearLayout) rootView, jeibang, uidBang);
    }
    // Reached only after a break, when id holds the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
