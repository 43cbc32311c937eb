/*
 * Binds the update_access layout, a LinearLayout root holding a TextView with id Test and a Button
 * with id confirm. Callers get an instance from either inflate overload or from bind on an
 * existing view. Each route runs the same lookups before the private constructor stores the
 * references.
 */
package com.jaltarex.enver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltarex.enver.R;

public final class UpdateAccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView Test;

  @NonNull
  public final Button confirm;

  private UpdateAccessBinding(@NonNull LinearLayout rootView, @NonNull TextView Test,
      @NonNull Button confirm) {
    this.rootView = rootView;
    this.Test = Test;
    this.confirm = confirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateAccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by addView after inflation, never by the inflater. With false,
    // the caller must add getRoot to a container itself.
    View root = inflater.inflate(R.layout.update_access, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateAccessBinding bind(@NonNull View rootView) {
    // id holds the last looked-up id, reported if that view is missing.
    int id;
    // Lookups run Test then confirm, so a layout missing only confirm reaches the throw with id
    // set to R.id.confirm.
    missingId: {
      id = R.id.Test;
      TextView Test = ViewBindings.findChildViewById(rootView, id);
      if (Test == null) {
        break missingId;
      }

      id = R.id.confirm;
      Button confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      return new UpdateAccessBinding((LinearLayout) rootView, Test, confirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
