/*
 * Binds the submit button, remark edit text, image and text view of the dialog_add_user_confirm
 * layout to typed fields under a ConstraintLayout root. inflate builds the tree and passes it to
 * bind, which looks up the four children in a fixed order. If any is absent, bind throws and names
 * the first missing ID.
 */
package com.valvofen.mylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvofen.mylibrary.R;

public final class DialogAddUserConfirmBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    
    @NonNull
    public final AppCompatButton btnSubmit;
    
    @NonNull
    public final AppCompatEditText etAddUserRemark;
    
    @NonNull
    public final AppCompatImageView imgView;
    
    @NonNull
    public final AppCompatTextView textView;
    
    private DialogAddUserConfirmBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnSubmit, @NonNull AppCompatEditText etAddUserRemark, @NonNull AppCompatImageView imgView, @NonNull AppCompatTextView textView) {
        this.rootView = rootView;
        this.btnSubmit = btnSubmit;
        this.etAddUserRemark = etAddUserRemark;
        this.imgView = imgView;
        this.textView = textView;
    }
    
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
    
    @NonNull
    public static DialogAddUserConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    @NonNull
    public static DialogAddUserConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the inflater returns this layout's root. attachToParent then
        // adds it to parent, which must not be null in that case.
        View rootView = inflater.inflate(R.layout.dialog_add_user_confirm, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }
    
    @NonNull
    public static DialogAddUserConfirmBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before every lookup, so after a break it holds the ID that failed. For
        // example, if btn_submit is found but et_add_user_remark is not, the message names
        // et_add_user_remark.
        missingId: {
            id = R.id.btn_submit;
            AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }
            
            id = R.id.et_add_user_remark;
            AppCompatEditText etAddUserRemark = ViewBindings.findChildViewById(rootView, id);
            if (etAddUserRemark == null) {
                break missingId;
            }
            
            id = R.id.imgView;
            AppCompatImageView imgView = ViewBindings.findChildViewById(rootView, id);
            if (imgView == null) {
                break missingId;
            }
            
            id = R.id.textView;
            AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }
            
            // Reached only when all four lookups succeed; the root cast throws ClassCastException
            // if the layout root is not a ConstraintLayout.
            return new DialogAddUserConfirmBinding((ConstraintLayout) rootView, btnSubmit,
                    etAddUserRemark, imgView, textView);
        }
        // The int ID is resolved to its resource name so that the message can identify the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
