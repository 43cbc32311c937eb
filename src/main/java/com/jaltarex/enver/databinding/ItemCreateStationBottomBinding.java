/*
 * Binds the item_create_station_bottom layout, a LinearLayout form with seventeen required
 * children. These are seven EditText fields, two LinearLayouts, four TextViews, three ImageViews
 * and one RelativeLayout. Both inflate overloads reach bind with the freshly inflated root,
 * attaching it to the parent only when asked. bind looks each child up by id in a fixed order that
 * runs alphabetically by id name, and stops at the first one missing, turning that id into its
 * resource name for a NullPointerException. Only when all seventeen resolve does it build the
 * binding.
 */
package com.jaltarex.enver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltarex.enver.R;

public final class ItemCreateStationBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout chooseCountry;

  @NonNull
  public final TextView chooseCurrency;

  @NonNull
  public final LinearLayout chooseTimeZone;

  @NonNull
  public final TextView country;

  @NonNull
  public final RelativeLayout downPicture;

  @NonNull
  public final EditText etCapacity;

  @NonNull
  public final EditText etCity;

  @NonNull
  public final EditText etDianjia;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etStationname;

  @NonNull
  public final EditText etStreet;

  @NonNull
  public final EditText etTel;

  @NonNull
  public final ImageView imageCountry;

  @NonNull
  public final ImageView imageTime;

  @NonNull
  public final ImageView picture;

  @NonNull
  public final TextView timeZone;

  @NonNull
  public final TextView titleUpLoad;

  /**
   * Parameters follow the field order, and many share a type. Two EditText arguments swapped in
   * the call from bind would still compile, yet each field would then hold the other's view.
   */
  private ItemCreateStationBottomBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout chooseCountry, @NonNull TextView chooseCurrency,
      @NonNull LinearLayout chooseTimeZone, @NonNull TextView country,
      @NonNull RelativeLayout downPicture, @NonNull EditText etCapacity, @NonNull EditText etCity,
      @NonNull EditText etDianjia, @NonNull EditText etName, @NonNull EditText etStationname,
      @NonNull EditText etStreet, @NonNull EditText etTel, @NonNull ImageView imageCountry,
      @NonNull ImageView imageTime, @NonNull ImageView picture, @NonNull TextView timeZone,
      @NonNull TextView titleUpLoad) {
    this.rootView = rootView;
    this.chooseCountry = chooseCountry;
    this.chooseCurrency = chooseCurrency;
    this.chooseTimeZone = chooseTimeZone;
    this.country = country;
    this.downPicture = downPicture;
    this.etCapacity = etCapacity;
    this.etCity = etCity;
    this.etDianjia = etDianjia;
    this.etName = etName;
    this.etStationname = etStationname;
    this.etStreet = etStreet;
    this.etTel = etTel;
    this.imageCountry = imageCountry;
    this.imageTime = imageTime;
    this.picture = picture;
    this.timeZone = timeZone;
    this.titleUpLoad = titleUpLoad;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreateStationBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreateStationBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes inflate return the layout's own LinearLayout root rather
    // than the parent, which is what bind expects to receive.
    View root = inflater.inflate(R.layout.item_create_station_bottom, parent, false);
    // parent is marked nullable but is dereferenced here, so a caller asking to attach must supply
    // a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreateStationBottomBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      // Each step first stores the id it is about to look up. When that lookup returns null, the
      // break then leaves id naming exactly that view.
      id = R.id.choose_country;
      LinearLayout chooseCountry = ViewBindings.findChildViewById(rootView, id);
      if (chooseCountry == null) {
        break missingId;
      }

      id = R.id.choose_currency;
      TextView chooseCurrency = ViewBindings.findChildViewById(rootView, id);
      if (chooseCurrency == null) {
        break missingId;
      }

      id = R.id.choose_time_zone;
      LinearLayout chooseTimeZone = ViewBindings.findChildViewById(rootView, id);
      if (chooseTimeZone == null) {
        break missingId;
      }

      id = R.id.country;
      TextView country = ViewBindings.findChildViewById(rootView, id);
      if (country == null) {
        break missingId;
      }

      id = R.id.down_picture;
      // downPicture is a RelativeLayout container, not an image view. The type declared here must
      // match the layout's element, or the assignment fails with ClassCastException.
      RelativeLayout downPicture = ViewBindings.findChildViewById(rootView, id);
      if (downPicture == null) {
        break missingId;
      }

      id = R.id.et_capacity;
      EditText etCapacity = ViewBindings.findChildViewById(rootView, id);
      if (etCapacity == null) {
        break missingId;
      }

      id = R.id.et_city;
      EditText etCity = ViewBindings.findChildViewById(rootView, id);
      if (etCity == null) {
        break missingId;
      }

      // If et_city is present but et_dianjia and et_name are both absent, the break happens here
      // and the message names et_dianjia, never et_name.
      id = R.id.et_dianjia;
      EditText etDianjia = ViewBindings.findChildViewById(rootView, id);
      if (etDianjia == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_stationname;
      EditText etStationname = ViewBindings.findChildViewById(rootView, id);
      if (etStationname == null) {
        break missingId;
      }

      id = R.id.et_street;
      EditText etStreet = ViewBindings.findChildViewById(rootView, id);
      if (etStreet == null) {
        break missingId;
      }

      id = R.id.et_tel;
      EditText etTel = ViewBindings.findChildViewById(rootView, id);
      if (etTel == null) {
        break missingId;
      }

      id = R.id.image_country;
      ImageView imageCountry = ViewBindings.findChildViewById(rootView, id);
      if (imageCountry == null) {
        break missingId;
      }

      id = R.id.image_time;
      ImageView imageTime = ViewBindings.findChildViewById(rootView, id);
      if (imageTime == null) {
        break missingId;
      }

      id = R.id.picture;
      ImageView picture = ViewBindings.findChildViewById(rootView, id);
      if (picture == null) {
        break missingId;
      }

      id = R.id.time_zone;
      TextView timeZone = ViewBindings.findChildViewById(rootView, id);
      if (timeZone == null) {
        break missingId;
      }

      // title_upLoad is the last lookup, so it can be reported only when every earlier child was
      // found.
      id = R.id.title_upLoad;
      TextView titleUpLoad = ViewBindings.findChildViewById(rootView, id);
      if (titleUpLoad == null) {
        break missingId;
      }

      // Every local passed here has been checked against null, which keeps the non-null
      // annotations on the public fields true.
      return new ItemCreateStationBottomBinding((LinearLayout) rootView, chooseCountry,
          chooseCurrency, chooseTimeZone, country, downPicture, etCapacity, etCity, etDianjia,
          etName, etStationname, etStreet, etTel, imageCountry, imageTime, picture, timeZone,
          titleUpLoad);
    }
    // The message uses the resource name rather than the raw integer, for example the qualified
    // entry name of et_tel, so it can be matched against the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
