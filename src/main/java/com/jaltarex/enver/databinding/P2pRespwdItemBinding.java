/*
 * Binds the p2p_respwd_item layout, whose root is a ConstraintLayout, to final fields for six
 * children: an ImageView, a LinearLayout, two EditTexts, a Button and a TextView. The inflate
 * overloads inflate the layout and hand its root to bind. bind looks each child up in order and
 * only returns an instance when all six are present. A missing child stops the search and throws a
 * NullPointerException naming it.
 */
package com.jaltarex.enver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltarex.enver.R;

public final class P2pRespwdItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemBlock;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final EditText newPwd;

  @NonNull
  public final Button oks;

  @NonNull
  public final EditText oldPwd;

  @NonNull
  public final TextView pwdTs;

  private P2pRespwdItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView itemBlock,
      @NonNull LinearLayout layout, @NonNull EditText newPwd, @NonNull Button oks,
      @NonNull EditText oldPwd, @NonNull TextView pwdTs) {
    this.rootView = rootView;
    this.itemBlock = itemBlock;
    this.layout = layout;
    this.newPwd = newPwd;
    this.oks = oks;
    this.oldPwd = oldPwd;
    this.pwdTs = pwdTs;
  }

  /**
   * The return type is narrowed to ConstraintLayout, so callers reach the root's real type without
   * casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static P2pRespwdItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static P2pRespwdItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false yields LayoutParams from the parent while still returning
    // the layout's own root for bind.
    View root = inflater.inflate(R.layout.p2p_respwd_item, parent, false);
    if (attachToParent) {
      // Attaching here needs a non-null parent; with attachToParent true and parent null, this
      // line throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static P2pRespwdItemBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id set for the error below.
    int id;
    missingId: {
      id = R.id.itemBlock;
      ImageView itemBlock = ViewBindings.findChildViewById(rootView, id);
      if (itemBlock == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.newPwd;
      EditText newPwd = ViewBindings.findChildViewById(rootView, id);
      if (newPwd == null) {
        break missingId;
      }

      id = R.id.oks;
      Button oks = ViewBindings.findChildViewById(rootView, id);
      if (oks == null) {
        break missingId;
      }

      id = R.id.oldPwd;
      EditText oldPwd = ViewBindings.findChildViewById(rootView, id);
      if (oldPwd == null) {
        break missingId;
      }

      id = R.id.pwdTs;
      TextView pwdTs = ViewBindings.findChildViewById(rootView, id);
      if (pwdTs == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; a different root type
      // throws ClassCastException.
      return new P2pRespwdItemBinding((ConstraintLayout) rootView, itemBlock, layout, newPwd, oks,
          oldPwd, pwdTs);
    }
    // With itemBlock, layout and newPwd found but oks absent, id equals R.id.oks, so the exception
    // message names oks and oldPwd and pwdTs are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
