/*
 * Wraps an inflated radio group widget layout, holding typed references to its ConstraintLayout
 * root and seven children: three Guideline views, a RadioGroup, two MaterialRadioButton views and
 * a title text view. Instances come only from bind, which both inflate overloads call after
 * inflating. bind checks each id in turn and throws on the first one missing, so a returned
 * binding never has an empty field.
 */
package com.valvofen.mylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.valvofen.mylibrary.R;

public final class LayoutCustomRadioGroupWidgetViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guidelineSplit;

  @NonNull
  public final MaterialRadioButton rbAccept;

  @NonNull
  public final MaterialRadioButton rbReject;

  @NonNull
  public final RadioGroup rbs;

  @NonNull
  public final AppCompatTextView tvRbTitle;

  /**
   * Only bind calls this, after all seven lookups have produced non-null views.
   */
  private LayoutCustomRadioGroupWidgetViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline1, @NonNull Guideline guideline2,
      @NonNull Guideline guidelineSplit, @NonNull MaterialRadioButton rbAccept,
      @NonNull MaterialRadioButton rbReject, @NonNull RadioGroup rbs,
      @NonNull AppCompatTextView tvRbTitle) {
    this.rootView = rootView;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guidelineSplit = guidelineSplit;
    this.rbAccept = rbAccept;
    this.rbReject = rbReject;
    this.rbs = rbs;
    this.tvRbTitle = tvRbTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomRadioGroupWidgetViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given container layout params, so the
    // caller adds getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomRadioGroupWidgetViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is a separate addView step, so bind
    // receives the layout's root rather than the parent.
    View root = inflater.inflate(R.layout.layout_custom_radio_group_widget_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomRadioGroupWidgetViewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    // rb_accept and rb_reject are searched for from rootView like the other views, not from rbs.
    // Their lookup therefore works wherever they sit below the root.
    missingId: {
      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline_split;
      Guideline guidelineSplit = ViewBindings.findChildViewById(rootView, id);
      if (guidelineSplit == null) {
        break missingId;
      }

      id = R.id.rb_accept;
      MaterialRadioButton rbAccept = ViewBindings.findChildViewById(rootView, id);
      if (rbAccept == null) {
        break missingId;
      }

      id = R.id.rb_reject;
      MaterialRadioButton rbReject = ViewBindings.findChildViewById(rootView, id);
      if (rbReject == null) {
        break missingId;
      }

      id = R.id.rbs;
      RadioGroup rbs = ViewBindings.findChildViewById(rootView, id);
      if (rbs == null) {
        break missingId;
      }

      id = R.id.tv_rb_title;
      AppCompatTextView tvRbTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRbTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout. Any other root type makes
      // bind throw ClassCastException even after every lookup has passed.
      return new LayoutCustomRadioGroupWidgetViewBinding((ConstraintLayout) rootView, guideline1,
          guideline2, guidelineSplit, rbAccept, rbReject, rbs, tvRbTitle);
    }
    // For example, with only tv_rb_title missing, the six earlier lookups pass, id ends as
    // R.id.tv_rb_title, and the exception text ends in id/tv_rb_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
