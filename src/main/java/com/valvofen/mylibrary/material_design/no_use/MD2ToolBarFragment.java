/*
 * Demo page for a Toolbar. It inflates the layout, finds the toolbar and gives it a fixed title,
 * then registers itself in the class's static back listener, which MDBaseFragment.onDestroyView
 * clears. onResume reports the page name to the shared page-change listener, and a back press
 * navigates up.
 */
package com.valvofen.mylibrary.material_design.no_use;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.navigation.Navigation;

import com.valvofen.mylibrary.R;
import com.valvofen.mylibrary.interfaces.Contract;
import com.valvofen.mylibrary.material_design.fragment.MDBaseFragment;

public class MD2ToolBarFragment extends MDBaseFragment implements View.OnClickListener, Contract.OnBackPressedListener {

    public MD2ToolBarFragment() {
    }

    public static Contract.OnBackPressedListener onBackPressedListener;


    private Toolbar toolbar;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View myView = inflater.inflate(R.layout.fragment_md2_tool_bar, container, false);
        // The layout must contain a Toolbar with this id; otherwise findViewById returns null and
        // the setTitle call below throws.
        toolbar = myView.findViewById(R.id.toolbar);
        toolbar.setTitle("aaa");
        initListeners();
        return myView;
    }


    public void setOnBackPressedListener(Contract.OnBackPressedListener onBackPressedListener) {
        this.onBackPressedListener = onBackPressedListener;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Passes the literal class name on every resume, and only when a listener is set.
        if (onCurFragmentChangedListener != null) onCurFragmentChangedListener.onThisFragmentToDo("MD2ToolBarFragment");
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
        // Makes this instance the class-wide back handler; MDBaseFragment clears it only if it
        // still holds this one.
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
        // IllegalStateException if the view is already gone.
        Navigation.findNavController(requireView()).navigateUp();
    }
}
