/*
 * Binds the animate_loading_widget layout, a FrameLayout root with an icon and a text view, to
 * typed fields. inflate creates the tree and passes it to bind, which finds both children by ID
 * and throws a NullPointerException that names the first one it cannot find.
 */
package com.valvofen.mylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvofen.mylibrary.R;

public final class AnimateLoadingWidgetBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    
    @NonNull
    public final AppCompatImageView loadingIcon;
    
    @NonNull
    public final AppCompatTextView loadingText;
    
    private AnimateLoadingWidgetBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView loadingIcon, @NonNull AppCompatTextView loadingText) {
        this.rootView = rootView;
        this.loadingIcon = loadingIcon;
        this.loadingText = loadingText;
    }
    
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }
    
    @NonNull
    public static AnimateLoadingWidgetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    @NonNull
    public static AnimateLoadingWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the returned view is this layout's root. Attaching is done
        // afterwards with addView, which needs a non-null parent.
        View rootView = inflater.inflate(R.layout.animate_loading_widget, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }
    
    @NonNull
    public static AnimateLoadingWidgetBinding bind(@NonNull View rootView) {
        int id;
        // When a child is missing, the block exits with id set to that child's ID. When all are
        // found, the return inside the block skips the throw.
        missingId: {
            id = R.id.loading_icon;
            AppCompatImageView loadingIcon = ViewBindings.findChildViewById(rootView, id);
            if (loadingIcon == null) {
                break missingId;
            }
            
            id = R.id.loading_text;
            AppCompatTextView loadingText = ViewBindings.findChildViewById(rootView, id);
            if (loadingText == null) {
                break missingId;
            }
            
            // The cast assumes the layout root is a FrameLayout, and any other root type throws
            // ClassCastException here.
            return new AnimateLoadingWidgetBinding((FrameLayout) rootView, loadingIcon, loadingText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
