/*
 * Binds the views of the point_monitor_overview layout to typed, non-null fields so callers can
 * reach them without repeated lookups. Either inflate overload builds the view tree from that
 * layout and hands its root to bind. Bind looks up each required child by resource id, stops at
 * the first one not found and reports it by resource name, and otherwise passes every found view
 * to the private constructor. One child is wrapped in its own PointActivityTitleBinding instead of
 * being stored as a plain view. Afterwards getRoot and the fields return those same references
 * without another lookup.
 */
package com.jaltarex.enver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltarex.enver.R;

public final class PointMonitorOverviewBinding implements ViewBinding {
  /**
   * The layout's top element, cast in bind to LinearLayout; it is private, so callers reach it
   * only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView DZong;

  @NonNull
  public final TextView LZong;

  /**
   * Unlike the other fields this holds a nested binding, not a view: bind finds the included view
   * by its id and passes it to PointActivityTitleBinding.bind, so that view's own children are
   * reached through this nested object.
   */
  @NonNull
  public final PointActivityTitleBinding MonitorOver;

  @NonNull
  public final LinearLayout bangding;

  @NonNull
  public final TextView boot;

  @NonNull
  public final TextView deviceIP;

  @NonNull
  public final TextView deviceSN;

  @NonNull
  public final TextView dwZong;

  @NonNull
  public final LinearLayout historySelect;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imgEnergy;

  @NonNull
  public final ImageView imgPower;

  @NonNull
  public final TextView jiaA;

  @NonNull
  public final TextView jiaB;

  @NonNull
  public final TextView jiaC;

  @NonNull
  public final TextView jtZong;

  @NonNull
  public final TextView jz;

  @NonNull
  public final LinearLayout layoutTopABC;

  @NonNull
  public final LinearLayout linearEnergyABC;

  @NonNull
  public final LinearLayout linearPowerABC;

  @NonNull
  public final ImageView lishiButtonGD;

  @NonNull
  public final LinearLayout monitor;

  @NonNull
  public final TextView monitorNum;

  @NonNull
  public final TextView monitoringID;

  @NonNull
  public final TextView monitoringIp;

  @NonNull
  public final TextView numberOfMI;

  @NonNull
  public final LinearLayout powerControlLayout;

  @NonNull
  public final LinearLayout shezhiBt;

  @NonNull
  public final TextView tA;

  @NonNull
  public final TextView tB;

  @NonNull
  public final TextView tC;

  @NonNull
  public final LinearLayout textView10;

  @NonNull
  public final LinearLayout textView11;

  @NonNull
  public final LinearLayout textView12;

  @NonNull
  public final LinearLayout textView13;

  @NonNull
  public final LinearLayout textView14;

  @NonNull
  public final LinearLayout textView15;

  @NonNull
  public final LinearLayout textView16;

  @NonNull
  public final LinearLayout textView17;

  @NonNull
  public final LinearLayout textView5;

  @NonNull
  public final LinearLayout textView6;

  @NonNull
  public final LinearLayout textView9;

  @NonNull
  public final TextView totalTx;

  @NonNull
  public final TextView version1;

  @NonNull
  public final TextView wA;

  @NonNull
  public final TextView wB;

  @NonNull
  public final TextView wC;

  @NonNull
  public final TextView wlTx;

  @NonNull
  public final SwipeRefreshLayout xiala;

  @NonNull
  public final TextView zongA;

  @NonNull
  public final TextView zongB;

  @NonNull
  public final TextView zongC;

  @NonNull
  public final TextView zwTx;

