/*
 * Gives typed references to the root and seven children of the p2p_item_standard_cei021 layout, so
 * callers use fields instead of their own id lookups. Both inflate overloads build the view tree
 * and pass its root to bind, which also serves a tree inflated elsewhere. bind looks up the
 * children in a fixed order and calls the private constructor only when every one is found; the
 * first absent child ends the search with a NullPointerException naming its id.
 */
package com.jaltarex.enver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltarex.enver.R;

public final class P2pItemStandardCei021Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout autotest;

  @NonNull
  public final LinearLayout checkBoxs;

  @NonNull
  public final LinearLayout gonglv;

  @NonNull
  public final LinearLayout jidian;

  @NonNull
  public final LinearLayout pinlv;

  @NonNull
  public final Button quxiao;

  @NonNull
  public final LinearLayout wugong;

  private P2pItemStandardCei021Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout autotest, @NonNull LinearLayout checkBoxs,
      @NonNull LinearLayout gonglv, @NonNull LinearLayout jidian, @NonNull LinearLayout pinlv,
      @NonNull Button quxiao, @NonNull LinearLayout wugong) {
    this.rootView = rootView;
    this.autotest = autotest;
    this.checkBoxs = checkBoxs;
    this.gonglv = gonglv;
    this.jidian = jidian;
    this.pinlv = pinlv;
    this.quxiao = quxiao;
    this.wugong = wugong;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static P2pItemStandardCei021Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no LayoutParams from a container and the
    // view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static P2pItemStandardCei021Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout attributes become LayoutParams, while false keeps the
    // returned view the layout's own root rather than the parent; attaching is done below instead.
    View root = inflater.inflate(R.layout.p2p_item_standard_cei021, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent; with null this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static P2pItemStandardCei021Binding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id set for the error below.
    int id;
    missingId: {
      id = R.id.autotest;
      LinearLayout autotest = ViewBindings.findChildViewById(rootView, id);
      if (autotest == null) {
        break missingId;
      }

      id = R.id.checkBoxs;
      LinearLayout checkBoxs = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxs == null) {
        break missingId;
      }

      id = R.id.gonglv;
      LinearLayout gonglv = ViewBindings.findChildViewById(rootView, id);
      if (gonglv == null) {
        break missingId;
      }

      id = R.id.jidian;
      LinearLayout jidian = ViewBindings.findChildViewById(rootView, id);
      if (jidian == null) {
        break missingId;
      }

      id = R.id.pinlv;
      LinearLayout pinlv = ViewBindings.findChildViewById(rootView, id);
      if (pinlv == null) {
        break missingId;
      }

      id = R.id.quxiao;
      Button quxiao = ViewBindings.findChildViewById(rootView, id);
      if (quxiao == null) {
        break missingId;
      }

      id = R.id.wugong;
      LinearLayout wugong = ViewBindings.findChildViewById(rootView, id);
      if (wugong == null) {
        break missingId;
      }

      // The cast needs the layout's top element to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new P2pItemStandardCei021Binding((LinearLayout) rootView, autotest, checkBoxs,
          gonglv, jidian, pinlv, quxiao, wugong);
    }
    // If autotest is found but checkBoxs is not, id still holds R.id.checkBoxs, so the message
    // ends in a name of the form package:id/checkBoxs and the later children are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
