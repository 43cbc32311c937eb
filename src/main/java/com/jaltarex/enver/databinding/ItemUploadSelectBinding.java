/*
 * Binds item_upload_select, a LinearLayout holding one text view, to a typed object. inflate
 * creates the views and bind finds the text view by id, throwing if it is absent.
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

public final class ItemUploadSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvUploadSelect;

  private ItemUploadSelectBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvUploadSelect) {
    this.rootView = rootView;
    this.tvUploadSelect = tvUploadSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUploadSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot resolve layout params for the root against a parent, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUploadSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching is done below by hand, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_upload_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUploadSelectBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.tv_upload_select;
      // Searches rootView's descendants, so the text view must sit below the root with id
      // tv_upload_select.
      TextView tvUploadSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadSelect == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemUploadSelectBinding((LinearLayout) rootView, tvUploadSelect);
    }
    // Only one lookup can fail, so the message always names tv_upload_select.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
