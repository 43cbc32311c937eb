/*
 * Demo screen that opens a Material bottom sheet. onCreateView inflates a layout with one button
 * whose own click listener creates a fresh MyBottomSheetFragment and shows it, then registers this
 * fragment as the static back-press listener, whose callback navigates up. The nested
 * MyBottomSheetFragment is a static class that only inflates bottom_sheet_layout, so the framework
 * can recreate it without an outer instance. Each resume reports the class name to the inherited
 * fragment-change listener.
 */
package com.valvofen.mylibrary.material_design.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.navigation.Navigation;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.valvofen.mylibrary.R;
import com.valvofen.mylibrary.interfaces.Contract;

public class MD10BottomSheetFragment extends MDBaseFragment implements View.OnClickListener,
        Contract.OnBackPressedListener {

    public static Contract.OnBackPressedListener onBackPressedListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_md10_bottom_sheet, container, false);

        Button showBottomSheetButton = view.findViewById(R.id.show_bottom_sheet_button);
        // This anonymous listener, not the fragment's empty onClick, handles the button, and each
        // click builds and shows a new sheet. The sheet goes to the manager hosting this fragment,
        // not its child manager, and its tag is null because getTag is read before the sheet has
        // been added.
        showBottomSheetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Create a BottomSheetDialogFragment instance
                MyBottomSheetFragment bottomSheet = new MyBottomSheetFragment();

                // Show the BottomSheetDialogFragment
                bottomSheet.show(getParentFragmentManager(), bottomSheet.getTag());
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
        // Static, so every instance shares it and the newest onCreateView wins.
        MD10BottomSheetFragment.onBackPressedListener = onbackPressedListener;
    }

    @Override
    public void onResume()
    {
        super.onResume();

        // Inherited listener, may be null; on each resume it gets this literal class name.
        if (onCurFragmentChangedListener != null) {
            onCurFragmentChangedListener.onThisFragmentToDo("MD10BottomSheetFragment");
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
        // requireView throws IllegalStateException when no view exists.
        Navigation.findNavController(requireView()).navigateUp();
    }


    // BottomSheetDialogFragment subclass
    public static class MyBottomSheetFragment extends BottomSheetDialogFragment  {


        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // Inflate the layout for the BottomSheetDialogFragment
            return inflater.inflate(R.layout.bottom_sheet_layout, container, false);
        }
    }

}
