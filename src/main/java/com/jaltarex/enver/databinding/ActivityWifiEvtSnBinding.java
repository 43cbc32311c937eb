/*
 * Exposes the activity_wifi_evt_sn layout's views as final fields: the LinearLayout root plus two
 * Buttons, three nested LinearLayouts, a RelativeLayout, an ImageView, a TextView and an
 * ImageButton. inflate builds the tree and forwards its root to bind, which can also be called on
 * a tree inflated elsewhere. bind checks all nine child ids in a fixed order and constructs the
 * holder only after every check succeeds; otherwise it throws, naming the first id it could not
 * find.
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

public final class ActivityWifiEvtSnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final Button btnSsidList;

  /**
   * card, refresh and top are all LinearLayouts and differ only in the id bind uses to find them.
   */
  @NonNull
  public final LinearLayout card;

  @NonNull
  public final LinearLayout refresh;

  @NonNull
  public final RelativeLayout relative;

  @NonNull
  public final ImageView returnBack;

  @NonNull
  public final TextView tatileName;

  @NonNull
  public final ImageButton titleRightBut;

  @NonNull
  public final LinearLayout top;

  private ActivityWifiEvtSnBinding(@NonNull LinearLayout rootView, @NonNull Button btnOk,
      @NonNull Button btnSsidList, @NonNull LinearLayout card, @NonNull LinearLayout refresh,
      @NonNull RelativeLayout relative, @NonNull ImageView returnBack, @NonNull TextView tatileName,
      @NonNull ImageButton titleRightBut, @NonNull LinearLayout top) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.btnSsidList = btnSsidList;
    this.card = card;
    this.refresh = refresh;
    this.relative = relative;
    this.returnBack = returnBack;
    this.tatileName = tatileName;
    this.titleRightBut = titleRightBut;
    this.top = top;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWifiEvtSnBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates standalone: no parent is used and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWifiEvtSnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed regardless of attachToParent so this returns the layout root; a true value
    // would return the parent instead.
    View root = inflater.inflate(R.layout.activity_wifi_evt_sn, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, which requires parent to be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWifiEvtSnBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_ok;
      // Each id is assigned just before its lookup, so after a break id identifies exactly the
      // view that failed.
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.btn_ssidList;
      Button btnSsidList = ViewBindings.findChildViewById(rootView, id);
      if (btnSsidList == null) {
        break missingId;
      }

      id = R.id.card;
      LinearLayout card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.refresh;
      LinearLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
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

      id = R.id.top;
      // Example: if the first eight views are present and top is missing, id equals R.id.top at
      // the break and the exception message names top; had card been missing instead, the last six
      // lookups would never run.
      LinearLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned a view; the root cast throws
      // ClassCastException if rootView is not a LinearLayout.
      return new ActivityWifiEvtSnBinding((LinearLayout) rootView, btnOk, btnSsidList, card, refresh,
          relative, returnBack, tatileName, titleRightBut, top);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
