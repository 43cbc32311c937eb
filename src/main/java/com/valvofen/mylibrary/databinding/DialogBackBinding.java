/*
 * Binds the four AppCompatTextView children of the dialog_back layout (btnDismiss, btnSubmit,
 * textView and textView2) to fields under a ConstraintLayout root. inflate creates the tree, and
 * bind resolves each child by ID, throwing a NullPointerException that names the first one that is
 * absent.
 */
package com.valvofen.mylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvofen.mylibrary.R;

public final class DialogBackBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    
    @NonNull
    public final AppCompatTextView btnDismiss;
    
    @NonNull
    public final AppCompatTextView btnSubmit;
    
    @NonNull
    public final AppCompatTextView textView;
    
    @NonNull
    public final AppCompatTextView textView2;
    
    private DialogBackBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView btnDismiss, @NonNull AppCompatTextView btnSubmit, @NonNull AppCompatTextView textView, @NonNull AppCompatTextView textView2) {
        this.rootView = rootView;
        this.btnDismiss = btnDismiss;
        this.btnSubmit = btnSubmit;
        this.textView = textView;
        this.textView2 = textView2;
    }
    
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
    
    @NonNull
    public static DialogBackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    @NonNull
    public static DialogBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so that bind receives the layout's root, not the parent. When
        // attachToParent is true, addView needs a non-null parent.
        View rootView = inflater.inflate(R.layout.dialog_back, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }
    
    @NonNull
    public static DialogBackBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order btn_dismiss, btn_submit, textView, textView2. The first null
        // breaks out with id still set to that ID, so later views are not searched.
        missingId: {
            id = R.id.btn_dismiss;
            AppCompatTextView btnDismiss = ViewBindings.findChildViewById(rootView, id);
            if (btnDismiss == null) {
                break missingId;
            }
            
            id = R.id.btn_submit;
            AppCompatTextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }
            
            id = R.id.textView;
            AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }
            
            id = R.id.textView2;
            AppCompatTextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }
            
            // The constructor runs only if all four children were found; the cast fails with
            // ClassCastException for a root that is not a ConstraintLayout.
            return new DialogBackBinding((ConstraintLayout) rootView, btnDismiss, btnSubmit, textView, textView2);
        }
        // getResourceName turns the failing int ID into its name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
