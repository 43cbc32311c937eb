/*
 * Demo screen for a CustomFloatingActionButton. onCreateView inflates the layout, routes the
 * button's clicks to onClick, which shows a "fab!" toast, registers back handling and pushes
 * sample data into the widget. Back handling goes through a static field this fragment fills with
 * itself, so whatever reads that field calls onThisFragmentBackPressToDo, which navigates up one
 * step. Each resume also reports the class name to the inherited fragment-change listener.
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
import com.valvofen.mylibrary.material_design.widget.CustomFloatingActionButton;
import com.valvofen.mylibrary.utils.ToastUtil;

public class MD03FloatingActionButtonFragment extends MDBaseFragment implements View.OnClickListener, Contract.OnBackPressedListener
{
    private View curView;
    /**
     * Static, so one slot is shared by every instance of this class; the instance whose
     * onCreateView ran last owns it.
     */
    public static Contract.OnBackPressedListener onBackPressedListener;

    CustomFloatingActionButton fab;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        curView = inflater.inflate(R.layout.fragment_md3_floating_action_button, container, false);
        fab = curView.findViewById(R.id.fab);
        fab.setOnClickListener(this);

        initListeners();
        // Runs after fab has been looked up above, because setDataToView dereferences that field.
        setDataToView();
        return curView;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.fab) {
            ToastUtil.toast("fab!");
        }
    }

    private void setDataToView() {
        fab.setDataToView("fab1", "title");
    }

    //设置返回键监听器
    public void setOnBackPressedListener(Contract.OnBackPressedListener onbackPressedListener)
    {
        MD03FloatingActionButtonFragment.onBackPressedListener = onbackPressedListener;
    }

    @Override
    public void onResume()
    {
        super.onResume();

        // The listener is inherited and may be unset; when set it receives this literal class name
        // on every resume.
        if (onCurFragmentChangedListener != null) {
            onCurFragmentChangedListener.onThisFragmentToDo("MD03FloatingActionButtonFragment");
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }


    public void initListeners() {
        /* 监听BackUp按键 */
        this.setOnBackPressedListener(this);
    }

    public void initViews() {

    }

    public void initData() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onThisFragmentBackPressToDo() {
        // requireView throws IllegalStateException when the fragment has no view, so this only
        // works between onCreateView and onDestroyView.
        Navigation.findNavController(requireView()).navigateUp();
    }


}
