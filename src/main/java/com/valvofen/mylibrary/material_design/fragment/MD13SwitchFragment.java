/*
 * Shows a switch that toasts a message whenever its checked state changes, and registers the
 * instance for back handling. onCreateView inflates the layout, attaches the switch listener and
 * calls initListeners, which puts this instance in the class-wide static listener field, so
 * anything reading that field reaches the instance whose view was created last. onResume passes
 * the class's simple name to the inherited listener when one is set. A back press delivered
 * through onThisFragmentBackPressToDo navigates up one destination.
 */
package com.valvofen.mylibrary.material_design.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.Switch;

import androidx.navigation.Navigation;

import com.valvofen.mylibrary.R;
import com.valvofen.mylibrary.interfaces.Contract;
import com.valvofen.mylibrary.utils.ToastUtil;

public class MD13SwitchFragment extends MDBaseFragment implements View.OnClickListener
        , Contract.OnBackPressedListener {
    /**
     * This field is static, so all instances share it. It points at whichever instance last
     * created its view, and is cleared when that instance's view is destroyed.
     */
    public static Contract.OnBackPressedListener onBackPressedListener;
    public MD13SwitchFragment() {

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_md13_switch, container, false);

        // 获取 Switch 引用
        Switch switchButton = view.findViewById(R.id.switch_button); // 确保使用正确的 ID

        // 设置监听器来处理 Switch 状态变化
        switchButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Fires on every change of the checked state, from a tap or from code, so setting
                // the switch programmatically also shows a toast.
                if (isChecked) {
                    // Switch 被打开
                    ToastUtil.toast("Switch 被打开");
                } else {
                    // Switch 被关闭
                    ToastUtil.toast("Switch 被关闭");
                }
            }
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
        MD13SwitchFragment.onBackPressedListener = onBackPressedListener;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The listener is an inherited field that may be null; it receives the simple class name,
        // here MD13SwitchFragment.
        if(onCurFragmentChangedListener != null){
            onCurFragmentChangedListener.onThisFragmentToDo(MD13SwitchFragment.class.getSimpleName());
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
        // requireView throws IllegalStateException once the view is gone, so this may only run
        // between onCreateView and onDestroyView.
        Navigation.findNavController(requireView()).navigateUp();
    }
}
