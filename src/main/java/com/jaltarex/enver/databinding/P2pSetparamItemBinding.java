/*
 * Binds the p2p_setparam_item layout, rooted at a ConstraintLayout, to final fields for five
 * children: an ImageView, a LinearLayout, a Button, an EditText and a TextView. inflate builds the
 * tree and passes its root to bind. bind fetches the children in field order and constructs the
 * binding only when none is missing; the first gap throws a NullPointerException naming that id.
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

public final class P2pSetparamItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemBlock;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final Button oks;

  @NonNull
  public final EditText pwd;

  @NonNull
  public final TextView pwdOnT;

  private P2pSetparamItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView itemBlock,
      @NonNull LinearLayout layout, @NonNull Button oks, @NonNull EditText pwd,
      @NonNull TextView pwdOnT) {
    this.rootView = rootView;
    this.itemBlock = itemBlock;
    this.layout = layout;
    this.oks = oks;
    this.pwd = pwd;
    this.pwdOnT = pwdOnT;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static P2pSetparamItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is left detached and its layout_ attributes produce no
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static P2pSetparamItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps root as this layout's top view; the parent only supplies LayoutParams.
    View root = inflater.inflate(R.layout.p2p_setparam_item, parent, false);
    if (attachToParent) {
      // This requires a parent whenever attachToParent is true; a null parent makes addView throw
      // a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static P2pSetparamItemBinding bind(@NonNull View rootView) {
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

      id = R.id.oks;
      Button oks = ViewBindings.findChildViewById(rootView, id);
      if (oks == null) {
        break missingId;
      }

      id = R.id.pwd;
      EditText pwd = ViewBindings.findChildViewById(rootView, id);
      if (pwd == null) {
        break missingId;
      }

      id = R.id.pwdOnT;
      TextView pwdOnT = ViewBindings.findChildViewById(rootView, id);
      if (pwdOnT == null) {
        break missingId;
      }

      // Runs only once all five children are found; the root must be a ConstraintLayout or the
      // cast throws ClassCastException.
      return new P2pSetparamItemBinding((ConstraintLayout) rootView, itemBlock, layout, oks, pwd,
          pwdOnT);
    }
    // If only pwdOnT is absent, all four earlier lookups succeed and id ends as R.id.pwdOnT, so
    // the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
