/*
 * Demonstrates a Material Slider: every value change shows a toast with the new value, and the
 * start and end of a drag are logged. One second after a drag ends, the slider's halo is shrunk to
 * nothing. onCreateView attaches both listeners and registers the fragment as the static
 * back-press handler, which navigates up.
 */
package com.valvofen.mylibrary.material_design.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.Navigation;

import com.google.android.material.slider.Slider;
import com.valvofen.mylibrary.R;
import com.valvofen.mylibrary.interfaces.Contract;
import com.valvofen.mylibrary.utils.ToastUtil;

public class MD28SliderFragment extends MDBaseFragment implements
        View.OnClickListener,
        Contract.OnBackPressedListener{
    /**
     * One static slot for every instance, replaced each time initListeners runs.
     */
    public static Contract.OnBackPressedListener onBackPressedListener;

    private Slider slider;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_md28_slider, container, false);// InflaterParams 和 rootViewGroup
        slider = (Slider) rootView.findViewById(R.id.slider);
        slider.addOnChangeListener(new Slider.OnChangeListener() {
            @Override
            public void onValueChange(@NonNull Slider slider, float value, boolean fromUser) {
                // fromUser is ignored, so values set from code toast too, and a single drag
                // reports many values with one toast each.
                ToastUtil.toast("Slider值: " + value);
            }
        });
        slider.addOnSliderTouchListener(new Slider.OnSliderTouchListener() {
            @Override
            public void onStartTrackingTouch(@NonNull Slider slider) {
                Log.d("slider", "用户开始拖动 Slider");
            }

            @Override
            public void onStopTrackingTouch(@NonNull Slider slider) {
                Log.d("slider", "用户停止拖动 Slider");
                // The no-argument Handler posts to the looper of the calling thread, here the main
                // thread, so the runnable can touch the view. Because of the 1000 ms delay, the
                // halo stays visible for a second after release.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // slider here is the callback parameter, which shadows the field. Nothing
                        // in this class sets the radius back, so later drags show no halo.
                        slider.setHaloRadius(0);
                        slider.invalidate();
                    }
                }, 1000);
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
            onCurFragmentChangedListener.onThisFragmentToDo("MD28SliderFragment");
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
