/*
 * Binds the fragment_warning layout, whose LinearLayout root holds a RecyclerView, two text views
 * (number and stationName), and a no_warning block with its own image and text. inflate builds the
 * tree and hands the root to bind, which looks up all six views by id and throws on the first one
 * missing. Because bind requires every view, the no_warning block and its children must stay in
 * the layout whether or not they are shown.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltarex.enver.R;

public final class FragmentWarningBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView noImage;

  @NonNull
  public final TextView noText;

  @NonNull
  public final LinearLayout noWarning;

  @NonNull
  public final TextView number;

  @NonNull
  public final RecyclerView recycle;

  @NonNull
  public final TextView stationName;

  private FragmentWarningBinding(@NonNull LinearLayout rootView, @NonNull ImageView noImage,
      @NonNull TextView noText, @NonNull LinearLayout noWarning, @NonNull TextView number,
      @NonNull RecyclerView recycle, @NonNull TextView stationName) {
    this.rootView = rootView;
    this.noImage = noImage;
    this.noText = noText;
    this.noWarning = noWarning;
    this.number = number;
    this.recycle = recycle;
    this.stationName = stationName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's layout params, while attachment is left to the check below so
    // bind receives the LinearLayout root itself.
    View root = inflater.inflate(R.layout.fragment_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWarningBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the error below.
    int id;
    missingId: {
      // no_image and no_text are searched from rootView, not from the noWarning block, so they are
      // found at any depth under the root.
      id = R.id.no_image;
      ImageView noImage = ViewBindings.findChildViewById(rootView, id);
      if (noImage == null) {
        break missingId;
      }

      id = R.id.no_text;
      TextView noText = ViewBindings.findChildViewById(rootView, id);
      if (noText == null) {
        break missingId;
      }

      // The block is looked up after its own children, so if the whole block is removed the error
      // names no_image, not no_warning.
      id = R.id.no_warning;
      LinearLayout noWarning = ViewBindings.findChildViewById(rootView, id);
      if (noWarning == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.recycle;
      RecyclerView recycle = ViewBindings.findChildViewById(rootView, id);
      if (recycle == null) {
        break missingId;
      }

      // This id is spelled in camelCase, unlike the snake_case ids above, so the layout must keep
      // exactly stationName for the lookup to succeed.
      id = R.id.stationName;
      TextView stationName = ViewBindings.findChildViewById(rootView, id);
      if (stationName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose root is another type fails here with
      // ClassCastException.
      return new FragmentWarningBinding((LinearLayout) rootView, noImage, noText, noWarning, number,
          recycle, stationName);
    }
    // The resource name reported is the one for the last id assigned, which is the first lookup
    // that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
