/*
 * Binds the activity_a_power layout to typed fields that hold its root LinearLayout and seventeen
 * named child views. inflate builds the layout and hands it to bind. bind looks up each child by
 * id in a fixed order and builds the binding only if every one is found. Otherwise it throws,
 * naming the first id that is absent. All fields are final and non-null, so a caller can use any
 * of them right after inflate or bind returns.
 */
package com.jaltarex.enver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltarex.enver.R;

public final class ActivityAPowerBinding implements ViewBinding {
    /**
     * The top view of the layout; bind casts it to LinearLayout, so a root of any other type
     * throws ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Every public field holds the child view whose id matches its name, as bind resolved it; none
     * is looked up again later.
     */
    @NonNull
    public final SeekBar bar2;

    @NonNull
    public final ImageView imageList;

    @NonNull
    public final ImageView imagePower;

    @NonNull
    public final ImageView imageTime;

    @NonNull
    public final TextView inverterName;

    @NonNull
    public final ImageView ivTitlebarLeft;

    @NonNull
    public final LinearLayout linearList;

    @NonNull
    public final LinearLayout linearPower;

    @NonNull
    public final LinearLayout linearTime;

    @NonNull
    public final TextView power2;

    @NonNull
    public final TextView powerVal;

    @NonNull
    public final RelativeLayout relative;

    @NonNull
    public final TextView textList;

    @NonNull
    public final TextView textPower;

    @NonNull
    public final TextView textTime;

    @NonNull
    public final TextView time;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so instances come only from bind, which checks that no argument is null before
     * calling it.
     */
    private ActivityAPowerBinding(@NonNull LinearLayout rootView, @NonNull SeekBar bar2,
            @NonNull ImageView imageList, @NonNull ImageView imagePower,
            @NonNull ImageView imageTime, @NonNull TextView inverterName,
            @NonNull ImageView ivTitlebarLeft, @NonNull LinearLayout linearList,
            @NonNull LinearLayout linearPower, @NonNull LinearLayout linearTime,
            @NonNull TextView power2, @NonNull TextView powerVal, @NonNull RelativeLayout relative,
            @NonNull TextView textList, @NonNull TextView textPower, @NonNull TextView textTime,
            @NonNull TextView time, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.bar2 = bar2;
        this.imageList = imageList;
        this.imagePower = imagePower;
        this.imageTime = imageTime;
        this.inverterName = inverterName;
        this.ivTitlebarLeft = ivTitlebarLeft;
        this.linearList = linearList;
        this.linearPower = linearPower;
        this.linearTime = linearTime;
        this.power2 = power2;
        this.powerVal = powerVal;
        this.relative = relative;
        this.textList = textList;
        this.textPower = textPower;
        this.textTime = textTime;
        this.time = time;
        this.tvTitle = tvTitle;
    }

    /**
     * Hand this to setContentView or return it from a fragment so that the bound views are the
     * ones on screen.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent the root's layout_ attributes are not turned into LayoutParams, and nothing
     * is attached.
     */
    @NonNull
    public static ActivityAPowerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attaching requires a non-null parent, because parent.addView is called directly when
     * attachToParent is true.
     */
    @NonNull
    public static ActivityAPowerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated without attaching so that the returned view is the layout
        // root; inflating with attach set would return the parent instead.
        View root = inflater.inflate(R.layout.activity_a_power, parent, false);
        // Adds the root last in the parent's children and uses the LayoutParams made from the
        // parent during inflation.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup searches the root's descendants, not the root itself, and the id variable always
     * holds the id being tried when a lookup fails.
     */
    @NonNull
    public static ActivityAPowerBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Any break leaves this labelled block with id still set to the id that was not found, and
        // skips the constructor.
        missingId: {
            // Lookups run in this order, so when several views are absent the error names the
            // earliest in the sequence.
            id = R.id.bar2;
            SeekBar bar2 = ViewBindings.findChildViewById(rootView, id);
            if (bar2 == null) {
                break missingId;
            }

            id = R.id.image_list;
            ImageView imageList = ViewBindings.findChildViewById(rootView, id);
            // For example, if image_list is absent, bar2 passes, id becomes R.id.image_list and
            // the break jumps to the error.
            if (imageList == null) {
                break missingId;
            }

            id = R.id.image_power;
            ImageView imagePower = ViewBindings.findChildViewById(rootView, id);
            if (imagePower == null) {
                break missingId;
            }

            id = R.id.image_time;
            ImageView imageTime = ViewBindings.findChildViewById(rootView, id);
            if (imageTime == null) {
                break missingId;
            }

            id = R.id.inverter_name;
            TextView inverterName = ViewBindings.findChildViewById(rootView, id);
            if (inverterName == null) {
                break missingId;
            }

            id = R.id.iv_titlebar_left;
            ImageView ivTitlebarLeft = ViewBindings.findChildViewById(rootView, id);
            if (ivTitlebarLeft == null) {
                break missingId;
            }

            id = R.id.linear_list;
            LinearLayout linearList = ViewBindings.findChildViewById(rootView, id);
            if (linearList == null) {
                break missingId;
            }

            id = R.id.linear_power;
            LinearLayout linearPower = ViewBindings.findChildViewById(rootView, id);
            if (linearPower == null) {
                break missingId;
            }

            id = R.id.linear_time;
            LinearLayout linearTime = ViewBindings.findChildViewById(rootView, id);
            if (linearTime == null) {
                break missingId;
            }

            id = R.id.power2;
            TextView power2 = ViewBindings.findChildViewById(rootView, id);
            if (power2 == null) {
                break missingId;
            }

            id = R.id.power_val;
            TextView powerVal = ViewBindings.findChildViewById(rootView, id);
            if (powerVal == null) {
                break missingId;
            }

            id = R.id.relative;
            RelativeLayout relative = ViewBindings.findChildViewById(rootView, id);
            if (relative == null) {
                break missingId;
            }

            id = R.id.text_list;
            TextView textList = ViewBindings.findChildViewById(rootView, id);
            if (textList == null) {
                break missingId;
            }

            id = R.id.text_power;
            TextView textPower = ViewBindings.findChildViewById(rootView, id);
            if (textPower == null) {
                break missingId;
            }

            id = R.id.text_time;
            TextView textTime = ViewBindings.findChildViewById(rootView, id);
            if (textTime == null) {
                break missingId;
            }

            id = R.id.time;
            TextView time = ViewBindings.findChildViewById(rootView, id);
            if (time == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all seventeen lookups returned views, which is why each
            // constructor argument can be marked non-null.
            return new ActivityAPowerBinding((LinearLayout) rootView, bar2, imageList, imagePower,
                    imageTime, inverterName, ivTitlebarLeft, linearList, linearPower, linearTime,
                    power2, powerVal, relative, textList, textPower, textTime, time, tvTitle);
        }
        // Gives the full name of the id, in the form package:id/entry, such as one ending in
        // id/image_list, for the error text.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException, so a layout variant that lacks a required view fails at
        // bind rather than at a later use.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