  /**
   * Only stores references and does no null checks of its own, because bind has already checked
   * every view. Parameter order must match the argument list in bind exactly: many parameters
   * share a type, so a swapped pair would still compile while wiring two fields to the wrong
   * views.
   */
  private PointMonitorOverviewBinding(@NonNull LinearLayout rootView, @NonNull TextView DZong,
      @NonNull TextView LZong, @NonNull PointActivityTitleBinding MonitorOver,
      @NonNull LinearLayout bangding, @NonNull TextView boot, @NonNull TextView deviceIP,
      @NonNull TextView deviceSN, @NonNull TextView dwZong, @NonNull LinearLayout historySelect,
      @NonNull ImageView imageView3, @NonNull ImageView imgEnergy, @NonNull ImageView imgPower,
      @NonNull TextView jiaA, @NonNull TextView jiaB, @NonNull TextView jiaC,
      @NonNull TextView jtZong, @NonNull TextView jz, @NonNull LinearLayout layoutTopABC,
      @NonNull LinearLayout linearEnergyABC, @NonNull LinearLayout linearPowerABC,
      @NonNull ImageView lishiButtonGD, @NonNull LinearLayout monitor, @NonNull TextView monitorNum,
      @NonNull TextView monitoringID, @NonNull TextView monitoringIp, @NonNull TextView numberOfMI,
      @NonNull LinearLayout powerControlLayout, @NonNull LinearLayout shezhiBt, @NonNull TextView tA,
      @NonNull TextView tB, @NonNull TextView tC, @NonNull LinearLayout textView10,
      @NonNull LinearLayout textView11, @NonNull LinearLayout textView12,
      @NonNull LinearLayout textView13, @NonNull LinearLayout textView14,
      @NonNull LinearLayout textView15, @NonNull LinearLayout textView16,
      @NonNull LinearLayout textView17, @NonNull LinearLayout textView5,
      @NonNull LinearLayout textView6, @NonNull LinearLayout textView9, @NonNull TextView totalTx,
      @NonNull TextView version1, @NonNull TextView wA, @NonNull TextView wB, @NonNull TextView wC,
      @NonNull TextView wlTx, @NonNull SwipeRefreshLayout xiala, @NonNull TextView zongA,
      @NonNull TextView zongB, @NonNull TextView zongC, @NonNull TextView zwTx) {
    this.rootView = rootView;
    this.DZong = DZong;
    this.LZong = LZong;
    this.MonitorOver = MonitorOver;
    this.bangding = bangding;
    this.boot = boot;
    this.deviceIP = deviceIP;
    this.deviceSN = deviceSN;
    this.dwZong = dwZong;
    this.historySelect = historySelect;
    this.imageView3 = imageView3;
    this.imgEnergy = imgEnergy;
    this.imgPower = imgPower;
    this.jiaA = jiaA;
    this.jiaB = jiaB;
    this.jiaC = jiaC;
    this.jtZong = jtZong;
    this.jz = jz;
    this.layoutTopABC = layoutTopABC;
    this.linearEnergyABC = linearEnergyABC;
    this.linearPowerABC = linearPowerABC;
    this.lishiButtonGD = lishiButtonGD;
    this.monitor = monitor;
    this.monitorNum = monitorNum;
    this.monitoringID = monitoringID;
    this.monitoringIp = monitoringIp;
    this.numberOfMI = numberOfMI;
    this.powerControlLayout = powerControlLayout;
    this.shezhiBt = shezhiBt;
    this.tA = tA;
    this.tB = tB;
    this.tC = tC;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.textView15 = textView15;
    this.textView16 = textView16;
    this.textView17 = textView17;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView9 = textView9;
    this.totalTx = totalTx;
    this.version1 = version1;
    this.wA = wA;
    this.wB = wB;
    this.wC = wC;
    this.wlTx = wlTx;
    this.xiala = xiala;
    this.zongA = zongA;
    this.zongB = zongB;
    this.zongC = zongC;
    this.zwTx = zwTx;
  }

