/*
 * Hosts a CustomPhotoWidget and feeds it a sample photo set. onCreateView registers the back-press
 * handler, then gives the widget this fragment and the child FragmentManager through init.
 * onViewCreated runs after that: it builds a PhotoBean and hands it over with setDataToView under
 * the key photo_test1. Back presses navigate up.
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
import com.valvofen.mylibrary.material_design.widget.CustomPhotoWidget;

import java.util.ArrayList;
import java.util.UUID;

public class MD32PhotoFragment extends MDBaseFragment implements View.OnClickListener, Contract.OnBackPressedListener{
    /**
     * Static slot shared by all instances, overwritten by initListeners.
     */
    public static Contract.OnBackPressedListener onBackPressedListener;

    CustomPhotoWidget sel_photo1;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_md32_photo_fragment, container, false);// InflaterParams 和 rootViewGroup
        initListeners();
        sel_photo1 = rootView.findViewById(R.id.sel_photo1);
        // Passes the child FragmentManager, scoped to this fragment, rather than the parent's.
        sel_photo1.init(this, getChildFragmentManager());
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView, so sel_photo1 is already found and initialized when the data
        // arrives. A fresh random uuid is made on each view creation, so returning to this screen
        // gives the bean a new id. maxCnt 3 and minCnt 1 are passed as they stand, along with two
        // starting paths.
        CustomPhotoWidget.PhotoBean bean = CustomPhotoWidget.PhotoBean.builder()
                .desc("测试照片")
                .uuid(UUID.randomUUID().toString())
                .maxCnt(3)
                .minCnt(1)
                .paths(new ArrayList<String>(){
                    {
                        // Each path is the base from the system property enver.media.url, or the
                        // built-in default when that property is unset, followed by a fixed upload
                        // path. The list is an anonymous ArrayList subclass filled in its instance
                        // initializer.
                        add(System.getProperty("enver.media.url", "http://203.0.113.10") + "/onchat_backend/uploads/1771005131342581761.jpg");
                        add(System.getProperty("enver.media.url", "http://203.0.113.10") + "/onchat_backend/uploads/1771005134328926209.jpg");
                    }
                })
                .ifCanSel(true)
                .ifCanSee(true)
                .ifCanDel(true)
                .build();
        // photo_test1 is the key the widget receives together with this bean.
        sel_photo1.setDataToView(bean, "photo_test1");
    }

    public void setOnBackPressedListener(Contract.OnBackPressedListener onBackPressedListener) {
        this.onBackPressedListener = onBackPressedListener;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (onCurFragmentChangedListener != null) {
            onCurFragmentChangedListener.onThisFragmentToDo("MD32PhotoFragment");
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
        // requireView fails with IllegalStateException if no view exists.
        Navigation.findNavController(requireView()).navigateUp();// 返回上一个页面
    }
}
