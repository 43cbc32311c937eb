/*
 * Opens a Material alert dialog with a title, a message, and OK and Cancel buttons whenever this
 * fragment's view is created. The rest is the shared back-press wiring: initListeners puts this
 * instance in the static back listener, onResume reports the class name to the inherited listener
 * when it is set, and onThisFragmentBackPressToDo navigates up.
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

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.valvofen.mylibrary.R;
import com.valvofen.mylibrary.interfaces.Contract;

public class MD16DialogFragment extends MDBaseFragment implements View.OnClickListener
        , Contract.OnBackPressedListener {
    public static Contract.OnBackPressedListener onBackPressedListener;

    public MD16DialogFragment() {
        
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_md16_dialog, container, false);

        initListeners();
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // requireContext throws when the fragment is not attached; onViewCreated runs while it is.
        // Both button handlers are empty, so each button just dismisses the dialog, as alert
        // dialog buttons do by default.
        super.onViewCreated(view, savedInstanceState);
        // 显示对话框
        new MaterialAlertDialogBuilder(requireContext())
                .setTitle("Dialog Title")
                .setMessage("Dialog message")
                .setPositiveButton("OK", (dialog, which) -> {
                    // 处理确认
                })
                .setNegativeButton("Cancel", (dialog, which) -> {
                    // 处理取消
                })
                .show();
    }

    public void initData() {

    }

    public void initViews() {

    }

    @Override
    public void onClick(View v) {

    }
    public void setOnBackPressedListener(Contract.OnBackPressedListener onBackPressedListener) {
        MD16DialogFragment.onBackPressedListener = onBackPressedListener;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (onCurFragmentChangedListener != null) {
            onCurFragmentChangedListener.onThisFragmentToDo(MD16DialogFragment.class.getSimpleName());
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    public void initListeners() {
        setOnBackPressedListener(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onThisFragmentBackPressToDo() {
        // navigateUp returns false and stays put when there is no destination to go up to; that
        // result is ignored here.
        Navigation.findNavController(requireView()).navigateUp();
    }
}
