/*
 * Demo screen for a TextInputLayout: onCreateView inflates the layout, puts a fixed error message
 * on the input layout and sample text in the edit text, then registers this fragment as the static
 * back-press listener. Back presses navigate up, and each resume reports the class name to the
 * inherited fragment-change listener.
 */
package com.valvofen.mylibrary.material_design.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.navigation.Navigation;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.valvofen.mylibrary.R;
import com.valvofen.mylibrary.interfaces.Contract;

public class MD05TextInputLayoutFragment extends MDBaseFragment implements View.OnClickListener, Contract.OnBackPressedListener {

    private TextInputLayout textInputLayout;
    private TextInputEditText textInputEditText;
    public static Contract.OnBackPressedListener onBackPressedListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_md5_text_input_layout, container, false);

        // Find the TextInputLayout and TextInputEditText views
        textInputLayout = view.findViewById(R.id.ti1);
        // Both views must be looked up before the two setter calls below, which use them at once.
        textInputEditText = view.findViewById(R.id.te2);
        // Set error message
        textInputLayout.setError("This is an error");
        // Set text
        textInputEditText.setText("Hello, TextInputEditText!");

        // Registration happens on each view creation, so the instance with the latest view owns
        // the static slot.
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
        // Static, so the slot is shared by all instances and the newest onCreateView wins.
        MD05TextInputLayoutFragment.onBackPressedListener = onbackPressedListener;
    }

    @Override
    public void onResume()
    {
        super.onResume();

        // Inherited listener, may be null; when set it receives this literal class name on every
        // resume.
        if (onCurFragmentChangedListener != null) {
            onCurFragmentChangedListener.onThisFragmentToDo("MD05TextInputLayoutFragment");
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
        // requireView throws IllegalStateException if the fragment has no view at that moment.
        Navigation.findNavController(requireView()).navigateUp();
    }


}
