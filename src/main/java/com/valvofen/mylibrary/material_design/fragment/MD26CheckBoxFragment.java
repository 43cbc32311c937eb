/*
 * Shows a toast naming the new state each time a Material checkbox flips between checked and
 * unchecked. onCreateView builds the view and installs the fragment as the static back-press
 * listener, and back presses then navigate up.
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

import com.google.android.material.checkbox.MaterialCheckBox;
import com.valvofen.mylibrary.R;
import com.valvofen.mylibrary.interfaces.Contract;
import com.valvofen.mylibrary.utils.ToastUtil;

public class MD26CheckBoxFragment extends MDBaseFragment implements View.OnClickListener, Contract.OnBackPressedListener{
    /**
     * One static slot for all instances, overwritten by the fragment whose view was created most
     * recently.
     */
    public static Contract.OnBackPressedListener onBackPressedListener;

    private MaterialCheckBox checkBox;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_md26_check_box, container, false);// InflaterParams 和 rootViewGroup
        checkBox = (MaterialCheckBox) rootView.findViewById(R.id.checkbox);
        // The lambda runs for setChecked calls from code as well as for taps, since
        // setOnCheckedChangeListener reports every state change.
        checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
           if (isChecked) {
               ToastUtil.toast("checked");
           } else {
               ToastUtil.toast("unchecked");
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
        // Sends "MD26CheckBoxFragment" through the listener inherited from MDBaseFragment; nothing
        // happens if that listener is null.
        if (onCurFragmentChangedListener != null) {
            onCurFragmentChangedListener.onThisFragmentToDo("MD26CheckBoxFragment");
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
        // requireView makes this fail with IllegalStateException if it is called after the view is
        // destroyed.
        Navigation.findNavController(requireView()).navigateUp();// 返回上一个页面
    }
}
