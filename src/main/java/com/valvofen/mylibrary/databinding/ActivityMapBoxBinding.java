/*
 * Binds the views of the activity_map_box layout to typed fields. inflate builds the view tree and
 * hands it to bind, which looks up each required child by ID, wraps the title child in a
 * TitleBinding and throws if any child is missing. The root also fills the layoutView field, so
 * getRoot() and layoutView return the same ConstraintLayout.
 */
package com.valvofen.mylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mapbox.maps.MapView;
import com.valvofen.mylibrary.R;

public final class ActivityMapBoxBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    
    @NonNull
    public final AppCompatImageView btnChkSelPosMbAct;
    
    @NonNull
    public final AppCompatTextView btnConfirm;
    
    @NonNull
    public final Group groupBtn;
    
    @NonNull
    public final ConstraintLayout layoutView;
    
    @NonNull
    public final MapView mapView;
    
    @NonNull
    public final TitleBinding title;
    
    private ActivityMapBoxBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView btnChkSelPosMbAct, @NonNull AppCompatTextView btnConfirm, @NonNull Group groupBtn, @NonNull ConstraintLayout layoutView, @NonNull MapView mapView, @NonNull TitleBinding title) {
        this.rootView = rootView;
        this.btnChkSelPosMbAct = btnChkSelPosMbAct;
        this.btnConfirm = btnConfirm;
        this.groupBtn = groupBtn;
        this.layoutView = layoutView;
        this.mapView = mapView;
        this.title = title;
    }
    
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
    
    @NonNull
    public static ActivityMapBoxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    @NonNull
    public static ActivityMapBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false and adds the view by hand, so the call returns the
        // layout's own root rather than the parent. When attachToParent is true, parent must be
        // non-null.
        View rootView = inflater.inflate(R.layout.activity_map_box, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }
    
    @NonNull
    public static ActivityMapBoxBinding bind(@NonNull View rootView) {
        int id;
        // In this labelled block, each failed lookup breaks out with id still holding the ID that
        // was not found. The message after the block therefore names the first missing view in
        // lookup order.
        missingId: {
            id = R.id.btn_chk_sel_pos_mb_act;
            AppCompatImageView btnChkSelPosMbAct = ViewBindings.findChildViewById(rootView, id);
            if (btnChkSelPosMbAct == null) {
                break missingId;
            }
            
            id = R.id.btn_confirm;
            AppCompatTextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm == null) {
                break missingId;
            }
            
            id = R.id.group_btn;
            Group groupBtn = ViewBindings.findChildViewById(rootView, id);
            if (groupBtn == null) {
                break missingId;
            }
            
            // This field needs no lookup because the root itself is reused, and the cast throws
            // ClassCastException if the root is not a ConstraintLayout.
            ConstraintLayout layoutView = (ConstraintLayout) rootView;
            
            id = R.id.mapView;
            MapView mapView = ViewBindings.findChildViewById(rootView, id);
            if (mapView == null) {
                break missingId;
            }
            
            id = R.id.title;
            // Fetched as a plain View and then handed to TitleBinding.bind, which builds the
            // nested binding for it.
            View title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            TitleBinding binding_title = TitleBinding.bind(title);
            
            return new ActivityMapBoxBinding((ConstraintLayout) rootView, btnChkSelPosMbAct,
                    btnConfirm, groupBtn, layoutView, mapView, binding_title);
        }
        // getResourceName turns the int ID into its full name, so the exception text shows the
        // resource name rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
