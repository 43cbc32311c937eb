/*
 * Binds the activity_add_equipment layout to a root LinearLayout and six named child views.
 * inflate builds the layout and passes it to bind. bind finds each view by id in a fixed order and
 * returns a binding only when all are present, or throws naming the first id that is absent.
 */
package com.jaltarex.enver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltarex.enver.R;

public final class ActivityAddEquipmentBinding implements ViewBinding {
    /**
     * bind casts the root view to LinearLayout, so the layout's top element must be one.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each public field is the view whose id matches its name, found once in bind and never null
     * afterwards.
     */
    @NonNull
    public final Button confirm;

    @NonNull
    public final ImageView ivTitlebarLeft;

    @NonNull
    public final EditText number;

    @NonNull
    public final RelativeLayout relative;

    @NonNull
    public final ImageView scan;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private, reached only from bind after every lookup has succeeded.
     */
    private ActivityAddEquipmentBinding(@NonNull LinearLayout rootView, @NonNull Button confirm,
            @NonNull ImageView ivTitlebarLeft, @NonNull EditText number,
            @NonNull RelativeLayout relative, @NonNull ImageView scan, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.confirm = confirm;
        this.ivTitlebarLeft = ivTitlebarLeft;
        this.number = number;
        this.relative = relative;
        this.scan = scan;
        this.tvTitle = tvTitle;
    }

    /**
     * Use this root as the activity's content view.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAddEquipmentBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so nothing is attached and the root's layout_ attributes are
        // ignored.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddEquipmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Never attaches during inflation, so the returned view is this layout's root and not the
        // parent.
        View root = inflater.inflate(R.layout.activity_add_equipment, parent, false);
        // parent must be non-null here; the root is added as its last child.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAddEquipmentBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // A break exits this block with id naming the view that was not found and skips creating
        // the binding.
        missingId: {
            // Order matters for the error: if both number and scan are missing, only number is
            // reported.
            id = R.id.confirm;
            Button confirm = ViewBindings.findChildViewById(rootView, id);
            if (confirm == null) {
                break missingId;
            }

            id = R.id.iv_titlebar_left;
            ImageView ivTitlebarLeft = ViewBindings.findChildViewById(rootView, id);
            if (ivTitlebarLeft == null) {
                break missingId;
            }

            id = R.id.number;
            EditText number = ViewBindings.findChildViewById(rootView, id);
            if (number == null) {
                break missingId;
            }

            id = R.id.relative;
            RelativeLayout relative = ViewBindings.findChildViewById(rootView, id);
            if (relative == null) {
                break missingId;
            }

            id = R.id.scan;
            ImageView scan = ViewBindings.findChildViewById(rootView, id);
            if (scan == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only after all six lookups returned views.
            return new ActivityAddEquipmentBinding((LinearLayout) rootView, confirm, ivTitlebarLeft,
                    number, relative, scan, tvTitle);
        }
        // Turns the failing id into its package:id/entry resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
