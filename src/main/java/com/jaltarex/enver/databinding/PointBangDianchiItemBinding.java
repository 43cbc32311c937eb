/*
 * Binds the point_bang_dianchi_item layout, a LinearLayout root with two TextViews under ids
 * jeibang and uid_bang. The inflate overloads create the tree and call bind. bind checks the two
 * ids in that order and throws, naming the first one absent.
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

public final class PointBangDianchiItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView jeibang;

  @NonNull
  public final TextView uidBang;

  /**
   * Private; bind is the only caller, and only after both lookups succeed.
   */
  private PointBangDianchiItemBinding(@NonNull LinearLayout rootView, @NonNull TextView jeibang,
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
  public static PointBangDianchiItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PointBangDianchiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent to the inflater while deferring attachment lets the root take layout params
    // from that container without being added to it yet.
    View root = inflater.inflate(R.layout.point_bang_dianchi_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PointBangDianchiItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.jeibang;
      TextView jeibang = ViewBindings.findChildViewById(rootView, id);
      if (jeibang == null) {
        break missingId;
      }

      // If jeibang was found but uid_bang is not, id now holds uid_bang, and that name goes into
      // the exception.
      id = R.id.uid_bang;
      TextView uidBang = ViewBindings.findChildViewById(rootView, id);
      if (uidBang == null) {
        break missingId;
      }

      return new PointBangDianchiItemBinding((LinearLayout) rootView, jeibang, uidBang);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