  /**
   * Returns the very object bind received as rootView, typed as LinearLayout because bind casts
   * it; no lookup or inflation happens here.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater drops the layout_ attributes of the layout's top element,
   * so the returned root has no layout parameters until it is added to some parent.
   */
  @NonNull
  public static PointMonitorOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A caller passing true for attachToParent must also pass a non-null parent, because
   * parent.addView is then called on it directly.
   */
  @NonNull
  public static PointMonitorOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attachment is wanted. The parent is still given, so
    // LayoutInflater builds layout parameters from the layout_ attributes, and the inflater
    // returns the layout's own root rather than the parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.point_monitor_overview, parent, false);
    // Attachment is done by hand after inflation, so the view is appended as the parent's last
    // child with the layout parameters set above.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attachment, so if a view is missing, bind throws while the inflated
    // tree already sits in the parent.
    return bind(root);
  }

  /**
   * Accepts any already-inflated view, not only one from inflate, as long as it is a LinearLayout
   * containing every required id; it either returns a complete binding or throws.
   */
  @NonNull
  public static PointMonitorOverviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Labeled block: each failed lookup breaks out of it, skipping the return, and control falls
    // through to the code after the block with id still holding the id that failed. Lookups run in
    // the order below, so when several views are absent only the first is reported; with both boot
    // and zwTx missing, the message names boot.
    missingId: {
      id = R.id.DZong;
      // findChildViewById is generic, so each assignment casts its result to the declared type; a
      // view with this id but a different class throws ClassCastException at the assignment rather
      // than taking the null path.
      TextView DZong = ViewBindings.findChildViewById(rootView, id);
      if (DZong == null) {
        break missingId;
      }

      id = R.id.LZong;
      TextView LZong = ViewBindings.findChildViewById(rootView, id);
      if (LZong == null) {
        break missingId;
      }

      id = R.id.MonitorOver;
      View MonitorOver = ViewBindings.findChildViewById(rootView, id);
      if (MonitorOver == null) {
        break missingId;
      }
      // The included view is found as a plain View and handed to the nested binding's own bind,
      // which looks up that view's children; if that call throws, the exception leaves this method
      // before any later id is checked.
      PointActivityTitleBinding binding_MonitorOver = PointActivityTitleBinding.bind(MonitorOver);

      id = R.id.bangding;
      LinearLayout bangding = ViewBindings.findChildViewById(rootView, id);
      if (bangding == null) {
        break missingId;
      }

      id = R.id.boot;
      TextView boot = ViewBindings.findChildViewById(rootView, id);
      if (boot == null) {
        break missingId;
      }

      id = R.id.deviceIP;
      TextView deviceIP = ViewBindings.findChildViewById(rootView, id);
      if (deviceIP == null) {
        break missingId;
      }

      id = R.id.deviceSN;
      TextView deviceSN = ViewBindings.findChildViewById(rootView, id);
      if (deviceSN == null) {
        break missingId;
      }

      id = R.id.dwZong;
      TextView dwZong = ViewBindings.findChildViewById(rootView, id);
      if (dwZong == null) {
        break missingId;
      }

      id = R.id.historySelect;
      LinearLayout historySelect = ViewBindings.findChildViewById(rootView, id);
      if (historySelect == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imgEnergy;
      ImageView imgEnergy = ViewBindings.findChildViewById(rootView, id);
      if (imgEnergy == null) {
        break missingId;
      }

      id = R.id.imgPower;
      ImageView imgPower = ViewBindings.findChildViewById(rootView, id);
      if (imgPower == null) {
        break missingId;
      }

      id = R.id.jiaA;
      TextView jiaA = ViewBindings.findChildViewById(rootView, id);
      if (jiaA == null) {
        break missingId;
      }

      id = R.id.jiaB;
      TextView jiaB = ViewBindings.findChildViewById(rootView, id);
      if (jiaB == null) {
        break missingId;
      }

      id = R.id.jiaC;
      TextView jiaC = ViewBindings.findChildViewById(rootView, id);
      if (jiaC == null) {
        break missingId;
      }

      id = R.id.jtZong;
      TextView jtZong = ViewBindings.findChildViewById(rootView, id);
      if (jtZong == null) {
        break missingId;
      }

      id = R.id.jz;
      TextView jz = ViewBindings.findChildViewById(rootView, id);
      if (jz == null) {
        break missingId;
      }

      // The resource id and the field differ in spelling here: the lookup uses layout_topABC while
      // the field is layoutTopABC, so an error for this view names layout_topABC.
      id = R.id.layout_topABC;
      LinearLayout layoutTopABC = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopABC == null) {
        break missingId;
      }

      id = R.id.linearEnergyABC;
      LinearLayout linearEnergyABC = ViewBindings.findChildViewById(rootView, id);
      if (linearEnergyABC == null) {
        break missingId;
      }

      id = R.id.linearPowerABC;
      LinearLayout linearPowerABC = ViewBindings.findChildViewById(rootView, id);
      if (linearPowerABC == null) {
        break missingId;
      }

      id = R.id.lishiButtonGD;
      ImageView lishiButtonGD = ViewBindings.findChildViewById(rootView, id);
      if (lishiButtonGD == null) {
        break missingId;
      }

      id = R.id.monitor;
      LinearLayout monitor = ViewBindings.findChildViewById(rootView, id);
      if (monitor == null) {
        break missingId;
      }

      id = R.id.monitorNum;
      TextView monitorNum = ViewBindings.findChildViewById(rootView, id);
      if (monitorNum == null) {
        break missingId;
      }

      id = R.id.monitoringID;
      TextView monitoringID = ViewBindings.findChildViewById(rootView, id);
      if (monitoringID == null) {
        break missingId;
      }

      id = R.id.monitoringIp;
      TextView monitoringIp = ViewBindings.findChildViewById(rootView, id);
      if (monitoringIp == null) {
        break missingId;
      }

      id = R.id.numberOfMI;
      TextView numberOfMI = ViewBindings.findChildViewById(rootView, id);
      if (numberOfMI == null) {
        break missingId;
      }

      id = R.id.powerControlLayout;
      LinearLayout powerControlLayout = ViewBindings.findChildViewById(rootView, id);
      if (powerControlLayout == null) {
        break missingId;
      }

      id = R.id.shezhiBt;
      LinearLayout shezhiBt = ViewBindings.findChildViewById(rootView, id);
      if (shezhiBt == null) {
        break missingId;
      }

      id = R.id.tA;
      TextView tA = ViewBindings.findChildViewById(rootView, id);
      if (tA == null) {
        break missingId;
      }

      id = R.id.tB;
      TextView tB = ViewBindings.findChildViewById(rootView, id);
      if (tB == null) {
        break missingId;
      }

      id = R.id.tC;
      TextView tC = ViewBindings.findChildViewById(rootView, id);
      if (tC == null) {
        break missingId;
      }

      id = R.id.textView10;
      LinearLayout textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView11;
      LinearLayout textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView12;
      LinearLayout textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView13;
      LinearLayout textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textView14;
      LinearLayout textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.textView15;
      LinearLayout textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.textView16;
      LinearLayout textView16 = ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.textView17;
      LinearLayout textView17 = ViewBindings.findChildViewById(rootView, id);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.textView5;
      LinearLayout textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      LinearLayout textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView9;
      LinearLayout textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.totalTx;
      TextView totalTx = ViewBindings.findChildViewById(rootView, id);
      if (totalTx == null) {
        break missingId;
      }

      // Same split as above: the id is version_1 while the field is version1, and a failure here
      // reports version_1.
      id = R.id.version_1;
      TextView version1 = ViewBindings.findChildViewById(rootView, id);
      if (version1 == null) {
        break missingId;
      }

      id = R.id.wA;
      TextView wA = ViewBindings.findChildViewById(rootView, id);
      if (wA == null) {
        break missingId;
      }

      id = R.id.wB;
      TextView wB = ViewBindings.findChildViewById(rootView, id);
      if (wB == null) {
        break missingId;
      }

      id = R.id.wC;
      TextView wC = ViewBindings.findChildViewById(rootView, id);
      if (wC == null) {
        break missingId;
      }

      id = R.id.wlTx;
      TextView wlTx = ViewBindings.findChildViewById(rootView, id);
      if (wlTx == null) {
        break missingId;
      }

      id = R.id.xiala;
      SwipeRefreshLayout xiala = ViewBindings.findChildViewById(rootView, id);
      if (xiala == null) {
        break missingId;
      }

      id = R.id.zongA;
      TextView zongA = ViewBindings.findChildViewById(rootView, id);
      if (zongA == null) {
        break missingId;
      }

      id = R.id.zongB;
      TextView zongB = ViewBindings.findChildViewById(rootView, id);
      if (zongB == null) {
        break missingId;
      }

      id = R.id.zongC;
      TextView zongC = ViewBindings.findChildViewById(rootView, id);
      if (zongC == null) {
        break missingId;
      }

      id = R.id.zwTx;
      TextView zwTx = ViewBindings.findChildViewById(rootView, id);
      if (zwTx == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The cast of rootView to LinearLayout is not
      // covered by the null tests, so a root of any other class throws ClassCastException here
      // even though every child was found.
      return new PointMonitorOverviewBinding((LinearLayout) rootView, DZong, LZong,
          binding_MonitorOver, bangding, boot, deviceIP, deviceSN, dwZong, historySelect, imageView3,
          imgEnergy, imgPower, jiaA, jiaB, jiaC, jtZong, jz, layoutTopABC, linearEnergyABC,
          linearPowerABC, lishiButtonGD, monitor, monitorNum, monitoringID, monitoringIp,
          numberOfMI, powerControlLayout, shezhiBt, tA, tB, tC, textView10, textView11, textView12,
          textView13, textView14, textView15, textView16, textView17, textView5, textView6,
          textView9, totalTx, version1, wA, wB, wC, wlTx, xiala, zongA, zongB, zongC, zwTx);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry form, so a failed tA lookup yields a name ending in :id/tA instead of the
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is signalled only by this exception; bind never returns null, so a caller that wants
    // to recover must catch NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
