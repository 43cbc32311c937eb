package com.valvofen.mylibrary.material_design.fragment;

import androidx.fragment.app.Fragment;

import com.valvofen.mylibrary.interfaces.Contract;

import java.lang.reflect.Field;

public class MDBaseFragment extends Fragment {

    /**
     * Static, so one listener serves every subclass, and each set replaces the previous one.
     */
    public static Contract.OnCurFragmentChangedListener onCurFragmentChangedListener; //通知当前页面变更的监听器

    public static void setOnCurFragmentChangedListener(Contract.OnCurFragmentChangedListener onCurFragmentChangedListener) {
        MDBaseFragment.onCurFragmentChangedListener = onCurFragmentChangedListener;
    }

    /**
     * Each demo page keeps itself in its own class's static onBackPressedListener while its view
     * exists (MaterialDesignActivity reads that field by name). It is cleared here when the view
     * goes, unless a newer instance has taken it.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        try {
            Field listener = getClass().getField("onBackPressedListener");
            if (listener.get(null) == this) {
                listener.set(null, null);
            }
        } catch (ReflectiveOperationException ignored) {
            // a page without the field keeps no listener
        }
    }
}
