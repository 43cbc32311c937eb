/*
 * Hosts a CustomVideoWidget and loads it with one sample video. onCreateView registers the
 * fragment as the static back-press handler and initializes the widget with this fragment and its
 * child FragmentManager. onViewCreated then builds a VideoBean and passes it to the widget with
 * setDataToView. Back presses navigate up.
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
import com.valvofen.mylibrary.material_design.widget.CustomVideoWidget;

import java.util.UUID;

public class MD33VideoFragment extends MDBaseFragment implements View.OnClickListener, Contract.OnBackPressedListener{
    /**
     * Static, so all instances share it; initListeners replaces it with the newest fragment.
     */
    public static Contract.OnBackPressedListener onBackPressedListener;

    CustomVideoWidget sel_video1;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_md33_video_fragment, container, false);// InflaterParams 和 rootViewGroup
        initListeners();
        sel_video1 = rootView.findViewById(R.id.sel_video1);
        // init runs here, before onViewCreated supplies data, with the child FragmentManager tied
        // to this fragment.
        sel_video1.init(this, getChildFragmentManager());
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each view creation gets a new random uuid. minSeconds is 20 and only selection is
        // switched on. The path is the enver.media.url system property, or the default base when
        // it is unset, plus a fixed upload path.
        CustomVideoWidget.VideoBean bean = CustomVideoWidget.VideoBean.builder()
                .desc("测试照片")
                .uuid(UUID.randomUUID().toString())
                .minSeconds(20)
                .path(System.getProperty("enver.media.url", "http://203.0.113.10") + "/onchat_backend/uploads/1753350474323562498.mp4")
                .ifCanSel(true)
                .build();
        // Takes only the bean, with no key.
        sel_video1.setDataToView(bean);
    }

    public void setOnBackPressedListener(Contract.OnBackPressedListener onBackPressedListener) {
        this.onBackPressedListener = onBackPressedListener;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (onCurFragmentChangedListener != null) {
            onCurFragmentChangedListener.onThisFragmentToDo("MD33VideoFragment");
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
        // requireView throws IllegalStateException if the view has already been destroyed.
        Navigation.findNavController(requireView()).navigateUp();// 返回上一个页面
    }
}
