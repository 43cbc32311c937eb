/*
 * Binds the three TextViews of the point_update_dialog layout (qq, quxiao and weixin) to final
 * fields of a LinearLayout-rooted binding. inflate produces the tree and passes it to bind. bind
 * requires all three children and throws a NullPointerException naming the first one absent.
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

public final class PointUpdateDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView qq;

  @NonNull
  public final TextView quxiao;

  @NonNull
  public final TextView weixin;

  /**
   * Reached only from bind once all three lookups have succeeded.
   */
  private PointUpdateDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView qq,
      @NonNull TextView quxiao, @NonNull TextView weixin) {
    this.rootView = rootView;
    this.qq = qq;
    this.quxiao = quxiao;
    this.weixin = weixin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PointUpdateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PointUpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching manually after inflation keeps root as the layout's own root even when a parent is
    // given.
    View root = inflater.inflate(R.layout.point_update_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PointUpdateDialogBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to the exception below.
    int id;
    // Checked in the order qq, quxiao, weixin; if quxiao and weixin are both missing, the message
    // names quxiao.
    missingId: {
      id = R.id.qq;
      TextView qq = ViewBindings.findChildViewById(rootView, id);
      if (qq == null) {
        break missingId;
      }

      id = R.id.quxiao;
      TextView quxiao = ViewBindings.findChildViewById(rootView, id);
      if (quxiao == null) {
        break missingId;
      }

      id = R.id.weixin;
      TextView weixin = ViewBindings.findChildViewById(rootView, id);
      if (weixin == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new PointUpdateDialogBinding((LinearLayout) rootView, qq, quxiao, weixin);
    }
    // Converts the failing ID to its resource name so the exception identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
