/*
 * Shows a rating bar that toasts the new rating on every change, for example Rating: 3.5 for three
 * and a half stars. The listener ignores fromUser, so ratings set from code toast too. The
 * back-press and resume wiring matches the other fragments: initListeners stores this instance in
 * the static back listener, onResume reports the class name to the inherited listener, and
 * onThisFragmentBackPressToDo navigates up.
 */
package com.valvofen.mylibrary.material_design.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;

import androidx.navigation.Navigation;

import com.valvofen.mylibrary.R;
import com.valvofen.mylibrary.interfaces.Contract;
import com.valvofen.mylibrary.utils.ToastUtil;

public class MD14RatingBarFragment extends MDBaseFragment implements View.OnClickListener
        , Contract.OnBackPressedListener {
    /**
     * Static, so all instances share it, and it holds whichever instance last ran initListeners
     * from onCreateView.
     */
    public static Contract.OnBackPressedListener onBackPressedListener;

    public MD14RatingBarFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_md14_rating_bar, container, false);

        // 获取 RatingBar 引用
        RatingBar ratingBar = view.findViewById(R.id.ratingBar); // 确保使用正确的 ID

        // 设置监听器来处理 RatingBar 的评分变化
        ratingBar.setOnRatingBarChangeListener((ratingBar1, rating, fromUser) -> {
            // 评分变化时的处理
            ToastUtil.toast("Rating: " + rating);
        });

        initListeners();
        return view;
    }

    public void initData() {

    }

    public void initViews() {

    }

    @Override
    public void onClick(View v) {

    }


    public void setOnBackPressedListener(Contract.OnBackPressedListener onBackPressedListener) {
        MD14RatingBarFragment.onBackPressedListener = onBackPressedListener;
    }

    @Override
    public void onResume() {
        super.onResume();
        if(onCurFragmentChangedListener != null){
            onCurFragmentChangedListener.onThisFragmentToDo(MD14RatingBarFragment.class.getSimpleName());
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
        // requireView throws if the view has been destroyed, so back handling only works while
        // this fragment shows its view.
        Navigation.findNavController(requireView()).navigateUp();
    }
}
