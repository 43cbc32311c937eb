/*
 * Binds the fragment_md4_tab_layout2 layout: a ConstraintLayout root holding one required
 * CustomTabLayout, looked up by bind and held in a final field.
 */
package com.jaltarex.enver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltarex.enver.R;
import com.valvofen.mylibrary.material_design.widget.CustomTabLayout;

public final class FragmentMd4TabLayout2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTabLayout customTabLayout;

  private FragmentMd4TabLayout2Binding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTabLayout customTabLayout) {
    this.rootView = rootView;
    this.customTabLayout = customTabLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMd4TabLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMd4TabLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root, and attaching to the
    // parent, if asked, happens by hand on the next line.
    View root = inflater.inflate(R.layout.fragment_md4_tab_layout2, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMd4TabLayout2Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id so the error can name it.
    int id;
    // A failed lookup breaks here with id still set, so the code below can name it in the
    // exception.
    missingId: {
      id = R.id.custom_tab_layout;
      CustomTabLayout customTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (customTabLayout == null) {
        break missingId;
      }

      // The root cast runs only after the lookup succeeds; a non-ConstraintLayout root throws
      // ClassCastException.
      return new FragmentMd4TabLayout2Binding((ConstraintLayout) rootView, customTabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
