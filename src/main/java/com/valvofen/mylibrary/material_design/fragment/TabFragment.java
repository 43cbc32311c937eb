/*
 * Generic page that inflates whatever layout id it was built with. It keeps that id and its
 * position across recreation through saved state, while the adapter it carries is held only in
 * memory.
 */
package com.valvofen.mylibrary.material_design.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valvofen.mylibrary.base.BaseBindingQuickAdapter;

public class TabFragment extends MDBaseFragment {

    /**
     * Not written to saved state, so after recreation it is null until setAdapter is called again.
     */
    BaseBindingQuickAdapter adapter;

    /**
     * Returns this so the call can be chained onto the constructor.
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
        // After recreation through the no-arg constructor, resId is restored from saved state.
        // If inflation fails, the error is only printed. viewBinding then stays null on first
        // creation, so the fragment has no view.
        if (resId == 0 && savedInstanceState != null) {
            resId = savedInstanceState.getInt(KEY_RES_ID);
            position = savedInstanceState.getInt(KEY_POSITION);
        }
        try {
            viewBinding = inflater.inflate(resId, container, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return viewBinding;
    }

    /**
     * Holds the inflated root view, not a binding object; it is null if inflation failed.
     */
    public volatile View viewBinding;

    public TabFragment() {
    }

    public TabFragment(int position, int resId) {
        this.position = position;
        this.resId = resId;
    }

    /**
     * Both are written in onSaveInstanceState and read back in onCreateView only while resId is
     * still 0.
     */
    int position;
    int resId;

    /**
     * Used by both save and restore; renaming one would stop state saved under the old key from
     * being restored.
     */
    private static final String KEY_RES_ID = "tab_fragment_res_id";
    private static final String KEY_POSITION = "tab_fragment_position";

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(KEY_RES_ID, resId);
        outState.putInt(KEY_POSITION, position);
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
