/*
 * Binds the point_item_abc_uid layout, a LinearLayout root holding a single required text view,
 * ids. Instances come from inflate, which builds the layout and passes it to bind, or from bind
 * called directly on an existing view.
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

public final class PointItemAbcUidBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ids;

  private PointItemAbcUidBinding(@NonNull LinearLayout rootView, @NonNull TextView ids) {
    this.rootView = rootView;
    this.ids = ids;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PointItemAbcUidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PointItemAbcUidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here, and attaching is done by addView. So parent must be
    // non-null whenever attachToParent is true, and may be null when it is false.
    View root = inflater.inflate(R.layout.point_item_abc_uid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PointItemAbcUidBinding bind(@NonNull View rootView) {
    // If ids is absent, the exception carries the full resource name rather than the raw integer.
    TextView ids = ViewBindings.findChildViewById(rootView, R.id.ids);
    if (ids == null) {
      int id = R.id.ids;
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new PointItemAbcUidBinding((LinearLayout) rootView, ids);
  }
}
