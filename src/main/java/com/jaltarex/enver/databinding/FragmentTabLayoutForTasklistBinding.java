/*
 * Binds the fragment_tab_layout_for_tasklist layout. inflate builds the tree and passes its root
 * to bind, which finds the single required SwipeRefreshLayoutWidget under the id tab_content and
 * pairs it with the CoordinatorLayout root. Callers install the tree through getRoot and reach the
 * refresh widget through tabContent.
 */
package com.jaltarex.enver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltarex.enver.R;
import com.valvofen.mylibrary.material_design.widget.SwipeRefreshLayoutWidget;

public final class FragmentTabLayoutForTasklistBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final SwipeRefreshLayoutWidget tabContent;

  private FragmentTabLayoutForTasklistBinding(@NonNull CoordinatorLayout rootView,
      @NonNull SwipeRefreshLayoutWidget tabContent) {
    this.rootView = rootView;
    this.tabContent = tabContent;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabLayoutForTasklistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabLayoutForTasklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; addView below does the attaching, so the root, not
    // the parent, reaches bind.
    View root = inflater.inflate(R.layout.fragment_tab_layout_for_tasklist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabLayoutForTasklistBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the error below.
    int id;
    missingId: {
      // With one lookup, a missing view can only be reported as tab_content; a root that is not a
      // CoordinatorLayout fails later, at the cast, with ClassCastException.
      id = R.id.tab_content;
      SwipeRefreshLayoutWidget tabContent = ViewBindings.findChildViewById(rootView, id);
      if (tabContent == null) {
        break missingId;
      }

      return new FragmentTabLayoutForTasklistBinding((CoordinatorLayout) rootView, tabContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
