/*
 * Gives typed access to the activity_wifi_evt_confirm layout: a TextView, two Buttons and a nested
 * LinearLayout below a LinearLayout root. inflate creates the tree and calls bind. bind finds the
 * four views by id in declaration order and, if one is missing, throws with that view's name
 * instead of returning a holder with gaps.
 */
package com.jaltarex.enver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltarex.enver.R;

public final class ActivityWifiEvtConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Named EvtSn to match R.id.EvtSn, the id bind uses to find it.
   */
  @NonNull
  public final TextView EvtSn;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final Button btnSsidList;

  @NonNull
  public final LinearLayout refresh;

  private ActivityWifiEvtConfirmBinding(@NonNull LinearLayout rootView, @NonNull TextView EvtSn,
      @NonNull Button btnOk, @NonNull Button btnSsidList, @NonNull LinearLayout refresh) {
    this.rootView = rootView;
    this.EvtSn = EvtSn;
    this.btnOk = btnOk;
    this.btnSsidList = btnSsidList;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWifiEvtConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWifiEvtConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_wifi_evt_confirm, parent, false);
    if (attachToParent) {
      // parent must be non-null here; addView places the root as the parent's last child.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWifiEvtConfirmBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.EvtSn;
      TextView EvtSn = ViewBindings.findChildViewById(rootView, id);
      if (EvtSn == null) {
        break missingId;
      }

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

      id = R.id.refresh;
      // Example: if EvtSn, btn_ok and btn_ssidList are found but refresh is not, id is
      // R.id.refresh at the break and the message reports that entry.
      LinearLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the given root is a LinearLayout.
      return new ActivityWifiEvtConfirmBinding((LinearLayout) rootView, EvtSn, btnOk, btnSsidList,
          refresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
