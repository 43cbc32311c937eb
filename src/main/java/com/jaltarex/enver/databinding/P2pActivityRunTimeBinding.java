/*
 * Gives typed access to the views of the p2p_activity_run_time layout: six TextViews, a
 * LinearLayout and three Buttons, plus the LinearLayout root. Both inflate overloads build the
 * layout and pass its root to bind, and bind can also be called on a root inflated elsewhere. bind
 * looks up every required child by id in a fixed order. Only when all are found does it call the
 * private constructor, so a built instance never holds a null view. The public final fields are
 * read straight off the object, and getRoot returns the view to put on screen.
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

public final class P2pActivityRunTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ConnectingTime;

  @NonNull
  public final TextView LowerReconnectionFrequencyLimit;

  @NonNull
  public final TextView LowerReconnectionVoltageLimit;

  @NonNull
  public final TextView ReconnectingTime;

  @NonNull
  public final TextView UpperReconnectionFrequencyLimit;

  @NonNull
  public final TextView UpperReconnectionVoltageLimit;

  @NonNull
  public final LinearLayout bottomView;

  @NonNull
  public final Button def;

  @NonNull
  public final Button get;

  @NonNull
  public final Button set;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private P2pActivityRunTimeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView ConnectingTime, @NonNull TextView LowerReconnectionFrequencyLimit,
      @NonNull TextView LowerReconnectionVoltageLimit, @NonNull TextView ReconnectingTime,
      @NonNull TextView UpperReconnectionFrequencyLimit,
      @NonNull TextView UpperReconnectionVoltageLimit, @NonNull LinearLayout bottomView,
      @NonNull Button def, @NonNull Button get, @NonNull Button set) {
    this.rootView = rootView;
    this.ConnectingTime = ConnectingTime;
    this.LowerReconnectionFrequencyLimit = LowerReconnectionFrequencyLimit;
    this.LowerReconnectionVoltageLimit = LowerReconnectionVoltageLimit;
    this.ReconnectingTime = ReconnectingTime;
    this.UpperReconnectionFrequencyLimit = UpperReconnectionFrequencyLimit;
    this.UpperReconnectionVoltageLimit = UpperReconnectionVoltageLimit;
    this.bottomView = bottomView;
    this.def = def;
    this.get = get;
    this.set = set;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static P2pActivityRunTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static P2pActivityRunTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for it; attaching is left to
    // addView below. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.p2p_activity_run_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static P2pActivityRunTimeBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // id is set before each lookup, so after a break it still holds the id that was absent. If
    // Connecting_Time is found but Lower_Reconnection_Frequency_Limit is not, the message reports
    // the latter and the eight later ids are never looked up.
    missingId: {
      id = R.id.Connecting_Time;
      TextView ConnectingTime = ViewBindings.findChildViewById(rootView, id);
      if (ConnectingTime == null) {
        break missingId;
      }

      id = R.id.Lower_Reconnection_Frequency_Limit;
      TextView LowerReconnectionFrequencyLimit = ViewBindings.findChildViewById(rootView, id);
      if (LowerReconnectionFrequencyLimit == null) {
        break missingId;
      }

      id = R.id.Lower_Reconnection_Voltage_Limit;
      TextView LowerReconnectionVoltageLimit = ViewBindings.findChildViewById(rootView, id);
      if (LowerReconnectionVoltageLimit == null) {
        break missingId;
      }

      id = R.id.Reconnecting_Time;
      TextView ReconnectingTime = ViewBindings.findChildViewById(rootView, id);
      if (ReconnectingTime == null) {
        break missingId;
      }

      id = R.id.Upper_Reconnection_Frequency_Limit;
      TextView UpperReconnectionFrequencyLimit = ViewBindings.findChildViewById(rootView, id);
      if (UpperReconnectionFrequencyLimit == null) {
        break missingId;
      }

      id = R.id.Upper_Reconnection_Voltage_Limit;
      TextView UpperReconnectionVoltageLimit = ViewBindings.findChildViewById(rootView, id);
      if (UpperReconnectionVoltageLimit == null) {
        break missingId;
      }

      id = R.id.bottom_view;
      LinearLayout bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.def;
      Button def = ViewBindings.findChildViewById(rootView, id);
      if (def == null) {
        break missingId;
      }

      id = R.id.get;
      Button get = ViewBindings.findChildViewById(rootView, id);
      if (get == null) {
        break missingId;
      }

      id = R.id.set;
      Button set = ViewBindings.findChildViewById(rootView, id);
      if (set == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned a view.
      return new P2pActivityRunTimeBinding((LinearLayout) rootView, ConnectingTime,
          LowerReconnectionFrequencyLimit, LowerReconnectionVoltageLimit, ReconnectingTime,
          UpperReconnectionFrequencyLimit, UpperReconnectionVoltageLimit, bottomView, def, get,
          set);
    }
    // Turns the failing numeric id back into its package-qualified resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
