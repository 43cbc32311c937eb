/*
 * Binds the views of the activity_ble_link layout to typed fields, so callers reach them without
 * repeated lookups. Either inflate overload builds the layout and passes its root to bind. bind
 * looks up nineteen child views by id in a fixed order and stops at the first one that is absent.
 * bind also accepts a view inflated elsewhere, but that view must be a LinearLayout, because it is
 * cast to one and kept as the root. Every field is final and set once by the private constructor,
 * so an instance either holds all twenty views or is never created.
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
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltarex.enver.R;

public final class ActivityBleLinkBinding implements ViewBinding {
  /**
   * The layout's outermost view, kept apart from the child fields and handed out only through
   * getRoot; this is the view to put on screen or attach to a parent.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bleName;

  @NonNull
  public final Spinner deviceFindingType;

  @NonNull
  public final TextView evtLoginText1;

  @NonNull
  public final TextView evtLoginText2;

  @NonNull
  public final TextView evtLoginText3;

  @NonNull
  public final Button link;

  @NonNull
  public final RelativeLayout loadingView;

  @NonNull
  public final TextView message;

  @NonNull
  public final EditText password;

  @NonNull
  public final LinearLayout refresh;

  @NonNull
  public final RelativeLayout relative;

  @NonNull
  public final ImageView returnBack;

  @NonNull
  public final ScrollView scrollViewView;

  @NonNull
  public final Button ssid;

  @NonNull
  public final TextView tatileName;

  @NonNull
  public final ImageButton titleRightBut;

  @NonNull
  public final LinearLayout top;

  @NonNull
  public final EditText userData;

  @NonNull
  public final TextView version;

  /**
   * Private, so the only way to get an instance is through bind after every lookup has succeeded;
   * it stores the arguments as given, in the same order as the lookups.
   */
  private ActivityBleLinkBinding(@NonNull LinearLayout rootView, @NonNull TextView bleName,
      @NonNull Spinner deviceFindingType, @NonNull TextView evtLoginText1,
      @NonNull TextView evtLoginText2, @NonNull TextView evtLoginText3, @NonNull Button link,
      @NonNull RelativeLayout loadingView, @NonNull TextView message, @NonNull EditText password,
      @NonNull LinearLayout refresh, @NonNull RelativeLayout relative,
      @NonNull ImageView returnBack, @NonNull ScrollView scrollViewView, @NonNull Button ssid,
      @NonNull TextView tatileName, @NonNull ImageButton titleRightBut, @NonNull LinearLayout top,
      @NonNull EditText userData, @NonNull TextView version) {
    this.rootView = rootView;
    this.bleName = bleName;
    this.deviceFindingType = deviceFindingType;
    this.evtLoginText1 = evtLoginText1;
    this.evtLoginText2 = evtLoginText2;
    this.evtLoginText3 = evtLoginText3;
    this.link = link;
    this.loadingView = loadingView;
    this.message = message;
    this.password = password;
    this.refresh = refresh;
    this.relative = relative;
    this.returnBack = returnBack;
    this.scrollViewView = scrollViewView;
    this.ssid = ssid;
    this.tatileName = tatileName;
    this.titleRightBut = titleRightBut;
    this.top = top;
    this.userData = userData;
    this.version = version;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no parent to derive the root's layout parameters from, and
   * nothing is attached, so the caller must place getRoot() itself.
   */
  @NonNull
  public static ActivityBleLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityBleLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than the parent, which
    // bind needs for its cast; parent is still passed so the root gets layout params that suit it,
    // and attaching is done on the next step.
    View root = inflater.inflate(R.layout.activity_ble_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The view's descendants must carry all nineteen ids, and the view itself must be a
   * LinearLayout, or the cast at the end throws ClassCastException after every lookup has passed.
   */
  @NonNull
  public static ActivityBleLinkBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Each step sets id before its lookup, so leaving the block keeps id at the view that was not
    // found. Example: if ble_name resolves but device_finding_type does not, id equals
    // R.id.device_finding_type on exit, and none of the seventeen later views is looked up.
    missingId: {
      id = R.id.ble_name;
      TextView bleName = ViewBindings.findChildViewById(rootView, id);
      if (bleName == null) {
        break missingId;
      }

      id = R.id.device_finding_type;
      Spinner deviceFindingType = ViewBindings.findChildViewById(rootView, id);
      if (deviceFindingType == null) {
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

      id = R.id.link;
      Button link = ViewBindings.findChildViewById(rootView, id);
      if (link == null) {
        break missingId;
      }

      id = R.id.loading_view;
      RelativeLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.password;
      EditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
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

      id = R.id.scrollView_view;
      ScrollView scrollViewView = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewView == null) {
        break missingId;
      }

      id = R.id.ssid;
      Button ssid = ViewBindings.findChildViewById(rootView, id);
      if (ssid == null) {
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

      id = R.id.user_data;
      EditText userData = ViewBindings.findChildViewById(rootView, id);
      if (userData == null) {
        break missingId;
      }

      id = R.id.version;
      TextView version = ViewBindings.findChildViewById(rootView, id);
      if (version == null) {
        break missingId;
      }

      // This is reached only when all nineteen lookups returned non-null, so each @NonNull field
      // holds a real view.
      return new ActivityBleLinkBinding((LinearLayout) rootView, bleName, deviceFindingType,
          evtLoginText1, evtLoginText2, evtLoginText3, link, loadingView, message, password, refresh,
          relative, returnBack, scrollViewView, ssid, tatileName, titleRightBut, top, userData,
          version);
    }
    // Turns the numeric id into its full resource name (package, type and entry), so the message
    // says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by throwing instead of storing null, so a layout that drops one
    // of these ids fails when bind runs, not when the field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
