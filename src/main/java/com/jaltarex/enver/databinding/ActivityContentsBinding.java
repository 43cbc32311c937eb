/*
 * Binds the activity_contents layout, giving typed access to its frame container and to the
 * ConstraintLayout root. inflate creates the tree and passes it to bind. Only contents_container
 * is looked up among the descendants. The drawerLayout field is the root view itself, so
 * drawerLayout and getRoot() refer to the same object.
 */
package com.jaltarex.enver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltarex.enver.R;

public final class ActivityContentsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout contentsContainer;

  /**
   * Always the same object as rootView; it is set from the root by a cast, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout drawerLayout;

  private ActivityContentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout contentsContainer, @NonNull ConstraintLayout drawerLayout) {
    this.rootView = rootView;
    this.contentsContainer = contentsContainer;
    this.drawerLayout = drawerLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false, so this returns the layout's own root; when attachToParent is true it is
    // added to parent just below, which must not be null.
    View root = inflater.inflate(R.layout.activity_contents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContentsBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    // With only one lookup, reaching the code after this block always means contents_container was
    // absent.
    missingId: {
      id = R.id.contents_container;
      FrameLayout contentsContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentsContainer == null) {
        break missingId;
      }

      // The root is used directly because the id lookup searches only the root's descendants; a
      // root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout drawerLayout = (ConstraintLayout) rootView;

      return new ActivityContentsBinding((ConstraintLayout) rootView, contentsContainer,
          drawerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
