/*
 * Binds the item_another layout, a ConstraintLayout root holding an AppCompatButton and four
 * AppCompatTextViews. inflate creates the views and passes the root to bind, which resolves
 * btn_send, tv_address, tv_mobile, tv_user and tv_user2 in that order and fails on the first one
 * absent. The holder exposes the root through getRoot and the five children as public final fields
 * for callers to fill and wire.
 */
package com.jaltarex.enver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltarex.enver.R;

public final class ItemAnotherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSend;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvMobile;

  @NonNull
  public final AppCompatTextView tvUser;

  @NonNull
  public final AppCompatTextView tvUser2;

  /**
   * Private, so a holder is only built by bind once all five children have been found.
   */
  private ItemAnotherBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnSend,
      @NonNull AppCompatTextView tvAddress, @NonNull AppCompatTextView tvMobile,
      @NonNull AppCompatTextView tvUser, @NonNull AppCompatTextView tvUser2) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.tvAddress = tvAddress;
    this.tvMobile = tvMobile;
    this.tvUser = tvUser;
    this.tvUser2 = tvUser2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnotherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnotherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent given, the root takes layout params from it; attachment is left to the check
    // below so bind still receives the ConstraintLayout root.
    View root = inflater.inflate(R.layout.item_another, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnotherBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the error below.
    int id;
    missingId: {
      // The button is looked up first, so a layout that lacks it and some of the text views is
      // reported as missing btn_send.
      id = R.id.btn_send;
      AppCompatButton btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.tv_address;
      AppCompatTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      AppCompatTextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_user;
      AppCompatTextView tvUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      // tv_user2 is a separate required id from tv_user, so both must exist in the layout for bind
      // to succeed.
      id = R.id.tv_user2;
      AppCompatTextView tvUser2 = ViewBindings.findChildViewById(rootView, id);
      if (tvUser2 == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here rather than the
      // missing-view error.
      return new ItemAnotherBinding((ConstraintLayout) rootView, btnSend, tvAddress, tvMobile,
          tvUser, tvUser2);
    }
    // id holds the failing lookup, since each step assigns it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
