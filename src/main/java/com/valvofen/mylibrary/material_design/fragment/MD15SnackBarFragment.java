/*
 * Shows a long-duration Snackbar in the middle of the screen each time the fragment's view is
 * created, alongside the shared back-press wiring. onCreateView only inflates the layout and
 * registers this instance in the static back listener. The Snackbar is built in onViewCreated,
 * once the hierarchy exists, so findViewById can reach the anchor view. onResume reports the class
 * name to the inherited listener when it is set, and onThisFragmentBackPressToDo navigates up.
 */
package com.valvofen.mylibrary.material_design.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.Navigation;

import com.google.android.material.snackbar.Snackbar;
import com.valvofen.mylibrary.R;
import com.valvofen.mylibrary.interfaces.Contract;

public class MD15SnackBarFragment extends MDBaseFragment implements View.OnClickListener
        , Contract.OnBackPressedListener {
    public static Contract.OnBackPressedListener onBackPressedListener;
    public MD15SnackBarFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_md15_snack_bar, container, false);

        initListeners();
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Runs for every new view, so coming back to this fragment with a recreated view shows the
        // Snackbar again.
        super.onViewCreated(view, savedInstanceState);
        // 创建 Snackbar
        Snackbar snackbar = Snackbar.make(view.findViewById(R.id.fragment_layout), "Your message", Snackbar.LENGTH_LONG);

        // 获取 Snackbar 的布局参数并设置为屏幕中央
        View snackbarView = snackbar.getView();
        // The cast assumes the Snackbar's view carries FrameLayout params; gravity CENTER on them
        // moves it from its usual bottom edge to the middle of its parent.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) snackbarView.getLayoutParams();
        params.gravity = android.view.Gravity.CENTER; // 设置居中
        // The params are set back on the view so the changed gravity applies to the layout before
        // show is called.
        snackbarView.setLayoutParams(params);

        // 显示 Snackbar
        snackbar.show();
    }

    public void initData() {

    }

    public void initViews() {

    }

    @Override
    public void onClick(View v) {

    }

    public void setOnBackPressedListener(Contract.OnBackPressedListener onBackPressedListener) {
        MD15SnackBarFragment.onBackPressedListener = onBackPressedListener;
    }

    @Override
    public void onResume() {
        super.onResume();
        if(onCurFragmentChangedListener != null){
            onCurFragmentChangedListener.onThisFragmentToDo(MD15SnackBarFragment.class.getSimpleName());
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
        Navigation.findNavController(requireView()).navigateUp();
    }
}
