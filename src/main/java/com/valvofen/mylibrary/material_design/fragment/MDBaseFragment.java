package com.valvofen.mylibrary.material_design.fragment;

import androidx.fragment.app.Fragment;

import com.valvofen.mylibrary.interfaces.Contract;

public class MDBaseFragment extends Fragment {

    /**
     * Static, so one listener serves every subclass, and each set replaces the previous one.
     */
    public static Contract.OnCurFragmentChangedListener onCurFragmentChangedListener; //通知当前页面变更的监听器

    public static void setOnCurFragmentChangedListener(Contract.OnCurFragmentChangedListener onCurFragmentChangedListener) {
        MDBaseFragment.onCurFragmentChangedListener = onCurFragmentChangedListener;
    }
}
