/*
 * Binds four views of the activity_test_simple_dual_yaxis_mpchart layout to final fields. inflate
 * creates the layout and forwards its root to bind. bind finds each view by id, throws on the
 * first that is absent, and otherwise builds the object through the private constructor; getRoot
 * returns the root as a LinearLayout.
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

/**
 * A view binding class for layout activity_test_simple_dual_yaxis_mpchart.xml.
 */
public final class ActivityTestSimpleDualYaxisMpchartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTitlebarLeft;

  @NonNull
  public final RelativeLayout relative;

  @NonNull
  public final TextView tvTitle;

  /**
   * A LinearLayout looked up by view_container; bind only checks that it exists and has this
   * class, leaving its contents to the caller.
   */
  @NonNull
  public final LinearLayout viewContainer;

  private ActivityTestSimpleDualYaxisMpchartBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivTitlebarLeft, @NonNull RelativeLayout relative,
      @NonNull TextView tvTitle, @NonNull LinearLayout viewContainer) {
    this.rootView = rootView;
    this.ivTitlebarLeft = ivTitlebarLeft;
    this.relative = relative;
    this.tvTitle = tvTitle;
    this.viewContainer = viewContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestSimpleDualYaxisMpchartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestSimpleDualYaxisMpchartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so root is the layout's own top view; addView below
    // attaches it when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_test_simple_dual_yaxis_mpchart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids in the order below and reports only the first missing one: if both relative and
   * view_container are missing, the message names relative. The root must be a LinearLayout for
   * the final cast.
   */
  @NonNull
  public static ActivityTestSimpleDualYaxisMpchartBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_titlebar_left;
      ImageView ivTitlebarLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivTitlebarLeft == null) {
        break missingId;
      }

      id = R.id.relative;
      RelativeLayout relative = ViewBindings.findChildViewById(rootView, id);
      if (relative == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_container;
      LinearLayout viewContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewContainer == null) {
        break missingId;
      }

      return new ActivityTestSimpleDualYaxisMpchartBinding((LinearLayout) rootView, ivTitlebarLeft,
          relative, tvTitle, viewContainer);
    }
    // getResourceName gives the package:type/entry name of the id that broke out of the block, for
    // use in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
