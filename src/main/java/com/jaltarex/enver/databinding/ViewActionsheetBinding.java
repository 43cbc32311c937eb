/*
 * Binds the view_actionsheet layout, a LinearLayout root with a ListView and a TextView exposed as
 * lvUploadDialog and tvCancel. The snake_case ids lv_upload_dialog and tv_cancel map to these
 * camelCase fields. Every route to an instance goes through bind, which checks that both children
 * exist before building it.
 */
package com.jaltarex.enver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltarex.enver.R;

public final class ViewActionsheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView lvUploadDialog;

  @NonNull
  public final TextView tvCancel;

  private ViewActionsheetBinding(@NonNull LinearLayout rootView,
      @NonNull ListView lvUploadDialog, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.lvUploadDialog = lvUploadDialog;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewActionsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewActionsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created detached. If attachToParent is true, addView adds it to parent as its
    // last child.
    View root = inflater.inflate(R.layout.view_actionsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewActionsheetBinding bind(@NonNull View rootView) {
    // id holds the last looked-up id, reported if that view is missing.
    int id;
    // The ListView is looked up first, so if both views are absent the exception names
    // lv_upload_dialog.
    missingId: {
      id = R.id.lv_upload_dialog;
      ListView lvUploadDialog = ViewBindings.findChildViewById(rootView, id);
      if (lvUploadDialog == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      return new ViewActionsheetBinding((LinearLayout) rootView, lvUploadDialog, tvCancel);
    }
    // Only reached after a break. The message reads Missing required view with ID: followed by the
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
