/*
 * Wraps the inflated poiny_activity_title layout, whose RelativeLayout root holds an ImageView, a
 * TextView and an ImageButton, and hands out typed references to them. Callers either use one of
 * the two inflate overloads, which both end in bind, or call bind on a view they already have.
 * bind finds every child before the private constructor runs, so a built instance never has a null
 * field.
 */
package com.jaltarex.enver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltarex.enver.R;

public final class PoinyActivityTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView returnBack;

  @NonNull
  public final TextView tatileName;

  @NonNull
  public final ImageButton titleRightBut;

  private PoinyActivityTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView returnBack, @NonNull TextView tatileName,
      @NonNull ImageButton titleRightBut) {
    this.rootView = rootView;
    this.returnBack = returnBack;
    this.tatileName = tatileName;
    this.titleRightBut = titleRightBut;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PoinyActivityTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PoinyActivityTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. The inflater
    // never attaches; addView does that below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.poiny_activity_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PoinyActivityTitleBinding bind(@NonNull View rootView) {
    // id holds the last looked-up id, reported if that view is missing.
    int id;
    // Each lookup writes id first, so a break leaves it on the first absent view. For example, a
    // layout lacking tatileName fails with that id even though returnBack was found.
    missingId: {
      id = R.id.returnBack;
      ImageView returnBack = ViewBindings.findChildViewById(rootView, id);
      if (returnBack == null) {
        break missingId;
      }

      id = R.id.tatileName;
      TextView tatileName = ViewBindings.findChildViewById(rootView, id);
      if (tatileName == null) {
        break missingId;
      }

      id = R.id.titleRightBut;
      ImageButton titleRightBut = ViewBindings.findChildViewById(rootView, id);
      if (titleRightBut == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout.
      return new PoinyActivityTitleBinding((RelativeLayout) rootView, returnBack, tatileName,
          titleRightBut);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
