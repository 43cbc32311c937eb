/*
 * Shows a CustomRadioGroupWidget from its layout. onCreateView inflates the layout, registers the
 * fragment as the static back-press handler and keeps a reference to the widget. The widget gets
 * no data or listeners here, so what it shows comes from the layout and the widget itself. Back
 * presses navigate up the navigation stack.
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

import com.valvofen.mylibrary.R;
import com.valvofen.mylibrary.interfaces.Contract;
import com.valvofen.mylibrary.material_design.widget.CustomRadioGroupWidget;

public class MD34RadioGroupFragment extends MDBaseFragment implements View.OnClickListener, Contract.OnBackPressedListener{
    /**
     * Shared by every instance; the last initListeners call decides which fragment handles back
     * presses.
     */
    public static Contract.OnBackPressedListener onBackPressedListener;

    CustomRadioGroupWidget custom_widget;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the FragmentManager attaches the returned view itself.
        View rootView = inflater.inflate(R.layout.fragment_md34_radio_group_fragment, container, false);// InflaterParams 和 rootViewGroup
        initListeners();
        custom_widget = rootView.findViewById(R.id.custom_widget);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    public void setOnBackPressedListener(Contract.OnBackPressedListener onBackPressedListener) {
        this.onBackPressedListener = onBackPressedListener;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (onCurFragmentChangedListener != null) {
            // Passes the literal class name to the inherited listener, skipped when that listener
            // is null.
            onCurFragmentChangedListener.onThisFragmentToDo("MD34RadioGroupFragment");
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
        // requireView throws IllegalStateException when called without a view.
        Navigation.findNavController(requireView()).navigateUp();// 返回上一个页面
    }
}
