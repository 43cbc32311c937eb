/*
 * Exposes the views of the point_show_dialog layout (two Buttons, a TextView, an ImageView and two
 * plain Views) as final fields. inflate builds the view tree and delegates to bind. bind looks
 * each child up by ID and stops at the first that is absent, reporting it by resource name.
 * Otherwise it builds the binding through the private constructor.
 */
package com.jaltarex.enver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltarex.enver.R;

public final class PointShowDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button delCancelBut;

  @NonNull
  public final Button delOkBut;

  @NonNull
  public final TextView delTishi;

  @NonNull
  public final ImageView imageView2;

  /**
   * Declared as View, so whatever widget sits under view or view2 is accepted without a narrower
   * cast.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  private PointShowDialogBinding(@NonNull LinearLayout rootView, @NonNull Button delCancelBut,
      @NonNull Button delOkBut, @NonNull TextView delTishi, @NonNull ImageView imageView2,
      @NonNull View view, @NonNull View view2) {
    this.rootView = rootView;
    this.delCancelBut = delCancelBut;
    this.delOkBut = delOkBut;
    this.delTishi = delTishi;
    this.imageView2 = imageView2;
    this.view = view;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the new root detached; the caller must add getRoot() to a window or parent itself.
   */
  @NonNull
  public static PointShowDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PointShowDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root as the layout's own root; the optional attach
    // happens afterwards.
    View root = inflater.inflate(R.layout.point_show_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PointShowDialogBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to the exception below.
    int id;
    // Lookups run in field order, so when several views are absent only the earliest is named,
    // such as delCancelBut ahead of delOkBut.
    missingId: {
      id = R.id.delCancelBut;
      Button delCancelBut = ViewBindings.findChildViewById(rootView, id);
      if (delCancelBut == null) {
        break missingId;
      }

      id = R.id.delOkBut;
      Button delOkBut = ViewBindings.findChildViewById(rootView, id);
      if (delOkBut == null) {
        break missingId;
      }

      id = R.id.delTishi;
      TextView delTishi = ViewBindings.findChildViewById(rootView, id);
      if (delTishi == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The cast to LinearLayout fails with ClassCastException if the layout root is ever another
      // type.
      return new PointShowDialogBinding((LinearLayout) rootView, delCancelBut, delOkBut, delTishi,
          imageView2, view, view2);
    }
    // getResourceName converts the int ID held in id into a readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
