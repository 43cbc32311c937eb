/*
 * Gives typed access to the views of the point_show_add_dialog layout: an EditText, a TextView,
 * two Buttons and two plain Views. Either inflate overload inflates the layout and passes its root
 * to bind. bind checks every required child in declaration order and then calls the private
 * constructor, so a binding only exists once all six have been found.
 */
package com.jaltarex.enver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltarex.enver.R;

public final class PointShowAddDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText addWeiniName;

  @NonNull
  public final TextView delTishi;

  @NonNull
  public final Button okCancelBut;

  @NonNull
  public final Button okaddBut;

  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  /**
   * Only bind calls this, so every field is non-null by the time an instance is handed out.
   */
  private PointShowAddDialogBinding(@NonNull LinearLayout rootView, @NonNull EditText addWeiniName,
      @NonNull TextView delTishi, @NonNull Button okCancelBut, @NonNull Button okaddBut,
      @NonNull View view, @NonNull View view2) {
    this.rootView = rootView;
    this.addWeiniName = addWeiniName;
    this.delTishi = delTishi;
    this.okCancelBut = okCancelBut;
    this.okaddBut = okaddBut;
    this.view = view;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PointShowAddDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PointShowAddDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies LayoutParams here; attaching is done separately so bind
    // receives the layout root, not the parent.
    View root = inflater.inflate(R.layout.point_show_add_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PointShowAddDialogBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to the exception below.
    int id;
    // The IDs delTishi, view and view2 also appear in point_show_dialog; since the search is
    // confined to rootView, the shared constant finds this layout's own view.
    missingId: {
      id = R.id.addWeiniName;
      EditText addWeiniName = ViewBindings.findChildViewById(rootView, id);
      if (addWeiniName == null) {
        break missingId;
      }

      id = R.id.delTishi;
      TextView delTishi = ViewBindings.findChildViewById(rootView, id);
      if (delTishi == null) {
        break missingId;
      }

      id = R.id.okCancelBut;
      Button okCancelBut = ViewBindings.findChildViewById(rootView, id);
      if (okCancelBut == null) {
        break missingId;
      }

      id = R.id.okaddBut;
      Button okaddBut = ViewBindings.findChildViewById(rootView, id);
      if (okaddBut == null) {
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

      // Casting to LinearLayout ties the binding to the layout's current root type; a different
      // root fails here with ClassCastException.
      return new PointShowAddDialogBinding((LinearLayout) rootView, addWeiniName, delTishi,
          okCancelBut, okaddBut, view, view2);
    }
    // Reports only the first ID not found: with addWeiniName present and delTishi absent, the
    // message names delTishi and the remaining four are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
