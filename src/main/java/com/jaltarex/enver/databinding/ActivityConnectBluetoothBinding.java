/*
 * Binds the activity_connect_bluetooth layout to six typed child views under a LinearLayout root.
 * inflate creates the view tree and calls bind. bind resolves each id in a fixed order and returns
 * a binding only when all six are present; otherwise it throws, naming the first id it could not
 * find. The fields are final, so a binding keeps pointing at the same views for its whole life.
 */
package com.jaltarex.enver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltarex.enver.R;

public final class ActivityConnectBluetoothBinding implements ViewBinding {
  /**
   * The layout root, exposed only through getRoot; bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bluetoothSn;

  @NonNull
  public final ImageView bluetroothLoading;

  @NonNull
  public final RelativeLayout connectLayout;

  @NonNull
  public final TextView rlTitle;

  @NonNull
  public final LinearLayout top;

  @NonNull
  public final TextView totalPowerTitle;

  private ActivityConnectBluetoothBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bluetoothSn, @NonNull ImageView bluetroothLoading,
      @NonNull RelativeLayout connectLayout, @NonNull TextView rlTitle, @NonNull LinearLayout top,
      @NonNull TextView totalPowerTitle) {
    this.rootView = rootView;
    this.bluetoothSn = bluetoothSn;
    this.bluetroothLoading = bluetroothLoading;
    this.connectLayout = connectLayout;
    this.rlTitle = rlTitle;
    this.top = top;
    this.totalPowerTitle = totalPowerTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attachment; the caller is responsible for adding getRoot()
   * to a view hierarchy.
   */
  @NonNull
  public static ActivityConnectBluetoothBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true together with a null parent fails at parent.addView.
   */
  @NonNull
  public static ActivityConnectBluetoothBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, the inflater returns the inflated root, which is what bind expects; a
    // non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_connect_bluetooth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConnectBluetoothBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Lookups run top to bottom, and id is updated before each one. Example: if bluetooth_sn,
    // bluetrooth_loading and connect_layout resolve but rl_title does not, the block exits with id
    // set to rl_title, and top and total_power_title are skipped.
    missingId: {
      id = R.id.bluetooth_sn;
      TextView bluetoothSn = ViewBindings.findChildViewById(rootView, id);
      if (bluetoothSn == null) {
        break missingId;
      }

      id = R.id.bluetrooth_loading;
      ImageView bluetroothLoading = ViewBindings.findChildViewById(rootView, id);
      if (bluetroothLoading == null) {
        break missingId;
      }

      id = R.id.connect_layout;
      RelativeLayout connectLayout = ViewBindings.findChildViewById(rootView, id);
      if (connectLayout == null) {
        break missingId;
      }

      id = R.id.rl_title;
      TextView rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.top;
      LinearLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.total_power_title;
      TextView totalPowerTitle = ViewBindings.findChildViewById(rootView, id);
      if (totalPowerTitle == null) {
        break missingId;
      }

      // This is reached only after all six lookups succeed; the root is cast to LinearLayout,
      // which throws ClassCastException for any other root type.
      return new ActivityConnectBluetoothBinding((LinearLayout) rootView, bluetoothSn,
          bluetroothLoading, connectLayout, rlTitle, top, totalPowerTitle);
    }
    // The resource name lets the error identify the missing view by name instead of by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
