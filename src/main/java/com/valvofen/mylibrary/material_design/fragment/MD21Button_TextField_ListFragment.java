/*
 * Appends text typed into a Material text field to a vertical RecyclerView when a custom button is
 * clicked. onCreateView wires the views and the adapter, registers the fragment as the shared
 * back-press handler, and writes a title into the button under the key btn_title. The click
 * handler reads that key back before it checks the input.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.google.android.material.textfield.TextInputEditText;
import com.valvofen.mylibrary.R;
import com.valvofen.mylibrary.interfaces.Contract;
import com.valvofen.mylibrary.material_design.adapter.RecyclerViewAdapter;
import com.valvofen.mylibrary.material_design.widget.CustomMaterialButton;
import com.valvofen.mylibrary.utils.MyStringUtils;
import com.valvofen.mylibrary.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class MD21Button_TextField_ListFragment extends MDBaseFragment implements View.OnClickListener, Contract.OnBackPressedListener {

    /**
     * Static, so every instance shares one slot, and whichever fragment last ran initListeners
     * owns it.
     */
    public static Contract.OnBackPressedListener onBackPressedListener;

    private View curView;

    private CustomMaterialButton customButton;
    private TextInputEditText editText;
    private RecyclerView recyclerView;
    private List<String> dataList;
    private RecyclerViewAdapter adapter;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the FragmentManager adds the returned view to the
        // container itself.
        curView = inflater.inflate(R.layout.fragment_md21_button_textfield_list, container, false);// InflaterParams 和 rootViewGroup
        customButton = curView.findViewById(R.id.button);
        editText = curView.findViewById(R.id.edit_text);
        recyclerView = curView.findViewById(R.id.recycler_view);
        // The listener is set before dataList and adapter exist. This works because a click is
        // only dispatched after this method has returned.
        customButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (customButton != null) {
                    // On every click, even when the input is empty, shows the btn_title value
                    // serialized with fastjson.
                    ToastUtil.toast("fillDataBean -> result : " + JSON.toJSONString(customButton.getDataFromView("btn_title")));
                }

                String text = editText.getText().toString();
                // Null, empty or whitespace-only text ends the click with a warning toast, so "  "
                // never becomes a row.
                if (MyStringUtils.isNullOrEmptyOrBlank(text)) {
                    ToastUtil.toast("输入不能为空");
                    return;
                }
                dataList.add(text);
                // Rebinds all rows, not just the new one: going from 3 to 4 items binds all four
                // again.
                adapter.notifyDataSetChanged();
            }
        });

        dataList = new ArrayList<>();
        adapter = new RecyclerViewAdapter(dataList);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);

        initListeners();
        setDataToView();    // 设置数据

        return curView;
    }

    private void setDataToView() {
        // 设置Button数据
        if (customButton != null) {
            // Uses the same key the click handler reads back.
            customButton.setDataToView("这是一个新的标题", "btn_title");
        }
    }

    public void setOnBackPressedListener(Contract.OnBackPressedListener onBackPressedListener) {
        this.onBackPressedListener = onBackPressedListener;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (onCurFragmentChangedListener != null) {
            onCurFragmentChangedListener.onThisFragmentToDo("MD21Button_TextField_ListFragment");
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
        // requireView throws IllegalStateException when the fragment has no view, so this only
        // works between onCreateView and onDestroyView.
        Navigation.findNavController(requireView()).navigateUp();// 返回上一个页面
    }
}
