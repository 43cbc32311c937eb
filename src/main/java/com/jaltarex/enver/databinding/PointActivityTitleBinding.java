/*
 * Binds the point_activity_title layout: a RelativeLayout root containing an inner RelativeLayout,
 * an ImageView, a TextView and an ImageButton. Besides standing alone, its bind is called by
 * PointActivityAnguiBinding, PointBangUidBinding and PointBangUidBatteryBinding on the view they
 * find under tetle or title. Any change to these ids or types therefore breaks those three
 * bindings as well.
 */
package com.jaltarex.enver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltarex.enver.R;

public final class PointActivityTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout relative;

  @NonNull
  public final ImageView returnBack;

  /**
   * A TextView here, but a CustomTextView under the same id in
   * PointActivityBatterySwiftTitleBinding; each binding's type has to match its own layout.
   */
  @NonNull
  public final TextView tatileName;

  @NonNull
  public final ImageButton titleRightBut;

  private PointActivityTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout relative, @NonNull ImageView returnBack, @NonNull TextView tatileName,
      @NonNull ImageButton titleRightBut) {
    this.rootView = rootView;
    this.relative = relative;
    this.returnBack = returnBack;
    this.tatileName = tatileName;
    this.titleRightBut = titleRightBut;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PointActivityTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PointActivityTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.point_activity_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Other bindings call this on a view they found inside their own layout, so rootView need not be
   * the top of a tree, but it must still be a RelativeLayout for the cast below.
   */
  @NonNull
  public static PointActivityTitleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.relative;
      RelativeLayout relative = ViewBindings.findChildViewById(rootView, id);
      if (relative == null) {
        break missingId;
      }

      id = R.id.returnBack;
      ImageView returnBack = ViewBindings.findChildViewById(rootView, id);
      if (returnBack == null) {
        break missingId;
      }

      id = R.id.tatileName;
      TextView tatileName = ViewBindings.findChildViewById(rootView, id);
      if (tatileName == null) {
        break missingId;
      }

      // Because callers nest this bind, a missing titleRightBut surfaces from their bind calls,
      // with this id in the message rather than their own.
      id = R.id.titleRightBut;
      ImageButton titleRightBut = ViewBindings.findChildViewById(rootView, id);
      if (titleRightBut == null) {
        break missingId;
      }

      return new PointActivityTitleBinding((RelativeLayout) rootView, relative, returnBack,
          tatileName, titleRightBut);
    }
    // The exception type is NullPointerException even though no null was dereferenced; callers
    // catching it should expect this message form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
