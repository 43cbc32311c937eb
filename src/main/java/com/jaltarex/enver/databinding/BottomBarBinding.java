/*
 * Holds typed references to the bottom_bar layout, a LinearLayout root with five tab children,
 * each wrapped in its own TabItemBinding. bind finds every tab view by id and hands it to
 * TabItemBinding.bind to build the nested holder. Only after all five succeed does it cast the
 * root and construct this object. Both inflate methods end in bind, so a missing tab shows up as
 * soon as the bar is created.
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
public final class BottomBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * These are nested holders rather than views; each tab's contents are reached through these
   * TabItemBinding objects.
   */
  @NonNull
  public final TabItemBinding idTabBottomAlert;

  @NonNull
  public final TabItemBinding idTabBottomCurve;

  @NonNull
  public final TabItemBinding idTabBottomDevice;

  @NonNull
  public final TabItemBinding idTabBottomHome;

  @NonNull
  public final TabItemBinding idTabBottomSetting;

  /**
   * Refers to the same LinearLayout as rootView, so getRoot and this field can be used
   * interchangeably.
   */
  @NonNull
  public final LinearLayout lyMainTabBottom;

  private BottomBarBinding(@NonNull LinearLayout rootView,
      @NonNull TabItemBinding idTabBottomAlert, @NonNull TabItemBinding idTabBottomCurve,
      @NonNull TabItemBinding idTabBottomDevice, @NonNull TabItemBinding idTabBottomHome,
      @NonNull TabItemBinding idTabBottomSetting, @NonNull LinearLayout lyMainTabBottom) {
    this.rootView = rootView;
    this.idTabBottomAlert = idTabBottomAlert;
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
  public static BottomBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the parent supplies only layout params; attachToParent true adds the
    // view afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomBarBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.id_tab_bottom_alert;
      View idTabBottomAlert = ViewBindings.findChildViewById(rootView, id);
      if (idTabBottomAlert == null) {
        break missingId;
      }
      // A tab is bound only after its lookup succeeds, so TabItemBinding.bind never receives null;
      // any exception it throws for the tab's inner views passes out of this method unchanged.
      TabItemBinding binding_idTabBottomAlert = TabItemBinding.bind(idTabBottomAlert);

      id = R.id.id_tab_bottom_curve;
      View idTabBottomCurve = ViewBindings.findChildViewById(rootView, id);
      if (idTabBottomCurve == null) {
        break missingId;
      }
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

      // The root is taken by cast because findChildViewById searches only below the view it is
      // given; a root of another type throws ClassCastException.
      LinearLayout lyMainTabBottom = (LinearLayout) rootView;

      return new BottomBarBinding((LinearLayout) rootView, binding_idTabBottomAlert,
          binding_idTabBottomCurve, binding_idTabBottomDevice, binding_idTabBottomHome,
          binding_idTabBottomSetting, lyMainTabBottom);
    }
    // Tabs are checked in the order alert, curve, device, home, setting. If both home and alert
    // are missing, id still holds the alert id when the break happens, so the message names
    // id_tab_bottom_alert.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
