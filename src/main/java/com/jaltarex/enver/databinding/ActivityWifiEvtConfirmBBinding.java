/*
 * Binds the activity_wifi_evt_confirm_b layout, exposing a Button, an inner LinearLayout, an
 * ImageView and three TextViews beneath a LinearLayout root. Callers get an instance from inflate,
 * which builds the tree and forwards its root, or from bind on an existing tree. bind searches for
 * each id in turn and throws on the first absent one, so no partly filled holder can be created.
 */
package com.jaltarex.enver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltarex.enver.R;

public final class ActivityWifiEvtConfirmBBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnStatus;

  @NonNull
  public final LinearLayout configurationPromptLayout;

  @NonNull
  public final ImageView statusImg;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView statusText1;

  @NonNull
  public final TextView statusText2;

  private ActivityWifiEvtConfirmBBinding(@NonNull LinearLayout rootView, @NonNull Button btnStatus,
      @NonNull LinearLayout configurationPromptLayout, @NonNull ImageView statusImg,
      @NonNull TextView statusText, @NonNull TextView statusText1, @NonNull TextView statusText2) {
    this.rootView = rootView;
    this.btnStatus = btnStatus;
    this.configurationPromptLayout = configurationPromptLayout;
    this.statusImg = statusImg;
    this.statusText = statusText;
    this.statusText1 = statusText1;
    this.statusText2 = statusText2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root instance that bind received, narrowed to LinearLayout.
    return rootView;
  }

  @NonNull
  public static ActivityWifiEvtConfirmBBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWifiEvtConfirmBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's root; if requested, attaching that root to
    // parent happens next by hand.
    View root = inflater.inflate(R.layout.activity_wifi_evt_confirm_b, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWifiEvtConfirmBBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnStatus;
      Button btnStatus = ViewBindings.findChildViewById(rootView, id);
      if (btnStatus == null) {
        break missingId;
      }

      id = R.id.configuration_prompt_layout;
      // configuration_prompt_layout is a LinearLayout found below the root, distinct from the root
      // LinearLayout passed to the constructor.
      LinearLayout configurationPromptLayout = ViewBindings.findChildViewById(rootView, id);
      if (configurationPromptLayout == null) {
        break missingId;
      }

      id = R.id.statusImg;
      ImageView statusImg = ViewBindings.findChildViewById(rootView, id);
      if (statusImg == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.statusText1;
      // Example: with btnStatus through statusText present but statusText1 absent, control leaves
      // the block here with id equal to R.id.statusText1, so statusText2 is never searched for and
      // the message names statusText1.
      TextView statusText1 = ViewBindings.findChildViewById(rootView, id);
      if (statusText1 == null) {
        break missingId;
      }

      id = R.id.statusText2;
      TextView statusText2 = ViewBindings.findChildViewById(rootView, id);
      if (statusText2 == null) {
        break missingId;
      }

      return new ActivityWifiEvtConfirmBBinding((LinearLayout) rootView, btnStatus,
          configurationPromptLayout, statusImg, statusText, statusText1, statusText2);
    }
    // Reached only through a break; the resource name of id becomes the end of the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
