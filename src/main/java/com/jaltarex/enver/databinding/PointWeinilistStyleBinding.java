/*
 * Binds the point_weinilist_style layout: one ImageButton, btnDelete, and seven TextViews. Each
 * inflate call builds a fresh view tree and a fresh binding. bind checks the eight IDs in
 * declaration order and constructs the object only when all are found. A missing view raises a
 * NullPointerException whose message carries the ID's resource name. getRoot returns the
 * LinearLayout root bound at that time.
 */
package com.jaltarex.enver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltarex.enver.R;

public final class PointWeinilistStyleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed ImageButton; if the view under btnDelete is another widget, the assignment in bind fails
   * with ClassCastException.
   */
  @NonNull
  public final ImageButton btnDelete;

  @NonNull
  public final TextView jiaoliuHz;

  @NonNull
  public final TextView jiaoliuV;

  @NonNull
  public final TextView jiaoliuW;

  @NonNull
  public final TextView totalPower;

  @NonNull
  public final TextView weiniName;

  @NonNull
  public final TextView wendu;

  @NonNull
  public final TextView zhiliuV;

  /**
   * Private, so a binding exists only after bind has found all eight views.
   */
  private PointWeinilistStyleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnDelete, @NonNull TextView jiaoliuHz, @NonNull TextView jiaoliuV,
      @NonNull TextView jiaoliuW, @NonNull TextView totalPower, @NonNull TextView weiniName,
      @NonNull TextView wendu, @NonNull TextView zhiliuV) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.jiaoliuHz = jiaoliuHz;
    this.jiaoliuV = jiaoliuV;
    this.jiaoliuW = jiaoliuW;
    this.totalPower = totalPower;
    this.weiniName = weiniName;
    this.wendu = wendu;
    this.zhiliuV = zhiliuV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the layout root has no parent-derived LayoutParams until the caller
   * adds it somewhere.
   */
  @NonNull
  public static PointWeinilistStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PointWeinilistStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that root is the layout root; the parent, when non-null, only supplies
    // LayoutParams until the optional addView below.
    View root = inflater.inflate(R.layout.point_weinilist_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PointWeinilistStyleBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to the exception below.
    int id;
    // With btnDelete present and jiaoliuHz missing, the break happens at jiaoliuHz and id still
    // holds its value. The later six lookups are skipped and the message names jiaoliuHz.
    missingId: {
      id = R.id.btnDelete;
      ImageButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.jiaoliuHz;
      TextView jiaoliuHz = ViewBindings.findChildViewById(rootView, id);
      if (jiaoliuHz == null) {
        break missingId;
      }

      id = R.id.jiaoliuV;
      TextView jiaoliuV = ViewBindings.findChildViewById(rootView, id);
      if (jiaoliuV == null) {
        break missingId;
      }

      id = R.id.jiaoliuW;
      TextView jiaoliuW = ViewBindings.findChildViewById(rootView, id);
      if (jiaoliuW == null) {
        break missingId;
      }

      id = R.id.totalPower;
      TextView totalPower = ViewBindings.findChildViewById(rootView, id);
      if (totalPower == null) {
        break missingId;
      }

      id = R.id.weiniName;
      TextView weiniName = ViewBindings.findChildViewById(rootView, id);
      if (weiniName == null) {
        break missingId;
      }

      id = R.id.wendu;
      TextView wendu = ViewBindings.findChildViewById(rootView, id);
      if (wendu == null) {
        break missingId;
      }

      id = R.id.zhiliuV;
      TextView zhiliuV = ViewBindings.findChildViewById(rootView, id);
      if (zhiliuV == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root, matching the type of rootView and getRoot.
      return new PointWeinilistStyleBinding((LinearLayout) rootView, btnDelete, jiaoliuHz,
          jiaoliuV, jiaoliuW, totalPower, weiniName, wendu, zhiliuV);
    }
    // Resolves the ID left in id to its resource name, so the exception text names the missing
    // view rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
