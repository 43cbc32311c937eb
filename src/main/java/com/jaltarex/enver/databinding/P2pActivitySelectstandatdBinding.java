/*
 * Gives typed access to the p2p_activity_selectstandatd layout, whose children come in nine pairs.
 * Each pair is a LinearLayout and an ImageView whose id adds _image to the same stem: ENDevice and
 * ENDevice_image, c10 and c10_image, and so on through utec. inflate builds the layout and
 * delegates to bind. bind finds all eighteen children by id, stopping at the first absent one, and
 * hands them to the private constructor. The resulting object keeps those references plus the
 * root, which getRoot returns for display.
 */
package com.jaltarex.enver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltarex.enver.R;

public final class P2pActivitySelectstandatdBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the inflated view to LinearLayout, so any other root type fails
   * there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names follow the ids, with the _image suffix turned into Image: R.id.ENDevice_image is
   * stored in ENDeviceImage, R.id.c10_image in c10Image.
   */
  @NonNull
  public final LinearLayout ENDevice;

  @NonNull
  public final ImageView ENDeviceImage;

  @NonNull
  public final LinearLayout c10;

  @NonNull
  public final ImageView c10Image;

  @NonNull
  public final LinearLayout cei021;

  @NonNull
  public final ImageView cei021Image;

  @NonNull
  public final LinearLayout cn20icj9;

  @NonNull
  public final ImageView cn20icj9Image;

  @NonNull
  public final LinearLayout enPoland;

  @NonNull
  public final ImageView enPolandImage;

  @NonNull
  public final LinearLayout nbr16;

  @NonNull
  public final ImageView nbr16Image;

  @NonNull
  public final LinearLayout tor;

  @NonNull
  public final ImageView torImage;

  @NonNull
  public final LinearLayout uidName;

  @NonNull
  public final ImageView uidNameImage;

  @NonNull
  public final LinearLayout utec;

  @NonNull
  public final ImageView utecImage;

  /**
   * Takes the eighteen children in the same order bind finds them. It is private so only bind,
   * after every lookup succeeded, creates instances.
   */
  private P2pActivitySelectstandatdBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout ENDevice, @NonNull ImageView ENDeviceImage, @NonNull LinearLayout c10,
      @NonNull ImageView c10Image, @NonNull LinearLayout cei021, @NonNull ImageView cei021Image,
      @NonNull LinearLayout cn20icj9, @NonNull ImageView cn20icj9Image,
      @NonNull LinearLayout enPoland, @NonNull ImageView enPolandImage,
      @NonNull LinearLayout nbr16, @NonNull ImageView nbr16Image, @NonNull LinearLayout tor,
      @NonNull ImageView torImage, @NonNull LinearLayout uidName, @NonNull ImageView uidNameImage,
      @NonNull LinearLayout utec, @NonNull ImageView utecImage) {
    this.rootView = rootView;
    this.ENDevice = ENDevice;
    this.ENDeviceImage = ENDeviceImage;
    this.c10 = c10;
    this.c10Image = c10Image;
    this.cei021 = cei021;
    this.cei021Image = cei021Image;
    this.cn20icj9 = cn20icj9;
    this.cn20icj9Image = cn20icj9Image;
    this.enPoland = enPoland;
    this.enPolandImage = enPolandImage;
    this.nbr16 = nbr16;
    this.nbr16Image = nbr16Image;
    this.tor = tor;
    this.torImage = torImage;
    this.uidName = uidName;
    this.uidNameImage = uidNameImage;
    this.utec = utec;
    this.utecImage = utecImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static P2pActivitySelectstandatdBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static P2pActivitySelectstandatdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the parent only shapes the root's layout
    // params, and attaching happens through addView. A true flag therefore needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.p2p_activity_selectstandatd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static P2pActivitySelectstandatdBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Lookups alternate a LinearLayout and its ImageView. If ENDevice through enPoland_image are
    // all present but nbr16 is absent, id holds R.id.nbr16 when the block is left. The message
    // names it, and the seven later ids are skipped.
    missingId: {
      id = R.id.ENDevice;
      LinearLayout ENDevice = ViewBindings.findChildViewById(rootView, id);
      if (ENDevice == null) {
        break missingId;
      }

      id = R.id.ENDevice_image;
      // findChildViewById returns a generic type, so a view with this id that is not an ImageView
      // throws ClassCastException here rather than counting as missing.
      ImageView ENDeviceImage = ViewBindings.findChildViewById(rootView, id);
      if (ENDeviceImage == null) {
        break missingId;
      }

      id = R.id.c10;
      LinearLayout c10 = ViewBindings.findChildViewById(rootView, id);
      if (c10 == null) {
        break missingId;
      }

      id = R.id.c10_image;
      ImageView c10Image = ViewBindings.findChildViewById(rootView, id);
      if (c10Image == null) {
        break missingId;
      }

      id = R.id.cei021;
      LinearLayout cei021 = ViewBindings.findChildViewById(rootView, id);
      if (cei021 == null) {
        break missingId;
      }

      id = R.id.cei021_image;
      ImageView cei021Image = ViewBindings.findChildViewById(rootView, id);
      if (cei021Image == null) {
        break missingId;
      }

      id = R.id.cn20icj9;
      LinearLayout cn20icj9 = ViewBindings.findChildViewById(rootView, id);
      if (cn20icj9 == null) {
        break missingId;
      }

      id = R.id.cn20icj9_image;
      ImageView cn20icj9Image = ViewBindings.findChildViewById(rootView, id);
      if (cn20icj9Image == null) {
        break missingId;
      }

      id = R.id.enPoland;
      LinearLayout enPoland = ViewBindings.findChildViewById(rootView, id);
      if (enPoland == null) {
        break missingId;
      }

      id = R.id.enPoland_image;
      ImageView enPolandImage = ViewBindings.findChildViewById(rootView, id);
      if (enPolandImage == null) {
        break missingId;
      }

      id = R.id.nbr16;
      LinearLayout nbr16 = ViewBindings.findChildViewById(rootView, id);
      if (nbr16 == null) {
        break missingId;
      }

      id = R.id.nbr16_image;
      ImageView nbr16Image = ViewBindings.findChildViewById(rootView, id);
      if (nbr16Image == null) {
        break missingId;
      }

      id = R.id.tor;
      LinearLayout tor = ViewBindings.findChildViewById(rootView, id);
      if (tor == null) {
        break missingId;
      }

      id = R.id.tor_image;
      ImageView torImage = ViewBindings.findChildViewById(rootView, id);
      if (torImage == null) {
        break missingId;
      }

      id = R.id.uidName;
      LinearLayout uidName = ViewBindings.findChildViewById(rootView, id);
      if (uidName == null) {
        break missingId;
      }

      id = R.id.uidName_image;
      ImageView uidNameImage = ViewBindings.findChildViewById(rootView, id);
      if (uidNameImage == null) {
        break missingId;
      }

      id = R.id.utec;
      LinearLayout utec = ViewBindings.findChildViewById(rootView, id);
      if (utec == null) {
        break missingId;
      }

      id = R.id.utec_image;
      ImageView utecImage = ViewBindings.findChildViewById(rootView, id);
      if (utecImage == null) {
        break missingId;
      }

      // Reached only once all eighteen lookups have returned non-null views.
      return new P2pActivitySelectstandatdBinding((LinearLayout) rootView, ENDevice, ENDeviceImage,
          c10, c10Image, cei021, cei021Image, cn20icj9, cn20icj9Image, enPoland, enPolandImage,
          nbr16, nbr16Image, tor, torImage, uidName, uidNameImage, utec, utecImage);
    }
    // id still holds the value that failed, and it is converted to its package-qualified resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
