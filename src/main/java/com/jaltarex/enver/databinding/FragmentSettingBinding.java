/*
 * Gives typed access to the twenty-five views of the fragment_setting layout, so callers need no
 * repeated id lookups. The inflate overloads turn the layout resource into a view tree and pass
 * its root to bind. bind looks up each child by id in a fixed order. If every lookup succeeds, it
 * returns one immutable holder for all of them. If a view is absent, it throws a
 * NullPointerException carrying the resource name of the first missing id. Since the constructor
 * is private and reached only from bind, no instance exists with a null field.
 */
package com.jaltarex.enver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltarex.enver.R;

public final class FragmentSettingBinding implements ViewBinding {
  /**
   * The root passed to bind, exposed only through getRoot so that callers attach or display the
   * whole tree.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aboutCompany;

  @NonNull
  public final TextView aboutUs;

  @NonNull
  public final LinearLayout addStation;

  @NonNull
  public final LinearLayout bluetooth;

  @NonNull
  public final TextView bluetoothText;

  @NonNull
  public final LinearLayout companyProfile;

  @NonNull
  public final TextView copyrightCompany;

  @NonNull
  public final TextView deviceManager;

  @NonNull
  public final TextView editStation;

  @NonNull
  public final TextView email;

  @NonNull
  public final TextView emailCompany;

  @NonNull
  public final LinearLayout equipManage;

  @NonNull
  public final TextView languageSet;

  @NonNull
  public final LinearLayout lightNight;

  @NonNull
  public final TextView lightNightText;

  @NonNull
  public final LinearLayout local;

  @NonNull
  public final TextView localText;

  @NonNull
  public final TextView logOut;

  @NonNull
  public final Switch rememberPassSwitch;

  @NonNull
  public final LinearLayout selectLanguage;

  @NonNull
  public final LinearLayout selectTypeface;

  @NonNull
  public final ImageView tel;

  @NonNull
  public final TextView telCompany;

  @NonNull
  public final TextView telNumber;

  @NonNull
  public final TextView typefaceSet;

  /**
   * Assigns every view exactly once. The fields are final and public, so callers can read them but
   * never replace them.
   */
  private FragmentSettingBinding(@NonNull LinearLayout rootView, @NonNull TextView aboutCompany,
      @NonNull TextView aboutUs, @NonNull LinearLayout addStation, @NonNull LinearLayout bluetooth,
      @NonNull TextView bluetoothText, @NonNull LinearLayout companyProfile,
      @NonNull TextView copyrightCompany, @NonNull TextView deviceManager,
      @NonNull TextView editStation, @NonNull TextView email, @NonNull TextView emailCompany,
      @NonNull LinearLayout equipManage, @NonNull TextView languageSet,
      @NonNull LinearLayout lightNight, @NonNull TextView lightNightText,
      @NonNull LinearLayout local, @NonNull TextView localText, @NonNull TextView logOut,
      @NonNull Switch rememberPassSwitch, @NonNull LinearLayout selectLanguage,
      @NonNull LinearLayout selectTypeface, @NonNull ImageView tel, @NonNull TextView telCompany,
      @NonNull TextView telNumber, @NonNull TextView typefaceSet) {
    this.rootView = rootView;
    this.aboutCompany = aboutCompany;
    this.aboutUs = aboutUs;
    this.addStation = addStation;
    this.bluetooth = bluetooth;
    this.bluetoothText = bluetoothText;
    this.companyProfile = companyProfile;
    this.copyrightCompany = copyrightCompany;
    this.deviceManager = deviceManager;
    this.editStation = editStation;
    this.email = email;
    this.emailCompany = emailCompany;
    this.equipManage = equipManage;
    this.languageSet = languageSet;
    this.lightNight = lightNight;
    this.lightNightText = lightNightText;
    this.local = local;
    this.localText = localText;
    this.logOut = logOut;
    this.rememberPassSwitch = rememberPassSwitch;
    this.selectLanguage = selectLanguage;
    this.selectTypeface = selectTypeface;
    this.tel = tel;
    this.telCompany = telCompany;
    this.telNumber = telNumber;
    this.typefaceSet = typefaceSet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root's XML layout parameters are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout root itself, not the parent, while
    // the parent, if given, still shapes the root's layout parameters. Attaching is done
    // separately below, so bind always gets the layout root.
    View root = inflater.inflate(R.layout.fragment_setting, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it with
    // no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    // A null lookup breaks out of this block and bypasses the return, leaving id set to the
    // failing id for the message below. Lookups run top to bottom, so if both about_us and log_out
    // are absent, only about_us is reported. The second missing view appears only after the first
    // is present.
    missingId: {
      id = R.id.about_company;
      TextView aboutCompany = ViewBindings.findChildViewById(rootView, id);
      if (aboutCompany == null) {
        break missingId;
      }

      id = R.id.about_us;
      TextView aboutUs = ViewBindings.findChildViewById(rootView, id);
      if (aboutUs == null) {
        break missingId;
      }

      id = R.id.add_station;
      LinearLayout addStation = ViewBindings.findChildViewById(rootView, id);
      if (addStation == null) {
        break missingId;
      }

      id = R.id.bluetooth;
      LinearLayout bluetooth = ViewBindings.findChildViewById(rootView, id);
      if (bluetooth == null) {
        break missingId;
      }

      id = R.id.bluetooth_text;
      TextView bluetoothText = ViewBindings.findChildViewById(rootView, id);
      if (bluetoothText == null) {
        break missingId;
      }

      id = R.id.company_profile;
      LinearLayout companyProfile = ViewBindings.findChildViewById(rootView, id);
      if (companyProfile == null) {
        break missingId;
      }

      id = R.id.copyright_company;
      TextView copyrightCompany = ViewBindings.findChildViewById(rootView, id);
      if (copyrightCompany == null) {
        break missingId;
      }

      id = R.id.device_manager;
      TextView deviceManager = ViewBindings.findChildViewById(rootView, id);
      if (deviceManager == null) {
        break missingId;
      }

      id = R.id.edit_station;
      TextView editStation = ViewBindings.findChildViewById(rootView, id);
      if (editStation == null) {
        break missingId;
      }

      // The field is named email, but the lookup uses R.id.email_. The layout must define the id
      // with its trailing underscore for this step to succeed.
      id = R.id.email_;
      TextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.email_company;
      TextView emailCompany = ViewBindings.findChildViewById(rootView, id);
      if (emailCompany == null) {
        break missingId;
      }

      id = R.id.equip_manage;
      LinearLayout equipManage = ViewBindings.findChildViewById(rootView, id);
      if (equipManage == null) {
        break missingId;
      }

      id = R.id.language_set;
      TextView languageSet = ViewBindings.findChildViewById(rootView, id);
      if (languageSet == null) {
        break missingId;
      }

      id = R.id.light_night;
      LinearLayout lightNight = ViewBindings.findChildViewById(rootView, id);
      if (lightNight == null) {
        break missingId;
      }

      id = R.id.light_night_text;
      TextView lightNightText = ViewBindings.findChildViewById(rootView, id);
      if (lightNightText == null) {
        break missingId;
      }

      id = R.id.local;
      LinearLayout local = ViewBindings.findChildViewById(rootView, id);
      if (local == null) {
        break missingId;
      }

      id = R.id.local_text;
      TextView localText = ViewBindings.findChildViewById(rootView, id);
      if (localText == null) {
        break missingId;
      }

      id = R.id.log_out;
      TextView logOut = ViewBindings.findChildViewById(rootView, id);
      if (logOut == null) {
        break missingId;
      }

      id = R.id.remember_pass_switch;
      // findChildViewById returns its generic type unchecked. The declared Switch therefore fixes
      // the cast, and a view with this id of another type throws ClassCastException here rather
      // than returning null. The same holds for every lookup above and below.
      Switch rememberPassSwitch = ViewBindings.findChildViewById(rootView, id);
      if (rememberPassSwitch == null) {
        break missingId;
      }

      id = R.id.select_language;
      LinearLayout selectLanguage = ViewBindings.findChildViewById(rootView, id);
      if (selectLanguage == null) {
        break missingId;
      }

      id = R.id.select_typeface;
      LinearLayout selectTypeface = ViewBindings.findChildViewById(rootView, id);
      if (selectTypeface == null) {
        break missingId;
      }

      id = R.id.tel;
      ImageView tel = ViewBindings.findChildViewById(rootView, id);
      if (tel == null) {
        break missingId;
      }

      id = R.id.tel_company;
      TextView telCompany = ViewBindings.findChildViewById(rootView, id);
      if (telCompany == null) {
        break missingId;
      }

      id = R.id.tel_number;
      TextView telNumber = ViewBindings.findChildViewById(rootView, id);
      if (telNumber == null) {
        break missingId;
      }

      id = R.id.typeface_set;
      TextView typefaceSet = ViewBindings.findChildViewById(rootView, id);
      if (typefaceSet == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Many share the TextView or
      // LinearLayout type, so a swapped pair would still compile and bind each field to the wrong
      // view. The cast needs the layout's root element to be a LinearLayout.
      return new FragmentSettingBinding((LinearLayout) rootView, aboutCompany, aboutUs, addStation,
          bluetooth, bluetoothText, companyProfile, copyrightCompany, deviceManager, editStation,
          email, emailCompany, equipManage, languageSet, lightNight, lightNightText, local,
          localText, logOut, rememberPassSwitch, selectLanguage, selectTypeface, tel, telCompany,
          telNumber, typefaceSet);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // shows which view is missing instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
