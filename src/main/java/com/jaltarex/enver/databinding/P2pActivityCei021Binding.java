/*
 * Declares the data-binding surface of the p2p_activity_cei021 layout: 48 public final view fields
 * plus one bindable variable, a View.OnClickListener held in mClick. The class is abstract and
 * leaves setClick to a subclass. Every inflate and bind overload returns an instance produced by
 * ViewDataBinding for this layout id. Most views fall into eight groups (of1, of2, ov1, ov2, uf1,
 * uf2, uv1, uv2), each with a plain TextView plus Fp, Img, S and T members; the rest are title-bar
 * and content views.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltarex.enver.R;

public abstract class P2pActivityCei021Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView of1;

  @NonNull
  public final TextView of1Fp;

  @NonNull
  public final ImageView of1Img;

  @NonNull
  public final TextView of1S;

  @NonNull
  public final TextView of1T;

  @NonNull
  public final TextView of2;

  @NonNull
  public final TextView of2Fp;

  @NonNull
  public final ImageView of2Img;

  @NonNull
  public final TextView of2S;

  @NonNull
  public final TextView of2T;

  @NonNull
  public final TextView ov1;

  @NonNull
  public final TextView ov1Fp;

  @NonNull
  public final ImageView ov1Img;

  @NonNull
  public final TextView ov1S;

  @NonNull
  public final TextView ov1T;

  @NonNull
  public final TextView ov2;

  @NonNull
  public final TextView ov2Fp;

  @NonNull
  public final ImageView ov2Img;

  @NonNull
  public final TextView ov2S;

  @NonNull
  public final TextView ov2T;

  @NonNull
  public final RelativeLayout relative;

  @NonNull
  public final ImageView returnBack;

  @NonNull
  public final Button set;

  @NonNull
  public final TextView sn;

  @NonNull
  public final TextView tatileName;

  @NonNull
  public final TextView timer;

  @NonNull
  public final TextView titleRightBut;

  @NonNull
  public final TextView uf1;

  @NonNull
  public final TextView uf1Fp;

  @NonNull
  public final ImageView uf1Img;

  @NonNull
  public final TextView uf1S;

  @NonNull
  public final TextView uf1T;

  @NonNull
  public final TextView uf2;

  @NonNull
  public final TextView uf2Fp;

  @NonNull
  public final ImageView uf2Img;

  @NonNull
  public final TextView uf2S;

  @NonNull
  public final TextView uf2T;

  @NonNull
  public final TextView uv1;

  @NonNull
  public final TextView uv1Fp;

  @NonNull
  public final ImageView uv1Img;

  @NonNull
  public final TextView uv1S;

  @NonNull
  public final TextView uv1T;

  @NonNull
  public final TextView uv2;

  @NonNull
  public final TextView uv2Fp;

  @NonNull
  public final ImageView uv2Img;

  @NonNull
  public final TextView uv2S;

  @NonNull
  public final TextView uv2T;

  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Fields are assigned in the same order as the parameters, which are sorted by name. A subclass
   * must pass its views in exactly that order: swapping two arguments of the same type would
   * compile but bind the wrong view. _localFieldCount is passed straight to ViewDataBinding.
   */
  protected P2pActivityCei021Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentLayout, TextView of1, TextView of1Fp, ImageView of1Img, TextView of1S,
      TextView of1T, TextView of2, TextView of2Fp, ImageView of2Img, TextView of2S, TextView of2T,
      TextView ov1, TextView ov1Fp, ImageView ov1Img, TextView ov1S, TextView ov1T, TextView ov2,
      TextView ov2Fp, ImageView ov2Img, TextView ov2S, TextView ov2T, RelativeLayout relative,
      ImageView returnBack, Button set, TextView sn, TextView tatileName, TextView timer,
      TextView titleRightBut, TextView uf1, TextView uf1Fp, ImageView uf1Img, TextView uf1S,
      TextView uf1T, TextView uf2, TextView uf2Fp, ImageView uf2Img, TextView uf2S, TextView uf2T,
      TextView uv1, TextView uv1Fp, ImageView uv1Img, TextView uv1S, TextView uv1T, TextView uv2,
      TextView uv2Fp, ImageView uv2Img, TextView uv2S, TextView uv2T) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.of1 = of1;
    this.of1Fp = of1Fp;
    this.of1Img = of1Img;
    this.of1S = of1S;
    this.of1T = of1T;
    this.of2 = of2;
    this.of2Fp = of2Fp;
    this.of2Img = of2Img;
    this.of2S = of2S;
    this.of2T = of2T;
    this.ov1 = ov1;
    this.ov1Fp = ov1Fp;
    this.ov1Img = ov1Img;
    this.ov1S = ov1S;
    this.ov1T = ov1T;
    this.ov2 = ov2;
    this.ov2Fp = ov2Fp;
    this.ov2Img = ov2Img;
    this.ov2S = ov2S;
    this.ov2T = ov2T;
    this.relative = relative;
    this.returnBack = returnBack;
    this.set = set;
    this.sn = sn;
    this.tatileName = tatileName;
    this.timer = timer;
    this.titleRightBut = titleRightBut;
    this.uf1 = uf1;
    this.uf1Fp = uf1Fp;
    this.uf1Img = uf1Img;
    this.uf1S = uf1S;
    this.uf1T = uf1T;
    this.uf2 = uf2;
    this.uf2Fp = uf2Fp;
    this.uf2Img = uf2Img;
    this.uf2S = uf2S;
    this.uf2T = uf2T;
    this.uv1 = uv1;
    this.uv1Fp = uv1Fp;
    this.uv1Img = uv1Img;
    this.uv1S = uv1S;
    this.uv1T = uv1T;
    this.uv2 = uv2;
    this.uv2Fp = uv2Fp;
    this.uv2Img = uv2Img;
    this.uv2S = uv2S;
    this.uv2T = uv2T;
  }

  /**
   * The only setter for mClick; the implementation decides when the new listener reaches the
   * views.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    // Returns whatever setClick last stored, or null before any call.
    return mClick;
  }

  @NonNull
  public static P2pActivityCei021Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses whatever DataBindingUtil currently holds as the default component, as do the other
    // non-deprecated overloads.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static P2pActivityCei021Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static P2pActivityCei021Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.p2p_activity_cei021 and creates the binding the data
    // binding library maps to that layout. The generic argument narrows the result to this type.
    return ViewDataBinding.<P2pActivityCei021Binding>inflateInternal(inflater, R.layout.p2p_activity_cei021, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static P2pActivityCei021Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with no parent and no attachment, so the caller must add
    // the root to a container itself.
    return ViewDataBinding.<P2pActivityCei021Binding>inflateInternal(inflater, R.layout.p2p_activity_cei021, null, false, component);
  }

  @NonNull
  public static P2pActivityCei021Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static P2pActivityCei021Binding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind(component, view, layoutId) returns the binding the library maps to this
    // layout for an already inflated view; the cast narrows it to this class.
    return (P2pActivityCei021Binding)bind(component, view, R.layout.p2p_activity_cei021);
  }
}
