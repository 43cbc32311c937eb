/*
 * Binds the item_dialog_power layout, exposing a TextView downloadBtn, an ImageView image, and the
 * LinearLayout root under the name linear. inflate creates the layout detached, attaches it on
 * request, and then calls bind. bind looks up downloadBtn and then image by id, and throws a
 * NullPointerException naming the first one missing.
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

public final class ItemDialogPowerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView downloadBtn;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout linear;

  private ItemDialogPowerBinding(@NonNull LinearLayout rootView, @NonNull TextView downloadBtn,
      @NonNull ImageView image, @NonNull LinearLayout linear) {
    this.rootView = rootView;
    this.downloadBtn = downloadBtn;
    this.image = image;
    this.linear = linear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogPowerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogPowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dialog_power, parent, false);
    // With the default null parent this branch would fail in addView; only the three-argument
    // overload can set attachToParent to true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogPowerBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.downloadBtn;
      TextView downloadBtn = ViewBindings.findChildViewById(rootView, id);
      if (downloadBtn == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // linear is the root itself rather than a looked-up child. It can never be the missing view,
      // and getRoot and linear return the same object.
      LinearLayout linear = (LinearLayout) rootView;

      return new ItemDialogPowerBinding((LinearLayout) rootView, downloadBtn, image, linear);
    }
    // Only downloadBtn or image can be named here, since those two lookups are the only ones that
    // break out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
