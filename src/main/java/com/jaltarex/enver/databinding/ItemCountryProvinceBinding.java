/*
 * Binds the item_country_province layout, exposing an inner RelativeLayout named layout and a
 * TextView, tvRegionType, alongside the RelativeLayout root. Callers reach bind either directly
 * with a view they inflated or through inflate, which inflates detached and attaches only on
 * request. The lookups run layout first and then tv_region_type. The first one that returns null
 * ends the labeled block, leading to a NullPointerException that carries that id's resource name.
 */
package com.jaltarex.enver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltarex.enver.R;

public final class ItemCountryProvinceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final TextView tvRegionType;

  private ItemCountryProvinceBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layout, @NonNull TextView tvRegionType) {
    this.rootView = rootView;
    this.layout = layout;
    this.tvRegionType = tvRegionType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCountryProvinceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCountryProvinceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_country_province, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCountryProvinceBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.layout;
      // findChildViewById searches only the root's descendants, so this layout is a child view and
      // never the same object that getRoot returns, even though both are RelativeLayouts.
      RelativeLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.tv_region_type;
      TextView tvRegionType = ViewBindings.findChildViewById(rootView, id);
      if (tvRegionType == null) {
        break missingId;
      }

      // The binding is constructed only after every lookup succeeds, so a partly filled binding is
      // never returned.
      return new ItemCountryProvinceBinding((RelativeLayout) rootView, layout, tvRegionType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
