/*
 * Holds typed references to the bottom_bar_user layout, a LinearLayout root with four tab
 * children, each wrapped in a TabItemBinding; unlike the five-tab bar it has no alert tab. bind
 * resolves the tabs in order and builds each nested holder right after its view is found. It then
 * casts the root, so a missing tab fails when the holder is created.
 */
package com.jaltarex.enver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltarex.enver.R;

@SuppressWarnings("unused,ClassCommentsChecker")
public final class BottomBarUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabItemBinding idTabBottomCurve;

  @NonNull
  public final TabItemBinding idTabBottomDevice;

  @NonNull
  public final TabItemBinding idTabBottomHome;

  @NonNull
  public final TabItemBinding idTabBottomSetting;

  /**
   * Same object as rootView; bind assigns it from the root cast, not from a lookup.
   */
  @NonNull
  public final LinearLayout lyMainTabBottom;

  private BottomBarUserBinding(@NonNull LinearLayout rootView,
      @NonNull TabItemBinding idTabBottomCurve, @NonNull TabItemBinding idTabBottomDevice,
      @NonNull TabItemBinding idTabBottomHome, @NonNull TabItemBinding idTabBottomSetting,
      @NonNull LinearLayout lyMainTabBottom) {
    this.rootView = rootView;
    this.idTabBottomCurve = idTabBottomCurve;
    this.idTabBottomDevice = idTabBottomDevice;
    this.idTabBottomHome = idTabBottomHome;
    this.idTabBottomSetting = idTabBottomSetting;
    this.lyMainTabBottom = lyMainTabBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomBarUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomBarUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attachToParent true then adds the view,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_bar_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomBarUserBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.id_tab_bottom_curve;
      View idTabBottomCurve = ViewBindings.findChildViewById(rootView, id);
      if (idTabBottomCurve == null) {
        break missingId;
      }
      // The nested binding is built only from a non-null view; any exception TabItemBinding.bind
      // throws for the tab's inner views leaves this method as it is.
      TabItemBinding binding_idTabBottomCurve = TabItemBinding.bind(idTabBottomCurve);

      id = R.id.id_tab_bottom_device;
      View idTabBottomDevice = ViewBindings.findChildViewById(rootView, id);
      if (idTabBottomDevice == null) {
        break missingId;
      }
      TabItemBinding binding_idTabBottomDevice = TabItemBinding.bind(idTabBottomDevice);

      id = R.id.id_tab_bottom_home;
      View idTabBottomHome = ViewBindings.findChildViewById(rootView, id);
      if (idTabBottomHome == null) {
        break missingId;
      }
      TabItemBinding binding_idTabBottomHome = TabItemBinding.bind(idTabBottomHome);

      id = R.id.id_tab_bottom_setting;
      View idTabBottomSetting = ViewBindings.findChildViewById(rootView, id);
      if (idTabBottomSetting == null) {
        break missingId;
      }
      TabItemBinding binding_idTabBottomSetting = TabItemBinding.bind(idTabBottomSetting);

      // findChildViewById searches only below the given view, so the root is taken by cast; a root
      // that is not a LinearLayout throws ClassCastException.
      LinearLayout lyMainTabBottom = (LinearLayout) rootView;

      return new BottomBarUserBinding((LinearLayout) rootView, binding_idTabBottomCurve,
          binding_idTabBottomDevice, binding_idTabBottomHome, binding_idTabBottomSetting,
          lyMainTabBottom);
    }
    // The order is curve, device, home, setting, so with device and setting both missing the
    // message names id_tab_bottom_device, the id held when the break ran.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
