/*
 * Collects the nine required views of the activity_wifi_evblogin layout under a LinearLayout root:
 * a Button, two EditText fields, two ImageViews, two TextViews, a RelativeLayout and an
 * ImageButton. Construction goes only through bind, reached directly or from the inflate methods,
 * and bind checks the ids in a fixed order, stopping at the first one it cannot find. Because the
 * constructor is private and every field is final, a holder exists only when all nine lookups
 * succeeded.
 */
package com.jaltarex.enver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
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

public final class ActivityWifiEvbloginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final ImageView btnSearch;

  @NonNull
  public final EditText etPasd;

  /**
   * Declared and looked up as a TextView rather than an EditText, so only TextView methods are
   * available on it without a cast.
   */
  @NonNull
  public final TextView etPort;

  @NonNull
  public final EditText etSsid;

  @NonNull
  public final RelativeLayout relative;

  @NonNull
  public final ImageView returnBack;

  @NonNull
  public final TextView tatileName;

  @NonNull
  public final ImageButton titleRightBut;

  private ActivityWifiEvbloginBinding(@NonNull LinearLayout rootView, @NonNull Button btnOk,
      @NonNull ImageView btnSearch, @NonNull EditText etPasd, @NonNull TextView etPort,
      @NonNull EditText etSsid, @NonNull RelativeLayout relative, @NonNull ImageView returnBack,
      @NonNull TextView tatileName, @NonNull ImageButton titleRightBut) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.btnSearch = btnSearch;
    this.etPasd = etPasd;
    this.etPort = etPort;
    this.etSsid = etSsid;
    this.relative = relative;
    this.returnBack = returnBack;
    this.tatileName = tatileName;
    this.titleRightBut = titleRightBut;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWifiEvbloginBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWifiEvbloginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies layout parameters here; attaching is a separate
    // step, so the returned value is the layout root.
    View root = inflater.inflate(R.layout.activity_wifi_evblogin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWifiEvbloginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is assigned before each lookup so that, when the lookup fails, the value left behind
      // names the view that was missing.
      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.btn_search;
      // Example: if btn_ok is found but btn_search is not, the break happens here with id equal to
      // R.id.btn_search, none of the later seven views are looked up, and the exception message
      // names btn_search.
      ImageView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.et_pasd;
      EditText etPasd = ViewBindings.findChildViewById(rootView, id);
      if (etPasd == null) {
        break missingId;
      }

      id = R.id.et_port;
      TextView etPort = ViewBindings.findChildViewById(rootView, id);
      if (etPort == null) {
        break missingId;
      }

      id = R.id.et_ssid;
      EditText etSsid = ViewBindings.findChildViewById(rootView, id);
      if (etSsid == null) {
        break missingId;
      }

      id = R.id.relative;
      RelativeLayout relative = ViewBindings.findChildViewById(rootView, id);
      if (relative == null) {
        break missingId;
      }

      id = R.id.returnBack;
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

      // All nine lookups passed; the cast to LinearLayout throws ClassCastException if the given
      // root is another type.
      return new ActivityWifiEvbloginBinding((LinearLayout) rootView, btnOk, btnSearch, etPasd,
          etPort, etSsid, relative, returnBack, tatileName, titleRightBut);
    }
    // Runs only after a break, with id holding the first missing view's id; getResourceName
    // renders it as package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
