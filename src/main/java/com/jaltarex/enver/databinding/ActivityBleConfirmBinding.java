/*
 * Wraps the views of the R.layout.activity_ble_confirm layout so code can reach them as typed
 * fields. inflate creates the tree and passes its root to bind. bind looks up nine views by id in
 * a fixed order and throws naming the first missing one. Otherwise it builds the binding, whose
 * getRoot returns the top LinearLayout.
 */
package com.jaltarex.enver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltarex.enver.R;

/**
 * Its fields are final, public and guaranteed non-null, because bind only constructs an instance
 * after all nine lookups succeed.
 */
public final class ActivityBleConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnStatus;

  @NonNull
  public final LinearLayout configurationPromptLayout;

  @NonNull
  public final ImageView ivTitlebarLeft;

  @NonNull
  public final RelativeLayout relative;

  @NonNull
  public final ImageView statusImg;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView statusText1;

  @NonNull
  public final TextView statusText2;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reachable only from bind; it stores each reference as given.
   */
  private ActivityBleConfirmBinding(@NonNull LinearLayout rootView, @NonNull Button btnStatus,
      @NonNull LinearLayout configurationPromptLayout, @NonNull ImageView ivTitlebarLeft,
      @NonNull RelativeLayout relative, @NonNull ImageView statusImg, @NonNull TextView statusText,
      @NonNull TextView statusText1, @NonNull TextView statusText2, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnStatus = btnStatus;
    this.configurationPromptLayout = configurationPromptLayout;
    this.ivTitlebarLeft = ivTitlebarLeft;
    this.relative = relative;
    this.statusImg = statusImg;
    this.statusText = statusText;
    this.statusText1 = statusText1;
    this.statusText2 = statusText2;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the root stays detached, and its layout_ attributes take effect only once the
   * caller adds it somewhere.
   */
  @NonNull
  public static ActivityBleConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBleConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this call returns the inflated root, not the parent; adding to the
    // parent is done separately below.
    View root = inflater.inflate(R.layout.activity_ble_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a LinearLayout root with all nine ids below it; a missing id ends in
   * NullPointerException and another root type ends in ClassCastException at the return.
   */
  @NonNull
  public static ActivityBleConfirmBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup so the exception after the block can name it.
    int id;
    missingId: {
      // Searches only the descendants of rootView, so an id on the root view itself would not
      // match and would be reported as missing.
      id = R.id.btnStatus;
      Button btnStatus = ViewBindings.findChildViewById(rootView, id);
      if (btnStatus == null) {
        break missingId;
      }

      id = R.id.configuration_prompt_layout;
      LinearLayout configurationPromptLayout = ViewBindings.findChildViewById(rootView, id);
      if (configurationPromptLayout == null) {
        break missingId;
      }

      id = R.id.iv_titlebar_left;
      ImageView ivTitlebarLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivTitlebarLeft == null) {
        break missingId;
      }

      id = R.id.relative;
      RelativeLayout relative = ViewBindings.findChildViewById(rootView, id);
      if (relative == null) {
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
      TextView statusText1 = ViewBindings.findChildViewById(rootView, id);
      if (statusText1 == null) {
        break missingId;
      }

      id = R.id.statusText2;
      TextView statusText2 = ViewBindings.findChildViewById(rootView, id);
      if (statusText2 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the three status TextViews share a type, so
      // their argument order must match the constructor's.
      return new ActivityBleConfirmBinding((LinearLayout) rootView, btnStatus,
          configurationPromptLayout, ivTitlebarLeft, relative, statusImg, statusText, statusText1,
          statusText2, tvTitle);
    }
    // Example: if statusText1 is found but statusText2 is absent, id equals R.id.statusText2 and
    // its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
