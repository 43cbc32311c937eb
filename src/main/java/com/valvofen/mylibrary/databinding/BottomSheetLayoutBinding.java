/*
 * Wraps the root of bottom_sheet_layout, a LinearLayout with no bound children, so bind does no ID
 * lookups and only checks and casts the root.
 */
package com.valvofen.mylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvofen.mylibrary.R;

import java.util.Objects;

public final class BottomSheetLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    
    private BottomSheetLayoutBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }
    
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
    
    @NonNull
    public static BottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    @NonNull
    public static BottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so that bind gets the layout root itself. When
        // attachToParent is true, parent must be non-null.
        View rootView = inflater.inflate(R.layout.bottom_sheet_layout, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }
    
    @NonNull
    public static BottomSheetLayoutBinding bind(@NonNull View rootView) {
        // A null argument fails here with a NullPointerException whose message is "rootView",
        // before the cast below. A root that is not a LinearLayout throws ClassCastException
        // instead.
        Objects.requireNonNull(rootView, "rootView");
        
        return new BottomSheetLayoutBinding((LinearLayout) rootView);
    }
}
