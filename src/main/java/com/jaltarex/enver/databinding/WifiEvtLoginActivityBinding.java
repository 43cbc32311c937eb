/*
 * Binds the wifi_evt_login_activity layout, a LinearLayout root with twelve required descendants:
 * two Buttons, one EditText, four TextViews, two LinearLayouts, one RelativeLayout, one ImageView
 * and one ImageButton. The two inflate overloads create the tree and pass it to bind. bind checks
 * all twelve in turn and throws on the first missing one, so a returned binding has every field
 * set. Its returnBack, tatileName and titleRightBut ids are the same R.id constants that
 * PoinyActivityTitleBinding looks up, and relative is shared with WifiSsidListBinding.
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

public final class WifiEvtLoginActivityBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final Button btnSsidList;

  @NonNull
  public final EditText etEvtLoginPswd;

  @NonNull
  public final TextView evtLoginText1;

  @NonNull
  public final TextView evtLoginText2;

  @NonNull
  public final TextView evtLoginText3;

  /**
   * refresh and top are bound as LinearLayout, so their layout elements must be LinearLayouts or
   * the typed assignment in bind throws ClassCastException.
   */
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

  /**
   * Takes the root and the twelve children in the order bind resolves them. The arguments are
   * positional, so adding a view means keeping bind, this parameter list and the constructor call
   * in step.
   */
  private WifiEvtLoginActivityBinding(@NonNull LinearLayout rootView, @NonNull Button btnOk,
      @NonNull Button btnSsidList, @NonNull EditText etEvtLoginPswd,
      @NonNull TextView evtLoginText1, @NonNull TextView evtLoginText2,
      @NonNull TextView evtLoginText3, @NonNull LinearLayout refresh,
      @NonNull RelativeLayout relative, @NonNull ImageView returnBack,
      @NonNull TextView tatileName, @NonNull ImageButton titleRightBut,
      @NonNull LinearLayout top) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.btnSsidList = btnSsidList;
    this.etEvtLoginPswd = etEvtLoginPswd;
    this.evtLoginText1 = evtLoginText1;
    this.evtLoginText2 = evtLoginText2;
    this.evtLoginText3 = evtLoginText3;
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
  public static WifiEvtLoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WifiEvtLoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, the inflater never attaches; passing parent only shapes the root's
    // LayoutParams.
    View root = inflater.inflate(R.layout.wifi_evt_login_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WifiEvtLoginActivityBinding bind(@NonNull View rootView) {
    // id holds the last looked-up id, reported if that view is missing.
    int id;
    // Lookups run in a fixed order from btn_ok to top. If the layout lacked both evtLoginText2 and
    // top, the chain stops at evtLoginText2, so only that id is reported and top is never
    // searched.
    missingId: {
      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.btn_ssidList;
      Button btnSsidList = ViewBindings.findChildViewById(rootView, id);
      if (btnSsidList == null) {
        break missingId;
      }

      // The snake_case ids btn_ok, btn_ssidList and et_evt_login_pswd map to camelCase fields,
      // while the remaining ids keep their names unchanged.
      id = R.id.et_evt_login_pswd;
      EditText etEvtLoginPswd = ViewBindings.findChildViewById(rootView, id);
      if (etEvtLoginPswd == null) {
        break missingId;
      }

      id = R.id.evtLoginText1;
      TextView evtLoginText1 = ViewBindings.findChildViewById(rootView, id);
      if (evtLoginText1 == null) {
        break missingId;
      }

      id = R.id.evtLoginText2;
      TextView evtLoginText2 = ViewBindings.findChildViewById(rootView, id);
      if (evtLoginText2 == null) {
        break missingId;
      }

      id = R.id.evtLoginText3;
      TextView evtLoginText3 = ViewBindings.findChildViewById(rootView, id);
      if (evtLoginText3 == null) {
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
      LinearLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      // Runs only after all twelve lookups returned non-null values. The cast of rootView still
      // throws if the root is not a LinearLayout.
      return new WifiEvtLoginActivityBinding((LinearLayout) rootView, btnOk, btnSsidList,
          etEvtLoginPswd, evtLoginText1, evtLoginText2, evtLoginText3, refresh, relative, returnBack,
          tatileName, titleRightBut, top);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
