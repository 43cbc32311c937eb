/*
 * Demo page for an options menu owned by the fragment. It opts into the menu, inflates
 * fragment_menu into the menu the host passes in, and consumes clicks on its two items without
 * further action. The instance sits in the class's static onBackPressedListener from onCreateView
 * until MDBaseFragment.onDestroyView clears it. A back press navigates up, and onResume reports
 * the page name to the shared page-change listener.
 */
package com.valvofen.mylibrary.material_design.no_use;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.navigation.Navigation;

import com.valvofen.mylibrary.R;
import com.valvofen.mylibrary.interfaces.Contract;
import com.valvofen.mylibrary.material_design.fragment.MDBaseFragment;

public class MD17MenuFragment extends MDBaseFragment implements View.OnClickListener, Contract.OnBackPressedListener {

    public MD17MenuFragment() {
    }

    public static Contract.OnBackPressedListener onBackPressedListener;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View myView = inflater.inflate(R.layout.fragment_md17_menu, container, false);
        setHasOptionsMenu(true);//启用Fragment的选项菜单
        initListeners();
        return myView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);//启用Fragment的选项菜单
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setHasOptionsMenu(true);//启用Fragment的选项菜单
    }

    /**
     * 虽然已经抽取了menu布局xml，但是不load，不调inflater.inflate不显示
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Adds the resource's items to the menu the host passes in.
        inflater.inflate(R.menu.fragment_menu, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_item1) {
            // Returning true marks the click as handled so it is not passed on; neither item does
            // anything else here.
            return true;
        }

        if (id == R.id.action_item2) {
            return true;
        }

        // Any other id goes to Fragment's default, which returns false so the click can be handled
        // elsewhere.
        return super.onOptionsItemSelected(item);
    }

    public void setOnBackPressedListener(Contract.OnBackPressedListener onBackPressedListener) {
        this.onBackPressedListener = onBackPressedListener;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Passes the literal class name on every resume, and only when a listener is set.
        if (onCurFragmentChangedListener != null) onCurFragmentChangedListener.onThisFragmentToDo("MD17MenuFragment");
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
