/*
 * Makes two separate Material radio buttons act as a pair in which at most one stays checked: a
 * click on either one unchecks the other. onCreateView sets up both click listeners and registers
 * the fragment as the static back-press handler, which navigates up.
 */
package com.valvofen.mylibrary.material_design.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.Navigation;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.valvofen.mylibrary.R;
import com.valvofen.mylibrary.interfaces.Contract;

public class MD27RadioButtonFragment extends MDBaseFragment implements View.OnClickListener, Contract.OnBackPressedListener{
    /**
     * Shared across all instances; the last fragment to run initListeners replaces any earlier
     * one.
     */
    public static Contract.OnBackPressedListener onBackPressedListener;

    private MaterialRadioButton radioButton1;
    private MaterialRadioButton radioButton2;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_md27_radio_button, container, false);// InflaterParams 和 rootViewGroup
        radioButton1 = (MaterialRadioButton) rootView.findViewById(R.id.radioButton1);
        radioButton2 = (MaterialRadioButton) rootView.findViewById(R.id.radioButton2);
        // A click first checks radioButton1, since a radio button does not uncheck itself on
        // click, and then this listener clears radioButton2. Tapping 1 while 2 is checked leaves 1
        // on and 2 off.
        radioButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               radioButton2.setChecked(false);
            }
        });
        // Mirrors the listener above. Only clicks reach these listeners; setChecked calls from
        // code do not.
        radioButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                radioButton1.setChecked(false);
            }
        });
        initListeners();
        return rootView;
    }

    public void setOnBackPressedListener(Contract.OnBackPressedListener onBackPressedListener) {
        this.onBackPressedListener = onBackPressedListener;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (onCurFragmentChangedListener != null) {
            // Reports this fragment's name to the inherited listener when one is set.
            onCurFragmentChangedListener.onThisFragmentToDo("MD27RadioButtonFragment");
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    public void initViews() {

    }

    public void initListeners() {
        setOnBackPressedListener(this);
    }

    public void initData() {

    }

    @Override
    public void onClick(View view) {

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onThisFragmentBackPressToDo() {
        Navigation.findNavController(requireView()).navigateUp();// 返回上一个页面
    }
}
