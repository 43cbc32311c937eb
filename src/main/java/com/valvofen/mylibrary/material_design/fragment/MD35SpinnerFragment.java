/*
 * Demo page for the spinner form widget. On view creation it builds one SpinnerBean with two
 * string options and one car object option, then passes it to the widget. It then replays a server
 * backfill on the main looper in three steps, two seconds apart. While its view exists, the
 * instance sits in the class's static onBackPressedListener: onCreateView sets it and
 * MDBaseFragment.onDestroyView clears it. A back press navigates up, and onResume reports the page
 * name to the shared page-change listener.
 */
package com.valvofen.mylibrary.material_design.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.navigation.Navigation;

import com.tencent.bugly.crashreport.BuglyLog;
import com.valvofen.mylibrary.R;
import com.valvofen.mylibrary.interfaces.Contract;
import com.valvofen.mylibrary.material_design.widget.CustomSpinnerWidget;
import com.valvofen.mylibrary.models.CarManageBean;
import com.valvofen.mylibrary.utils.MyStringUtils;

import java.util.ArrayList;
import java.util.UUID;

public class MD35SpinnerFragment extends MDBaseFragment implements View.OnClickListener, Contract.OnBackPressedListener {

    /**
     * 说明: 下拉选择表单组件
     */
    public MD35SpinnerFragment() {
    }

    /**
     * Static, so all instances of this class share one slot; the setter writes here even though it
     * is reached through this.
     */
    public static Contract.OnBackPressedListener onBackPressedListener;

    /**
     * Assigned in onCreateView and used by getDownData and its delayed steps, so it must be set
     * before onViewCreated runs.
     */
    CustomSpinnerWidget customSpinnerWidget;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View myView = inflater.inflate(R.layout.fragment_md35_spinner_fragment, container, false);
        initListeners();
        customSpinnerWidget = myView.findViewById(R.id.custom_widget);
        return myView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView has assigned customSpinnerWidget, which this needs.
        getDownData();
    }


    private void getDownData() {

        try {

            // A new random uuid is made on each view creation, so a recreated view gets a
            // different bean id.
            CustomSpinnerWidget.SpinnerBean spinnerBean = CustomSpinnerWidget.SpinnerBean.builder().uuid(UUID.randomUUID().toString()).desc("测试")
                    .spinnerOptionValueList(new ArrayList<String>() {{
                        add("AAA");
                        add("BBB");
                    }})
                    .value("xx")
                    .fieldName("carNum")
                    .spinnerOptionObjList(new ArrayList<Object>() {{ //演示下，取消值类型泛型限制的使用方法：<?>
                        add(CarManageBean.builder().carNum("苏A12345").carId(1L).build());
                    }})
                    .position(0) //缺省
                    .ifEnableSpinnerSelect(true)
                    .ifShowDefaultTitle(true)
                    .build();
            // This try catches only exceptions thrown while building, setting and posting; the
            // delayed steps run later on the looper, outside it.
            customSpinnerWidget.setDataToView(spinnerBean);


            //模拟服务器数据回填修改页面用
            new Handler().postDelayed(() -> {
                // The string equals the carNum of the single object option added above. Measured
                // from onViewCreated, this step runs at about 2 s, selection by position 0 at
                // about 4 s and the reads at about 6 s. Each delay starts only when the step
                // before it runs.
                customSpinnerWidget.selectOptionByValue("苏A12345");

                new Handler().postDelayed(() -> {
                    customSpinnerWidget.selectOptionByPos(0);

                    new Handler().postDelayed(() -> {


                        customSpinnerWidget.getSpinnerValue();
                        customSpinnerWidget.getDataFromView();
                    }, 2 * 1000);

                }, 2 * 1000);

            }, 2 * 1000);

        } catch (Exception e) {
            BuglyLog.e("getDownData err:", MyStringUtils.ofNullable(e.getMessage(), ""));

        }

    }

    public void setOnBackPressedListener(Contract.OnBackPressedListener onBackPressedListener) {
        this.onBackPressedListener = onBackPressedListener;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including a return from a page above, and passes the literal class
        // name; nothing is sent while no listener is set.
        if (onCurFragmentChangedListener != null) onCurFragmentChangedListener.onThisFragmentToDo("MD35SpinnerFragment");
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    public void initData() {
    }

    public void initViews() {
    }

    public void initListeners() {
        // Makes this instance the class-wide back handler. A later instance overwrites it, and
        // MDBaseFragment clears the slot only if it still holds this one.
        setOnBackPressedListener(this);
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
        // Pops this destination off the NavController that hosts the view; requireView throws
        // IllegalStateException if it is called after the view is destroyed.
        Navigation.findNavController(requireView()).navigateUp();
    }
}
