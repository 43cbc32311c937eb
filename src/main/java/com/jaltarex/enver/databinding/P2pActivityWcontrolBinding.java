/*
 * Gives typed access to the p2p_activity_wcontrol layout: two TextViews, six EditTexts and two
 * Buttons under a LinearLayout root. inflate builds the layout and passes its root to bind. bind
 * looks up each child by an id spelled like its field, stops at the first one absent, and
 * otherwise passes all ten to the private constructor. The result is an immutable holder whose
 * getRoot returns the root for display.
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

public final class P2pActivityWcontrolBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A and B are TextViews bound to R.id.A and R.id.B.
   */
  @NonNull
  public final TextView A;

  @NonNull
  public final TextView B;

  /**
   * The six EditText fields, edA to edC and zAEt to zCEt, are each bound to the id of the same
   * spelling.
   */
  @NonNull
  public final EditText edA;

  @NonNull
  public final EditText edB;

  @NonNull
  public final EditText edC;

  @NonNull
  public final Button sBtn;

  @NonNull
  public final EditText zAEt;

  @NonNull
  public final EditText zBEt;

  @NonNull
  public final EditText zCEt;

  @NonNull
  public final Button ziBtn;

  /**
   * Private, so only bind creates instances, after all ten lookups have returned views.
   */
  private P2pActivityWcontrolBinding(@NonNull LinearLayout rootView, @NonNull TextView A,
      @NonNull TextView B, @NonNull EditText edA, @NonNull EditText edB, @NonNull EditText edC,
      @NonNull Button sBtn, @NonNull EditText zAEt, @NonNull EditText zBEt,
      @NonNull EditText zCEt, @NonNull Button ziBtn) {
    this.rootView = rootView;
    this.A = A;
    this.B = B;
    this.edA = edA;
    this.edB = edB;
    this.edC = edC;
    this.sBtn = sBtn;
    this.zAEt = zAEt;
    this.zBEt = zBEt;
    this.zCEt = zCEt;
    this.ziBtn = ziBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static P2pActivityWcontrolBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static P2pActivityWcontrolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here and addView is called separately, so a true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.p2p_activity_wcontrol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static P2pActivityWcontrolBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // id is updated before each lookup. With A through edC found but sBtn absent, id is R.id.sBtn
    // when the block is left, and zAEt, zBEt, zCEt and ziBtn are not looked up.
    missingId: {
      id = R.id.A;
      TextView A = ViewBindings.findChildViewById(rootView, id);
      if (A == null) {
        break missingId;
      }

      id = R.id.B;
      TextView B = ViewBindings.findChildViewById(rootView, id);
      if (B == null) {
        break missingId;
      }

      id = R.id.edA;
      // A view with this id of another class throws ClassCastException here rather than counting
      // as missing.
      EditText edA = ViewBindings.findChildViewById(rootView, id);
      if (edA == null) {
        break missingId;
      }

      id = R.id.edB;
      EditText edB = ViewBindings.findChildViewById(rootView, id);
      if (edB == null) {
        break missingId;
      }

      id = R.id.edC;
      EditText edC = ViewBindings.findChildViewById(rootView, id);
      if (edC == null) {
        break missingId;
      }

      id = R.id.sBtn;
      Button sBtn = ViewBindings.findChildViewById(rootView, id);
      if (sBtn == null) {
        break missingId;
      }

      id = R.id.zAEt;
      EditText zAEt = ViewBindings.findChildViewById(rootView, id);
      if (zAEt == null) {
        break missingId;
      }

      id = R.id.zBEt;
      EditText zBEt = ViewBindings.findChildViewById(rootView, id);
      if (zBEt == null) {
        break missingId;
      }

      id = R.id.zCEt;
      EditText zCEt = ViewBindings.findChildViewById(rootView, id);
      if (zCEt == null) {
        break missingId;
      }

      id = R.id.ziBtn;
      Button ziBtn = ViewBindings.findChildViewById(rootView, id);
      if (ziBtn == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new P2pActivityWcontrolBinding((LinearLayout) rootView, A, B, edA, edB, edC, sBtn,
          zAEt, zBEt, zCEt, ziBtn);
    }
    // Names the first missing view by its resource name in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
