/*
 * Binds the item_inverter_list layout, a ConstraintLayout root holding five text views and one
 * generic view, each exposed as a final field. inflate creates the tree and passes it to bind,
 * which resolves the six ids in order and throws a NullPointerException naming the first one that
 * is absent.
 */
package com.jaltarex.enver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltarex.enver.R;

public final class ItemInverterListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvConnect;

  @NonNull
  public final TextView tvIP;

  @NonNull
  public final TextView tvIPInput;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvIdInput;

  /**
   * Typed as plain View, so this lookup matches any widget class that carries the id view.
   */
  @NonNull
  public final View view;

  /**
   * Reachable only from bind, after all six lookups have succeeded.
   */
  private ItemInverterListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvConnect, @NonNull TextView tvIP, @NonNull TextView tvIPInput,
      @NonNull TextView tvId, @NonNull TextView tvIdInput, @NonNull View view) {
    this.rootView = rootView;
    this.tvConnect = tvConnect;
    this.tvIP = tvIP;
    this.tvIPInput = tvIPInput;
    this.tvId = tvId;
    this.tvIdInput = tvIdInput;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInverterListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInverterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, so the ConstraintLayout root is what gets returned and bound; a given
    // parent only shapes its layout params.
    View root = inflater.inflate(R.layout.item_inverter_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInverterListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // These ids are already camelCase, so each field carries exactly the same name as its id.
      id = R.id.tvConnect;
      TextView tvConnect = ViewBindings.findChildViewById(rootView, id);
      if (tvConnect == null) {
        break missingId;
      }

      id = R.id.tvIP;
      TextView tvIP = ViewBindings.findChildViewById(rootView, id);
      if (tvIP == null) {
        break missingId;
      }

      id = R.id.tvIPInput;
      TextView tvIPInput = ViewBindings.findChildViewById(rootView, id);
      if (tvIPInput == null) {
        break missingId;
      }

      id = R.id.tvId;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tvIdInput;
      TextView tvIdInput = ViewBindings.findChildViewById(rootView, id);
      if (tvIdInput == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Casting to ConstraintLayout fails with ClassCastException if the layout root has another
      // type.
      return new ItemInverterListBinding((ConstraintLayout) rootView, tvConnect, tvIP, tvIPInput,
          tvId, tvIdInput, view);
    }
    // getResourceName expands id to its full resource name for the message; for example, if
    // tvIdInput is missing after the four earlier lookups succeed, the message ends with that id's
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
