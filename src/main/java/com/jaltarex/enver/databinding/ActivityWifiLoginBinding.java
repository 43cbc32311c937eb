/*
 * Binds the activity_wifi_login layout: a LinearLayout root holding three Buttons, a
 * RelativeLayout, an ImageView, a TextView and an ImageButton, all required. Callers get an
 * instance from inflate, which builds the tree and hands its root over, or from bind on a tree
 * they already have. bind finds the seven ids in a fixed order and either constructs the holder
 * with every field set or throws a NullPointerException naming the first id it could not find.
 */
package com.jaltarex.enver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltarex.enver.R;

public final class ActivityWifiLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field names Bluetooth, ConnectEVB and ConnectEVT keep the capitalisation of the ids bind
   * uses to find them.
   */
  @NonNull
  public final Button Bluetooth;

  @NonNull
  public final Button ConnectEVB;

  @NonNull
  public final Button ConnectEVT;

  @NonNull
  public final RelativeLayout relative;

  @NonNull
  public final ImageView returnBack;

  @NonNull
  public final TextView tatileName;

  @NonNull
  public final ImageButton titleRightBut;

  private ActivityWifiLoginBinding(@NonNull LinearLayout rootView, @NonNull Button Bluetooth,
      @NonNull Button ConnectEVB, @NonNull Button ConnectEVT, @NonNull RelativeLayout relative,
      @NonNull ImageView returnBack, @NonNull TextView tatileName,
      @NonNull ImageButton titleRightBut) {
    this.rootView = rootView;
    this.Bluetooth = Bluetooth;
    this.ConnectEVB = ConnectEVB;
    this.ConnectEVT = ConnectEVT;
    this.relative = relative;
    this.returnBack = returnBack;
    this.tatileName = tatileName;
    this.titleRightBut = titleRightBut;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Gives back the root passed to bind, typed as LinearLayout.
    return rootView;
  }

  @NonNull
  public static ActivityWifiLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWifiLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the result is this layout's root rather than parent; the
    // optional attach follows.
    View root = inflater.inflate(R.layout.activity_wifi_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWifiLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.Bluetooth;
      // findChildViewById returns null when no view below rootView carries the id, which leaves
      // the block with id still set to R.id.Bluetooth.
      Button Bluetooth = ViewBindings.findChildViewById(rootView, id);
      if (Bluetooth == null) {
        break missingId;
      }

      id = R.id.ConnectEVB;
      Button ConnectEVB = ViewBindings.findChildViewById(rootView, id);
      if (ConnectEVB == null) {
        break missingId;
      }

      id = R.id.ConnectEVT;
      Button ConnectEVT = ViewBindings.findChildViewById(rootView, id);
      if (ConnectEVT == null) {
        break missingId;
      }

      id = R.id.relative;
      RelativeLayout relative = ViewBindings.findChildViewById(rootView, id);
      if (relative == null) {
        break missingId;
      }

      id = R.id.returnBack;
      // Example: with the first four views present and returnBack absent, the break leaves id at
      // R.id.returnBack, so tatileName and titleRightBut are never looked up.
      ImageView returnBack = ViewBindings.findChildViewById(rootView, id);
      if (returnBack == null) {
        break missingId;
      }

      id = R.id.tatileName;
      TextView tatileName = ViewBindings.findChildViewById(rootView, id);
      if (tatileName == null) {
        break missingId;
      }

      id = R.id.titleRightBut;
      ImageButton titleRightBut = ViewBindings.findChildViewById(rootView, id);
      if (titleRightBut == null) {
        break missingId;
      }

      return new ActivityWifiLoginBinding((LinearLayout) rootView, Bluetooth, ConnectEVB,
          ConnectEVT, relative, returnBack, tatileName, titleRightBut);
    }
    // getResourceName converts the id left by the failed lookup into a package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
