/*
 * Binds the point_bang_uid_item layout: a RelativeLayout root holding a Button under editBtn and
 * an EditText under editTx. Either inflate overload inflates the tree and passes it to bind. bind
 * finds both views in that order and throws, naming the first one absent; otherwise it returns an
 * instance exposing them as public final fields.
 */
package com.jaltarex.enver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltarex.enver.R;

public final class PointBangUidItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button editBtn;

  /**
   * Typed as EditText, so the layout's editTx element must be an EditText or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final EditText editTx;

  private PointBangUidItemBinding(@NonNull RelativeLayout rootView, @NonNull Button editBtn,
      @NonNull EditText editTx) {
    this.rootView = rootView;
    this.editBtn = editBtn;
    this.editTx = editTx;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PointBangUidItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PointBangUidItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attachToParent flag is applied by addView below rather than by the inflater, so the root
    // joins parent only after inflation finishes.
    View root = inflater.inflate(R.layout.point_bang_uid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PointBangUidItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.editBtn;
      Button editBtn = ViewBindings.findChildViewById(rootView, id);
      if (editBtn == null) {
        break missingId;
      }

      id = R.id.editTx;
      EditText editTx = ViewBindings.findChildViewById(rootView, id);
      if (editTx == null) {
        break missingId;
      }

      // Returned only when both lookups succeed; the cast needs a RelativeLayout root.
      return new PointBangUidItemBinding((RelativeLayout) rootView, editBtn, editTx);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
