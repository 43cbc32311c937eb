/*
 * Binds the wifi_ssid_list layout, a LinearLayout root whose descendants include an ImageView, a
 * ListView, a RelativeLayout and a TextView, all required. The inflate overloads inflate
 * unattached, optionally add the root to parent, and then call bind. bind resolves the four views
 * in order and either returns a binding holding all of them or throws, naming the first absent id.
 */
package com.jaltarex.enver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltarex.enver.R;

public final class WifiSsidListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTitlebarLeft;

  @NonNull
  public final ListView lvSsid;

  /**
   * Looked up by R.id.relative, the same id constant WifiEvtLoginActivityBinding uses for its own
   * relative field.
   */
  @NonNull
  public final RelativeLayout relative;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to build an instance, and every field it receives has already
   * been checked for null.
   */
  private WifiSsidListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTitlebarLeft,
      @NonNull ListView lvSsid, @NonNull RelativeLayout relative, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivTitlebarLeft = ivTitlebarLeft;
    this.lvSsid = lvSsid;
    this.relative = relative;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WifiSsidListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WifiSsidListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wifi_ssid_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WifiSsidListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up id, reported if that view is missing.
    int id;
    // The order is iv_titlebar_left, lv_ssid, relative, tv_title. With lv_ssid missing, id equals
    // R.id.lv_ssid at the break and the message names it.
    missingId: {
      id = R.id.iv_titlebar_left;
      ImageView ivTitlebarLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivTitlebarLeft == null) {
        break missingId;
      }

      id = R.id.lv_ssid;
      ListView lvSsid = ViewBindings.findChildViewById(rootView, id);
      if (lvSsid == null) {
        break missingId;
      }

      id = R.id.relative;
      RelativeLayout relative = ViewBindings.findChildViewById(rootView, id);
      if (relative == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast is checked only at runtime: a root other than a LinearLayout throws
      // ClassCastException here.
      return new WifiSsidListBinding((LinearLayout) rootView, ivTitlebarLeft, lvSsid, relative,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
