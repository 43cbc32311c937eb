/*
 * Demo page for the map position widget. onCreateView binds the widget to this fragment and its
 * child fragment manager. onViewCreated registers this as MapBoxActivity's static before-confirm
 * check, then sets a bean with fixed coordinates, the edit position type and automatic positioning
 * turned on. A confirmation passes only when the two points are no more than 10 apart, and the
 * result message goes through the callback. The widget is torn down in onDestroy, and back presses
 * navigate up through the class's static listener.
 */
package com.valvofen.mylibrary.material_design.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.navigation.Navigation;

import com.valvofen.mylibrary.R;
import com.valvofen.mylibrary.interfaces.Contract;
import com.valvofen.mylibrary.material_design.widget.CustomMapboxWidget;
import com.valvofen.mylibrary.utils.LatLngDistanceCalcUtil;
import com.valvofen.mylibrary.view.activity.MapBoxActivity;

import java.util.UUID;

public class MD36MapboxFragment extends MDBaseFragment implements View.OnClickListener, Contract.OnBackPressedListener, Contract.BeforeConfirmMapPosEventListener {

    /**
     * 说明: 点击地址定位组件（使用系统定位技术、MapBox呈现地图）
     */
    public MD36MapboxFragment() {
    }

    public static Contract.OnBackPressedListener onBackPressedListener;

    CustomMapboxWidget custom_widget;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View myView = inflater.inflate(R.layout.fragment_md36_mapbox_fragment, container, false);
        initListeners();
        custom_widget = myView.findViewById(R.id.custom_widget);
        // Runs before setDataToView in onViewCreated, so the widget already has its host fragment
        // and child fragment manager when data arrives.
        custom_widget.init(this, getChildFragmentManager());
        return myView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Registers the confirm check first, before the widget receives any data.
        initViews();

        // Longitude and latitude are fixed demo values; posType carries the enum's code, not the
        // enum itself.
        CustomMapboxWidget.MapboxBean mapBoxBean = CustomMapboxWidget.MapboxBean.builder()
                .uuid(UUID.randomUUID().toString())
                .lng(120.666669)
                .lat(31.999996)
                .posType(CustomMapboxWidget.POS_TYPE_ENUM.修改定位.toCode())
                .ifNeedAutoPositioning(true)
                .build();
        custom_widget.setDataToView(mapBoxBean);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy, on the widget kept from onCreateView.
        custom_widget.onDestroy();
    }

    @Override
    public boolean beforeConfirmAction(double lat1, double lng1, double lat2, double lng2, Contract.MyCallback myCallback) {

        // The callback is called exactly once, with null meaning pass, and the return value
        // repeats that decision. For example, a distance of 12.5 sends a message quoting 12.5 and
        // returns false, while exactly 10 is not greater than 10 and passes with a null message.
        double distance = LatLngDistanceCalcUtil.getDistance(lat1, lng1, lat2, lng2);
        if (distance > 10) { //如果定位两点的距离 > 10米，则不通过
            myCallback.onResult("当前农户工程定位与开发人员的定位不一致，当前距离:"+distance+"米 > 10米，请核对当前定位是否在目标房屋门口?或者通知开发人员校正农户位置定位");
            return false;
        }

        myCallback.onResult(null);
        return true;
    }

    public void setOnBackPressedListener(Contract.OnBackPressedListener onBackPressedListener) {
        // Writes the static slot shared by every instance of this class.
        this.onBackPressedListener = onBackPressedListener;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (onCurFragmentChangedListener != null)
            onCurFragmentChangedListener.onThisFragmentToDo("MD36MapboxFragment");
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    public void initData() {
    }

    public void initViews() {
        MapBoxActivity.setBeforeConfirmEventListener(this);
    }

    public void initListeners() {
        // Makes this instance the class-wide back handler; MDBaseFragment.onDestroyView clears it
        // only if it still holds this one.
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
        Navigation.findNavController(requireView()).navigateUp();
    }
}
