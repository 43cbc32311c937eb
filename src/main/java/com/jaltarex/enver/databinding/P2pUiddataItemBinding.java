/*
 * Binds the p2p_uiddata_item layout, whose root is a ConstraintLayout, to final fields for
 * thirteen children: seven TextViews and six LinearLayouts, under the same ids as the dialog
 * binding in this package. Each inflate overload inflates the layout and defers to bind. bind
 * resolves every child in field order and builds an instance only if all of them exist. Otherwise
 * it throws a NullPointerException naming the first id it could not find, so a partly matching
 * layout never yields a binding.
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
 * Only bind can create instances because the constructor is private, so every field of a returned
 * binding refers to a found view.
 */
public final class P2pUiddataItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView jiaoHz;

  @NonNull
  public final TextView jiaoV;

  @NonNull
  public final TextView jiaoW;

  /**
   * The LinearLayout fields are required too; dropping the id of any one from the layout makes
   * bind throw.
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

  private P2pUiddataItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView jiaoHz,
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
   * The ConstraintLayout return type spares callers a cast when they need the concrete root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static P2pUiddataItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root detached, and its layout_ attributes produce no
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static P2pUiddataItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent yields LayoutParams, and the false flag keeps root as this layout's top
    // view, so bind searches the right tree.
    View root = inflater.inflate(R.layout.p2p_uiddata_item, parent, false);
    if (attachToParent) {
      // Callers passing true must also pass a parent; with a null parent this addView call throws
      // a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static P2pUiddataItemBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id set for the error below.
    int id;
    // The thirteen lookups run in a fixed order and stop at the first null, so at most one missing
    // id is ever reported per call.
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

      // All thirteen children were found to get here; the root must be a ConstraintLayout, or this
      // cast throws ClassCastException.
      return new P2pUiddataItemBinding((ConstraintLayout) rootView, jiaoHz, jiaoV, jiaoW,
          linearLayout, linearLayout1, linearLayout2, linearLayout3, linearLayout4, linearLayout5,
          total, uid, wendu, zhiV);
    }
    // Example: if every child up to uid is found but wendu is not, id holds R.id.wendu, zhiV is
    // never looked up, and the message ends in a name of the form package:id/wendu.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
