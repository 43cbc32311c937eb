package com.valvofen.mylibrary.material_design.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valvofen.mylibrary.base.BaseBindingQuickAdapter;

public class TabFragment extends MDBaseFragment {

    BaseBindingQuickAdapter adapter;

    /**
     * Returns this so it can be chained after the constructor.
     */
    public TabFragment setAdapter(BaseBindingQuickAdapter adapter) {
        this.adapter = adapter;
        return this;
    }

    public BaseBindingQuickAdapter getAdapter() {
        return this.adapter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // If inflation fails, for example when resId is 0 from the no-arg constructor, the error
        // is only printed. viewBinding then stays null on first creation, so the fragment has no
        // view.
        try {
            viewBinding = inflater.inflate(resId, container, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return viewBinding;
    }

    public volatile View viewBinding;

    public TabFragment() {
    }

    /**
     * position is stored but nothing in this class reads it.
     */
    public TabFragment(int position, int resId) {
        this.position = position;
        this.resId = resId;
    }

    int position;
    int resId;

    @Override
    public void onResume() {
        super.onResume();
    }
}
