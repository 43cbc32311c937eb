/*
 * Wraps the views of the R.layout.activity_add_station layout so callers reach them through typed
 * fields instead of repeated id lookups. Either inflate overload builds the tree and passes its
 * root to bind. bind looks up 26 child views by id and hands them, with the root, to the private
 * constructor. Because bind throws as soon as one lookup fails, a binding never exists with a null
 * field. getRoot returns the top LinearLayout for the caller to display or attach.
 */
package com.jaltarex.enver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltarex.enver.R;

/**
 * Every public field is final and set once in the constructor, so a caller always reads the view
 * instances that bind found, never later replacements.
 */
public final class ActivityAddStationBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addSn;

  @NonNull
  public final ImageView camera;

  @NonNull
  public final LinearLayout chooseCountry;

  @NonNull
  public final TextView chooseCurrency;

  @NonNull
  public final LinearLayout chooseCurrencyLayout;

  @NonNull
  public final LinearLayout chooseTimeZone;

  @NonNull
  public final TextView country;

  @NonNull
  public final ImageView countryRight;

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
  public final ImageView ivTitlebarLeft;

  /**
   * Declared as a TextView here because bind looks it up with that type, so callers set text on it
   * rather than an image.
   */
  @NonNull
  public final TextView ivTitlebarRight;

  @NonNull
  public final ImageView picture;

  /**
   * A RecyclerView draws no rows until the caller gives it an adapter and a layout manager; the
   * binding only holds the reference.
   */
  @NonNull
  public final RecyclerView recStationSet;

  @NonNull
  public final RelativeLayout relative;

  @NonNull
  public final ScrollView scrollCreate;

  @NonNull
  public final TextView timeZone;

  @NonNull
  public final ImageView timeZoneRight;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout xiala;

  /**
   * Private, so bind is the only way to build one; it stores references without checks and relies
   * on bind having rejected every null.
   */
  private ActivityAddStationBinding(@NonNull LinearLayout rootView, @NonNull ImageView addSn,
      @NonNull ImageView camera, @NonNull LinearLayout chooseCountry,
      @NonNull TextView chooseCurrency, @NonNull LinearLayout chooseCurrencyLayout,
      @NonNull LinearLayout chooseTimeZone, @NonNull TextView country,
      @NonNull ImageView countryRight, @NonNull RelativeLayout downPicture,
      @NonNull EditText etCapacity, @NonNull EditText etCity, @NonNull EditText etDianjia,
      @NonNull EditText etName, @NonNull EditText etStationname, @NonNull EditText etStreet,
      @NonNull EditText etTel, @NonNull ImageView ivTitlebarLeft, @NonNull TextView ivTitlebarRight,
      @NonNull ImageView picture, @NonNull RecyclerView recStationSet,
      @NonNull RelativeLayout relative, @NonNull ScrollView scrollCreate,
      @NonNull TextView timeZone, @NonNull ImageView timeZoneRight, @NonNull TextView tvTitle,
      @NonNull LinearLayout xiala) {
    this.rootView = rootView;
    this.addSn = addSn;
    this.camera = camera;
    this.chooseCountry = chooseCountry;
    this.chooseCurrency = chooseCurrency;
    this.chooseCurrencyLayout = chooseCurrencyLayout;
    this.chooseTimeZone = chooseTimeZone;
    this.country = country;
    this.countryRight = countryRight;
    this.downPicture = downPicture;
    this.etCapacity = etCapacity;
    this.etCity = etCity;
    this.etDianjia = etDianjia;
    this.etName = etName;
    this.etStationname = etStationname;
    this.etStreet = etStreet;
    this.etTel = etTel;
    this.ivTitlebarLeft = ivTitlebarLeft;
    this.ivTitlebarRight = ivTitlebarRight;
    this.picture = picture;
    this.recStationSet = recStationSet;
    this.relative = relative;
    this.scrollCreate = scrollCreate;
    this.timeZone = timeZone;
    this.timeZoneRight = timeZoneRight;
    this.tvTitle = tvTitle;
    this.xiala = xiala;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent means LayoutInflater has no ViewGroup to build layout params from, so
   * the root's layout_ attributes are not applied until the caller adds the root to a parent.
   */
  @NonNull
  public static ActivityAddStationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the new root rather than the parent,
    // which is what bind needs; the parent, when given, still supplies matching layout params.
    View root = inflater.inflate(R.layout.activity_add_station, parent, false);
    // Attaching happens by hand after inflation; with attachToParent false the caller must add
    // getRoot() to a container itself.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout holding all 26 ids below it, or the cast at the return throws
   * ClassCastException and a missing id throws NullPointerException.
   */
  @NonNull
  public static ActivityAddStationBinding bind(@NonNull View rootView) {
    // Holds the id being tried, so when the block is left early it still names the view that was
    // not found.
    int id;
    // Any break jumps past the return straight to the throw below; falling out of the block
    // normally cannot happen because it ends in a return.
    missingId: {
      id = R.id.add_sn;
      // findChildViewById searches the children of rootView and their subtrees, not rootView
      // itself, and returns null when nothing matches; the generic result is cast at assignment,
      // so a view of another type under this id throws ClassCastException.
      ImageView addSn = ViewBindings.findChildViewById(rootView, id);
      if (addSn == null) {
        break missingId;
      }

      id = R.id.camera;
      ImageView camera = ViewBindings.findChildViewById(rootView, id);
      if (camera == null) {
        break missingId;
      }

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

      id = R.id.choose_currency_layout;
      LinearLayout chooseCurrencyLayout = ViewBindings.findChildViewById(rootView, id);
      if (chooseCurrencyLayout == null) {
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

      id = R.id.country_right;
      ImageView countryRight = ViewBindings.findChildViewById(rootView, id);
      if (countryRight == null) {
        break missingId;
      }

      id = R.id.down_picture;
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

      id = R.id.iv_titlebar_left;
      ImageView ivTitlebarLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivTitlebarLeft == null) {
        break missingId;
      }

      id = R.id.iv_titlebar_right;
      TextView ivTitlebarRight = ViewBindings.findChildViewById(rootView, id);
      if (ivTitlebarRight == null) {
        break missingId;
      }

      id = R.id.picture;
      ImageView picture = ViewBindings.findChildViewById(rootView, id);
      if (picture == null) {
        break missingId;
      }

      id = R.id.rec_station_set;
      RecyclerView recStationSet = ViewBindings.findChildViewById(rootView, id);
      if (recStationSet == null) {
        break missingId;
      }

      id = R.id.relative;
      RelativeLayout relative = ViewBindings.findChildViewById(rootView, id);
      if (relative == null) {
        break missingId;
      }

      id = R.id.scroll_create;
      ScrollView scrollCreate = ViewBindings.findChildViewById(rootView, id);
      if (scrollCreate == null) {
        break missingId;
      }

      id = R.id.time_zone;
      TextView timeZone = ViewBindings.findChildViewById(rootView, id);
      if (timeZone == null) {
        break missingId;
      }

      id = R.id.time_zone_right;
      ImageView timeZoneRight = ViewBindings.findChildViewById(rootView, id);
      if (timeZoneRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.xiala;
      LinearLayout xiala = ViewBindings.findChildViewById(rootView, id);
      if (xiala == null) {
        break missingId;
      }

      // Reached only when all 26 lookups succeeded; the order of arguments must match the
      // constructor's parameter order because several share a type and would silently swap.
      return new ActivityAddStationBinding((LinearLayout) rootView, addSn, camera, chooseCountry,
          chooseCurrency, chooseCurrencyLayout, chooseTimeZone, country, countryRight, downPicture,
          etCapacity, etCity, etDianjia, etName, etStationname, etStreet, etTel, ivTitlebarLeft,
          ivTitlebarRight, picture, recStationSet, relative, scrollCreate, timeZone, timeZoneRight,
          tvTitle, xiala);
    }
    // Example: if every lookup through et_capacity succeeds and et_city fails, id still equals
    // R.id.et_city, and getResourceName yields the full "package:id/et_city" form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a layout that lacks a required view at bind time, so the error surfaces at once
    // rather than as a later null dereference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
