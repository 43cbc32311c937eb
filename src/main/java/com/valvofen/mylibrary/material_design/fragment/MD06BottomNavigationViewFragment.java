/*
 * Demo screen for a BottomNavigationView with three menu items; selecting one shows a toast with
 * its number. onCreateView inflates the layout, installs the item listener, then registers this
 * fragment as the static back-press listener, whose callback navigates up. Each resume reports the
 * class name to the inherited fragment-change listener.
 */
package com.valvofen.mylibrary.material_design.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.navigation.Navigation;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.valvofen.mylibrary.R;
import com.valvofen.mylibrary.interfaces.Contract;
import com.valvofen.mylibrary.utils.ToastUtil;

public class MD06BottomNavigationViewFragment extends MDBaseFragment implements View.OnClickListener,
        Contract.OnBackPressedListener {

    private BottomNavigationView bottomNavigationView;
    public static Contract.OnBackPressedListener onBackPressedListener;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_md6_bottom_navigation_view, container, false);

        bottomNavigationView = view.findViewById(R.id.bottom_navigation);

        // Returning true makes the view show the tapped item as selected; returning false for any
        // other id leaves the selection as it was. For example tapping menu_item_2 toasts "2" and
        // highlights that item.
        bottomNavigationView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem item) {
                int itemId = item.getItemId();
                // Handle item selection
                if (itemId == R.id.menu_item_1) {
                    ToastUtil.toast("1");
                    return true;
                } else if (itemId == R.id.menu_item_2) {
                    ToastUtil.toast("2");
                    return true;
                } else if (itemId == R.id.menu_item_3) {
                    ToastUtil.toast("3");
                    return true;
                }
                return false;
            }
        });

        initListeners();
        return view;
    }

    @Override
    public void onClick(View view) {

    }

    public void initListeners() {
        /* 监听BackUp按键 */
        this.setOnBackPressedListener(this);
    }

    public void initViews() {

    }

    public void initData() {

    }

    //设置返回键监听器
    public void setOnBackPressedListener(Contract.OnBackPressedListener onbackPressedListener)
    {
        // Static slot shared across instances; each onCreateView replaces it with the newest
        // instance.
        MD06BottomNavigationViewFragment.onBackPressedListener = onbackPressedListener;
    }

    @Override
    public void onResume()
    {
        super.onResume();

        // Inherited listener, may be null; when set it gets this literal class name on every
        // resume.
        if (onCurFragmentChangedListener != null) {
            onCurFragmentChangedListener.onThisFragmentToDo("MD06BottomNavigationViewFragment");
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onThisFragmentBackPressToDo() {
        // requireView throws IllegalStateException when there is no view, so this call depends on
        // the view still existing.
        Navigation.findNavController(requireView()).navigateUp();
    }


}
