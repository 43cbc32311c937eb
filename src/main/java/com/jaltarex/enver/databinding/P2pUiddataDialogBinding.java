/*
 * Binds the p2p_uiddata_dialog layout, rooted at a ConstraintLayout, to final fields for thirteen
 * children: seven TextViews and six LinearLayouts. Both inflate overloads build the view tree and
 * pass its root to bind, which also accepts a tree inflated elsewhere. bind looks up the children
 * one after another in field order and calls the private constructor only after all thirteen are
 * found. The first child that cannot be found ends the lookup and throws a NullPointerException
 * naming that id.
 */
package com.jaltarex.enver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltarex.enver.R;

/**
 * The constructor is private, so instances come only from bind and always hold every listed view.
 */
public final class P2pUiddataDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView jiaoHz;

  @NonNull
  public final TextView jiaoV;

  @NonNull
  public final TextView jiaoW;

  /**
   * The six LinearLayout containers are bound just as the text views are, so the layout must give
   * each of them its id, or bind fails.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView uid;

  @NonNull
  public final TextView wendu;

  @NonNull
  public final TextView zhiV;

  private P2pUiddataDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView jiaoHz,
      @NonNull TextView jiaoV, @NonNull TextView jiaoW, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout linearLayout1, @NonNull LinearLayout linearLayout2,
      @NonNull LinearLayout linearLayout3, @NonNull LinearLayout linearLayout4,
      @NonNull LinearLayout linearLayout5, @NonNull TextView total, @NonNull TextView uid,
      @NonNull TextView wendu, @NonNull TextView zhiV) {
    this.rootView = rootView;
    this.jiaoHz = jiaoHz;
    this.jiaoV = jiaoV;
    this.jiaoW = jiaoW;
    this.linearLayout = linearLayout;
    this.linearLayout1 = linearLayout1;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.linearLayout4 = linearLayout4;
    this.linearLayout5 = linearLayout5;
    this.total = total;
    this.uid = uid;
    this.wendu = wendu;
    this.zhiV = zhiV;
  }

  /**
   * Narrowed to ConstraintLayout so callers get the root's concrete type without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static P2pUiddataDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes give no LayoutParams and the view is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static P2pUiddataDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams, while false keeps root as the layout's own top view
    // instead of the parent, which bind relies on.
    View root = inflater.inflate(R.layout.p2p_uiddata_dialog, parent, false);
    if (attachToParent) {
      // Attaching needs a non-null parent; attachToParent true with a null parent throws a
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static P2pUiddataDialogBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id set for the error below.
    int id;
    // Lookup order decides which id is reported when several are absent: a layout lacking both
    // total and zhiV reports total, since it is checked first.
    missingId: {
      id = R.id.jiaoHz;
      TextView jiaoHz = ViewBindings.findChildViewById(rootView, id);
      if (jiaoHz == null) {
        break missingId;
      }

      id = R.id.jiaoV;
      TextView jiaoV = ViewBindings.findChildViewById(rootView, id);
      if (jiaoV == null) {
        break missingId;
      }

      id = R.id.jiaoW;
      TextView jiaoW = ViewBindings.findChildViewById(rootView, id);
      if (jiaoW == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout1;
      LinearLayout linearLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.linearLayout5;
      LinearLayout linearLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      id = R.id.uid;
      TextView uid = ViewBindings.findChildViewById(rootView, id);
      if (uid == null) {
        break missingId;
      }

      id = R.id.wendu;
      TextView wendu = ViewBindings.findChildViewById(rootView, id);
      if (wendu == null) {
        break missingId;
      }

      id = R.id.zhiV;
      TextView zhiV = ViewBindings.findChildViewById(rootView, id);
      if (zhiV == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed; the cast needs a ConstraintLayout root
      // and throws ClassCastException for any other type.
      return new P2pUiddataDialogBinding((ConstraintLayout) rootView, jiaoHz, jiaoV, jiaoW,
          linearLayout, linearLayout1, linearLayout2, linearLayout3, linearLayout4, linearLayout5,
          total, uid, wendu, zhiV);
    }
    // Tracing one failure: if jiaoHz, jiaoV and jiaoW are found but linearLayout is not, id holds
    // R.id.linearLayout, the remaining nine children are skipped, and the message ends in a name
    // of the form package:id/linearLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
