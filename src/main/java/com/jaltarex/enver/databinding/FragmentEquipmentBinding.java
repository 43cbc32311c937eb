/*
 * Binds the views of the fragment_equipment layout to typed fields, so callers reach each widget
 * without repeated lookups. Both inflate methods build the tree from R.layout.fragment_equipment
 * and pass its root to bind, which can also be called on a tree inflated elsewhere. bind looks up
 * all 31 child views by id in a fixed order and builds the object only when every one is found.
 * The first id that is not found ends the search with a NullPointerException naming that id.
 * getRoot hands back the RelativeLayout at the top of the tree.
 */
package com.jaltarex.enver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.MultiAutoCompleteTextView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltarex.enver.R;

/**
 * Holds one final reference per bound view, all set once by the private constructor. Instances
 * come only from inflate or bind, and each one stays tied to the single tree it was bound to.
 */
public final class FragmentEquipmentBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot with its concrete RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * No public field is ever null once an instance exists, because bind refuses to construct the
   * object if any lookup returns null.
   */
  @NonNull
  public final AutoCompleteTextView atvContent;

  @NonNull
  public final TextView battery;

  @NonNull
  public final Button choose;

  @NonNull
  public final Button choose1;

  @NonNull
  public final Button chooseBattery;

  @NonNull
  public final Button chooseNum;

  @NonNull
  public final Button chooseTime;

  @NonNull
  public final LinearLayout containerWeini;

  @NonNull
  public final TextView devicePower;

  @NonNull
  public final TextView etoday;

  @NonNull
  public final TextView evbEct;

  @NonNull
  public final MultiAutoCompleteTextView matvContent;

  @NonNull
  public final TextView miCuves;

  @NonNull
  public final LinearLayout noBatteryPlaceholder;

  @NonNull
  public final TextView noBatteryPlaceholderTxt;

  @NonNull
  public final TextView noInverter;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView nv2;

  @NonNull
  public final TextView power;

  @NonNull
  public final RecyclerView recycle;

  @NonNull
  public final Button sort;

  @NonNull
  public final Button switchBtn;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvActiveMppt;

  @NonNull
  public final TextView tvTotalMppt;

  @NonNull
  public final TextView tvb1;

  @NonNull
  public final TextView updateTime;

  @NonNull
  public final View v1;

  @NonNull
  public final TextView vn1;

  @NonNull
  public final WebView webview;

  /**
   * Only stores its arguments, since bind has already done every null check. bind passes the views
   * by position, so the parameter order must match the order of the lookups there.
   */
  private FragmentEquipmentBinding(@NonNull RelativeLayout rootView,
      @NonNull AutoCompleteTextView atvContent, @NonNull TextView battery, @NonNull Button choose,
      @NonNull Button choose1, @NonNull Button chooseBattery, @NonNull Button chooseNum,
      @NonNull Button chooseTime, @NonNull LinearLayout containerWeini,
      @NonNull TextView devicePower, @NonNull TextView etoday, @NonNull TextView evbEct,
      @NonNull MultiAutoCompleteTextView matvContent, @NonNull TextView miCuves,
      @NonNull LinearLayout noBatteryPlaceholder, @NonNull TextView noBatteryPlaceholderTxt,
      @NonNull TextView noInverter, @NonNull TextView number, @NonNull TextView nv2,
      @NonNull TextView power, @NonNull RecyclerView recycle, @NonNull Button sort,
      @NonNull Button switchBtn, @NonNull TextView time, @NonNull TextView tv1,
      @NonNull TextView tvActiveMppt, @NonNull TextView tvTotalMppt, @NonNull TextView tvb1,
      @NonNull TextView updateTime, @NonNull View v1, @NonNull TextView vn1,
      @NonNull WebView webview) {
    this.rootView = rootView;
    this.atvContent = atvContent;
    this.battery = battery;
    this.choose = choose;
    this.choose1 = choose1;
    this.chooseBattery = chooseBattery;
    this.chooseNum = chooseNum;
    this.chooseTime = chooseTime;
    this.containerWeini = containerWeini;
    this.devicePower = devicePower;
    this.etoday = etoday;
    this.evbEct = evbEct;
    this.matvContent = matvContent;
    this.miCuves = miCuves;
    this.noBatteryPlaceholder = noBatteryPlaceholder;
    this.noBatteryPlaceholderTxt = noBatteryPlaceholderTxt;
    this.noInverter = noInverter;
    this.number = number;
    this.nv2 = nv2;
    this.power = power;
    this.recycle = recycle;
    this.sort = sort;
    this.switchBtn = switchBtn;
    this.time = time;
    this.tv1 = tv1;
    this.tvActiveMppt = tvActiveMppt;
    this.tvTotalMppt = tvTotalMppt;
    this.tvb1 = tvb1;
    this.updateTime = updateTime;
    this.v1 = v1;
    this.vn1 = vn1;
    this.webview = webview;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, the type bind casts the root to.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have no parent to resolve against
   * and nothing is attached. The caller adds getRoot() to a hierarchy itself.
   */
  @NonNull
  public static FragmentEquipmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater only so the root gets layout params from it. attachToRoot
   * stays false, so the inflater returns the root itself rather than the parent. When
   * attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static FragmentEquipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_equipment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the top of a fragment_equipment tree and a RelativeLayout. Otherwise the cast
   * at the end throws ClassCastException, and it does so only after every lookup has succeeded.
   */
  @NonNull
  public static FragmentEquipmentBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // id is reassigned before each lookup, so a break leaves it holding the id that failed. For
      // example, if atv_content is found but battery is not, the break leaves id equal to
      // R.id.battery, and none of the later lookups run.
      id = R.id.atv_content;
      // The found view is cast to the declared variable type on assignment. If the layout puts a
      // different widget class under this id, a ClassCastException is thrown here instead of
      // taking the missing-id path.
      AutoCompleteTextView atvContent = ViewBindings.findChildViewById(rootView, id);
      if (atvContent == null) {
        break missingId;
      }

      id = R.id.battery;
      TextView battery = ViewBindings.findChildViewById(rootView, id);
      if (battery == null) {
        break missingId;
      }

      id = R.id.choose;
      Button choose = ViewBindings.findChildViewById(rootView, id);
      if (choose == null) {
        break missingId;
      }

      id = R.id.choose1;
      Button choose1 = ViewBindings.findChildViewById(rootView, id);
      if (choose1 == null) {
        break missingId;
      }

      id = R.id.choose_battery;
      Button chooseBattery = ViewBindings.findChildViewById(rootView, id);
      if (chooseBattery == null) {
        break missingId;
      }

      id = R.id.choose_num;
      Button chooseNum = ViewBindings.findChildViewById(rootView, id);
      if (chooseNum == null) {
        break missingId;
      }

      id = R.id.choose_time;
      Button chooseTime = ViewBindings.findChildViewById(rootView, id);
      if (chooseTime == null) {
        break missingId;
      }

      id = R.id.container_weini;
      LinearLayout containerWeini = ViewBindings.findChildViewById(rootView, id);
      if (containerWeini == null) {
        break missingId;
      }

      id = R.id.device_power;
      TextView devicePower = ViewBindings.findChildViewById(rootView, id);
      if (devicePower == null) {
        break missingId;
      }

      id = R.id.etoday;
      TextView etoday = ViewBindings.findChildViewById(rootView, id);
      if (etoday == null) {
        break missingId;
      }

      id = R.id.evb_ect;
      TextView evbEct = ViewBindings.findChildViewById(rootView, id);
      if (evbEct == null) {
        break missingId;
      }

      id = R.id.matv_content;
      MultiAutoCompleteTextView matvContent = ViewBindings.findChildViewById(rootView, id);
      if (matvContent == null) {
        break missingId;
      }

      id = R.id.mi_cuves;
      TextView miCuves = ViewBindings.findChildViewById(rootView, id);
      if (miCuves == null) {
        break missingId;
      }

      id = R.id.no_battery_placeholder;
      LinearLayout noBatteryPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (noBatteryPlaceholder == null) {
        break missingId;
      }

      id = R.id.no_battery_placeholder_txt;
      TextView noBatteryPlaceholderTxt = ViewBindings.findChildViewById(rootView, id);
      if (noBatteryPlaceholderTxt == null) {
        break missingId;
      }

      id = R.id.no_inverter;
      TextView noInverter = ViewBindings.findChildViewById(rootView, id);
      if (noInverter == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.nv2;
      TextView nv2 = ViewBindings.findChildViewById(rootView, id);
      if (nv2 == null) {
        break missingId;
      }

      id = R.id.power;
      TextView power = ViewBindings.findChildViewById(rootView, id);
      if (power == null) {
        break missingId;
      }

      id = R.id.recycle;
      RecyclerView recycle = ViewBindings.findChildViewById(rootView, id);
      if (recycle == null) {
        break missingId;
      }

      id = R.id.sort;
      Button sort = ViewBindings.findChildViewById(rootView, id);
      if (sort == null) {
        break missingId;
      }

      id = R.id.switch_btn;
      Button switchBtn = ViewBindings.findChildViewById(rootView, id);
      if (switchBtn == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tvActiveMppt;
      TextView tvActiveMppt = ViewBindings.findChildViewById(rootView, id);
      if (tvActiveMppt == null) {
        break missingId;
      }

      id = R.id.tvTotalMppt;
      TextView tvTotalMppt = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMppt == null) {
        break missingId;
      }

      id = R.id.tvb1;
      TextView tvb1 = ViewBindings.findChildViewById(rootView, id);
      if (tvb1 == null) {
        break missingId;
      }

      id = R.id.update_time;
      TextView updateTime = ViewBindings.findChildViewById(rootView, id);
      if (updateTime == null) {
        break missingId;
      }

      id = R.id.v1;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.vn1;
      TextView vn1 = ViewBindings.findChildViewById(rootView, id);
      if (vn1 == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // Reached only when all 31 lookups returned non-null. The arguments follow the constructor's
      // parameter order.
      return new FragmentEquipmentBinding((RelativeLayout) rootView, atvContent, battery, choose,
          choose1, chooseBattery, chooseNum, chooseTime, containerWeini, devicePower, etoday,
          evbEct, matvContent, miCuves, noBatteryPlaceholder, noBatteryPlaceholderTxt, noInverter,
          number, nv2, power, recycle, sort, switchBtn, time, tv1, tvActiveMppt, tvTotalMppt, tvb1,
          updateTime, v1, vn1, webview);
    }
    // getResourceName returns the id in package:type/entry form, so a missing battery view
    // produces a message ending in id/battery.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
