/*
 * Binds the p2p_activity_power_grid_protection layout, a LinearLayout root whose nineteen required
 * children are sixteen EditTexts and the def, get and set Buttons. The EditTexts form four prefix
 * groups (Overfrequency, Overvoltage, Underfrequency, Undervoltage), each with Time1, Time2,
 * Value1 and Value2. Either inflate overload builds the view tree and hands its root to bind. bind
 * looks up every ID in a fixed order and calls the private constructor only after that, so every
 * public field of a built binding refers to a real view. A missing view ends binding with a
 * NullPointerException that names its ID.
 */
package com.jaltarex.enver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltarex.enver.R;

public final class P2pActivityPowerGridProtectionBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to LinearLayout and returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Three lists must stay in step when views are added or removed: the field order, the
   * constructor parameters and the lookup order in bind. The constructor takes its arguments by
   * position, and all sixteen EditText parameters share one type, so swapped arguments would still
   * compile and would bind a field to the wrong view.
   */
  @NonNull
  public final EditText OverfrequencyTime1;

  @NonNull
  public final EditText OverfrequencyTime2;

  @NonNull
  public final EditText OverfrequencyValue1;

  @NonNull
  public final EditText OverfrequencyValue2;

  @NonNull
  public final EditText OvervoltageTime1;

  @NonNull
  public final EditText OvervoltageTime2;

  @NonNull
  public final EditText OvervoltageValue1;

  @NonNull
  public final EditText OvervoltageValue2;

  @NonNull
  public final EditText UnderfrequencyTime1;

  @NonNull
  public final EditText UnderfrequencyTime2;

  @NonNull
  public final EditText UnderfrequencyValue1;

  @NonNull
  public final EditText UnderfrequencyValue2;

  @NonNull
  public final EditText UndervoltageTime1;

  @NonNull
  public final EditText UndervoltageTime2;

  @NonNull
  public final EditText UndervoltageValue1;

  @NonNull
  public final EditText UndervoltageValue2;

  @NonNull
  public final Button def;

  @NonNull
  public final Button get;

  @NonNull
  public final Button set;

  /**
   * Private so that bind is the only way to get an instance, and bind calls it only with non-null
   * views.
   */
  private P2pActivityPowerGridProtectionBinding(@NonNull LinearLayout rootView,
      @NonNull EditText OverfrequencyTime1, @NonNull EditText OverfrequencyTime2,
      @NonNull EditText OverfrequencyValue1, @NonNull EditText OverfrequencyValue2,
      @NonNull EditText OvervoltageTime1, @NonNull EditText OvervoltageTime2,
      @NonNull EditText OvervoltageValue1, @NonNull EditText OvervoltageValue2,
      @NonNull EditText UnderfrequencyTime1, @NonNull EditText UnderfrequencyTime2,
      @NonNull EditText UnderfrequencyValue1, @NonNull EditText UnderfrequencyValue2,
      @NonNull EditText UndervoltageTime1, @NonNull EditText UndervoltageTime2,
      @NonNull EditText UndervoltageValue1, @NonNull EditText UndervoltageValue2,
      @NonNull Button def, @NonNull Button get, @NonNull Button set) {
    this.rootView = rootView;
    this.OverfrequencyTime1 = OverfrequencyTime1;
    this.OverfrequencyTime2 = OverfrequencyTime2;
    this.OverfrequencyValue1 = OverfrequencyValue1;
    this.OverfrequencyValue2 = OverfrequencyValue2;
    this.OvervoltageTime1 = OvervoltageTime1;
    this.OvervoltageTime2 = OvervoltageTime2;
    this.OvervoltageValue1 = OvervoltageValue1;
    this.OvervoltageValue2 = OvervoltageValue2;
    this.UnderfrequencyTime1 = UnderfrequencyTime1;
    this.UnderfrequencyTime2 = UnderfrequencyTime2;
    this.UnderfrequencyValue1 = UnderfrequencyValue1;
    this.UnderfrequencyValue2 = UnderfrequencyValue2;
    this.UndervoltageTime1 = UndervoltageTime1;
    this.UndervoltageTime2 = UndervoltageTime2;
    this.UndervoltageValue1 = UndervoltageValue1;
    this.UndervoltageValue2 = UndervoltageValue2;
    this.def = def;
    this.get = get;
    this.set = set;
  }

  /**
   * Fulfils ViewBinding by exposing the root of the tree that the fields point into.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so root layout_ attributes are not turned into LayoutParams and the
   * caller must attach getRoot() itself.
   */
  @NonNull
  public static P2pActivityPowerGridProtectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static P2pActivityPowerGridProtectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value at the layout root, which bind needs; parent, if
    // given, only supplies LayoutParams here.
    View root = inflater.inflate(R.layout.p2p_activity_power_grid_protection, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static P2pActivityPowerGridProtectionBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with id set to that view's ID.
    int id;
    // Worked case: if UnderfrequencyValue1 is the only absent view, the first ten lookups succeed
    // and the eleventh returns null. The block exits with id equal to R.id.UnderfrequencyValue1,
    // and the remaining eight IDs are not searched.
    missingId: {
      id = R.id.OverfrequencyTime1;
      EditText OverfrequencyTime1 = ViewBindings.findChildViewById(rootView, id);
      if (OverfrequencyTime1 == null) {
        break missingId;
      }

      id = R.id.OverfrequencyTime2;
      EditText OverfrequencyTime2 = ViewBindings.findChildViewById(rootView, id);
      if (OverfrequencyTime2 == null) {
        break missingId;
      }

      id = R.id.OverfrequencyValue1;
      EditText OverfrequencyValue1 = ViewBindings.findChildViewById(rootView, id);
      if (OverfrequencyValue1 == null) {
        break missingId;
      }

      id = R.id.OverfrequencyValue2;
      EditText OverfrequencyValue2 = ViewBindings.findChildViewById(rootView, id);
      if (OverfrequencyValue2 == null) {
        break missingId;
      }

      id = R.id.OvervoltageTime1;
      EditText OvervoltageTime1 = ViewBindings.findChildViewById(rootView, id);
      if (OvervoltageTime1 == null) {
        break missingId;
      }

      id = R.id.OvervoltageTime2;
      EditText OvervoltageTime2 = ViewBindings.findChildViewById(rootView, id);
      if (OvervoltageTime2 == null) {
        break missingId;
      }

      id = R.id.OvervoltageValue1;
      EditText OvervoltageValue1 = ViewBindings.findChildViewById(rootView, id);
      if (OvervoltageValue1 == null) {
        break missingId;
      }

      id = R.id.OvervoltageValue2;
      EditText OvervoltageValue2 = ViewBindings.findChildViewById(rootView, id);
      if (OvervoltageValue2 == null) {
        break missingId;
      }

      id = R.id.UnderfrequencyTime1;
      EditText UnderfrequencyTime1 = ViewBindings.findChildViewById(rootView, id);
      if (UnderfrequencyTime1 == null) {
        break missingId;
      }

      id = R.id.UnderfrequencyTime2;
      EditText UnderfrequencyTime2 = ViewBindings.findChildViewById(rootView, id);
      if (UnderfrequencyTime2 == null) {
        break missingId;
      }

      id = R.id.UnderfrequencyValue1;
      EditText UnderfrequencyValue1 = ViewBindings.findChildViewById(rootView, id);
      if (UnderfrequencyValue1 == null) {
        break missingId;
      }

      id = R.id.UnderfrequencyValue2;
      EditText UnderfrequencyValue2 = ViewBindings.findChildViewById(rootView, id);
      if (UnderfrequencyValue2 == null) {
        break missingId;
      }

      id = R.id.UndervoltageTime1;
      EditText UndervoltageTime1 = ViewBindings.findChildViewById(rootView, id);
      if (UndervoltageTime1 == null) {
        break missingId;
      }

      id = R.id.UndervoltageTime2;
      EditText UndervoltageTime2 = ViewBindings.findChildViewById(rootView, id);
      if (UndervoltageTime2 == null) {
        break missingId;
      }

      id = R.id.UndervoltageValue1;
      EditText UndervoltageValue1 = ViewBindings.findChildViewById(rootView, id);
      if (UndervoltageValue1 == null) {
        break missingId;
      }

      id = R.id.UndervoltageValue2;
      EditText UndervoltageValue2 = ViewBindings.findChildViewById(rootView, id);
      if (UndervoltageValue2 == null) {
        break missingId;
      }

      // The Buttons are looked up after all sixteen EditTexts, so a layout missing both an
      // EditText and a Button reports the EditText.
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

      // The cast runs only after all nineteen lookups succeed; a root that is not a LinearLayout
      // fails here with ClassCastException.
      return new P2pActivityPowerGridProtectionBinding((LinearLayout) rootView, OverfrequencyTime1,
          OverfrequencyTime2, OverfrequencyValue1, OverfrequencyValue2, OvervoltageTime1,
          OvervoltageTime2, OvervoltageValue1, OvervoltageValue2, UnderfrequencyTime1,
          UnderfrequencyTime2, UnderfrequencyValue1, UnderfrequencyValue2, UndervoltageTime1,
          UndervoltageTime2, UndervoltageValue1, UndervoltageValue2, def, get, set);
    }
    // Converts the integer ID into a readable package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
