/*
 * Concrete binding for p2p_activity_cei021: it finds all 49 views once, hands 48 of them to the
 * superclass and keeps the root, then pushes the click listener into three views whenever it
 * changes. mapBindings fills an array whose slots come from sViewsWithIds for id-only views and
 * from tags for the root and the three listener targets. A long of dirty bits, guarded by
 * synchronizing on this, records what changed. setClick and invalidateAll set bits and request a
 * rebind, and executeBindings clears them and applies the listener. No observable fields are
 * tracked, so only those two methods schedule work.
 */
package com.jaltarex.enver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaltarex.enver.R;

public class P2pActivityCei021BindingImpl extends P2pActivityCei021Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, for example R.id.ov1_ to slot 9.
        // Slots 0 to 3 are absent because those views are reached through their tags. There are no
        // included layouts, so sIncludes stays null.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.relative, 4);
        sViewsWithIds.put(R.id.tatileName, 5);
        sViewsWithIds.put(R.id.content_layout, 6);
        sViewsWithIds.put(R.id.sn, 7);
        sViewsWithIds.put(R.id.timer, 8);
        sViewsWithIds.put(R.id.ov1_, 9);
        sViewsWithIds.put(R.id.ov1_s, 10);
        sViewsWithIds.put(R.id.ov1_img, 11);
        sViewsWithIds.put(R.id.ov1_fp, 12);
        sViewsWithIds.put(R.id.ov1_t, 13);
        sViewsWithIds.put(R.id.ov2_, 14);
        sViewsWithIds.put(R.id.ov2_s, 15);
        sViewsWithIds.put(R.id.ov2_img, 16);
        sViewsWithIds.put(R.id.ov2_fp, 17);
        sViewsWithIds.put(R.id.ov2_t, 18);
        sViewsWithIds.put(R.id.uv1_, 19);
        sViewsWithIds.put(R.id.uv1_s, 20);
        sViewsWithIds.put(R.id.uv1_img, 21);
        sViewsWithIds.put(R.id.uv1_fp, 22);
        sViewsWithIds.put(R.id.uv1_t, 23);
        sViewsWithIds.put(R.id.uv2_, 24);
        sViewsWithIds.put(R.id.uv2_s, 25);
        sViewsWithIds.put(R.id.uv2_img, 26);
        sViewsWithIds.put(R.id.uv2_fp, 27);
        sViewsWithIds.put(R.id.uv2_t, 28);
        sViewsWithIds.put(R.id.of1_, 29);
        sViewsWithIds.put(R.id.of1_s, 30);
        sViewsWithIds.put(R.id.of1_img, 31);
        sViewsWithIds.put(R.id.of1_fp, 32);
        sViewsWithIds.put(R.id.of1_t, 33);
        sViewsWithIds.put(R.id.of2_, 34);
        sViewsWithIds.put(R.id.of2_s, 35);
        sViewsWithIds.put(R.id.of2_img, 36);
        sViewsWithIds.put(R.id.of2_fp, 37);
        sViewsWithIds.put(R.id.of2_t, 38);
        sViewsWithIds.put(R.id.uf1_, 39);
        sViewsWithIds.put(R.id.uf1_s, 40);
        sViewsWithIds.put(R.id.uf1_img, 41);
        sViewsWithIds.put(R.id.uf1_fp, 42);
        sViewsWithIds.put(R.id.uf1_t, 43);
        sViewsWithIds.put(R.id.uf2_, 44);
        sViewsWithIds.put(R.id.uf2_s, 45);
        sViewsWithIds.put(R.id.uf2_img, 46);
        sViewsWithIds.put(R.id.uf2_fp, 47);
        sViewsWithIds.put(R.id.uf2_t, 48);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public P2pActivityCei021BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 49 is the array size: slots 0 to 48, one per view this binding keeps.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }
    private P2pActivityCei021BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast pulls a slot into the parameter position the superclass expects. For example,
        // of1 is the first TextView after contentLayout and takes bindings[29], the slot
        // sViewsWithIds gives R.id.of1_. The 0 passed as the local field count means no observable
        // objects are watched.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[32]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[37]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[42]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[47]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[27]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[28]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags on the root and on the three views that carried them removes the
        // markers mapBindings used to find them. setRootTag then links the root view to this
        // binding.
        this.mboundView0.setTag(null);
        this.returnBack.setTag(null);
        this.set.setTag(null);
        this.titleRightBut.setTag(null);
        setRootTag(root);
        // Marks the listener bindings dirty, so the first executeBindings assigns mClick to the
        // three views; mClick is null until setClick is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing discards older bits. 0x2 alone still passes the 0x3
                // test in executeBindings, so every bound value is reapplied.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 1, the same id setClick announces, is accepted. The value is cast to
     * View.OnClickListener, so an object of another type throws ClassCastException. Any other id
     * returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // Sets bit 0x1 under the lock. notifyPropertyChanged(1) then informs registered
            // callbacks, and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable fields are registered; the count passed up is 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a setClick arriving during binding
        // sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        android.view.View.OnClickListener click = mClick;

        // Either bit is enough: after setClick the flags are 0x1, after invalidateAll they are
        // 0x2, and 0x1 & 0x3 and 0x2 & 0x3 are both non-zero. The same listener goes to
        // returnBack, set and titleRightBut, so a listener that must tell them apart has to check
        // the clicked view.
        if ((dirtyFlags & 0x3L) != 0) {
            this.returnBack.setOnClickListener(click);
            this.set.setOnClickListener(click);
            this.titleRightBut.setOnClickListener(click);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
