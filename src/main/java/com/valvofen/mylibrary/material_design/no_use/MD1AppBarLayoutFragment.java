/*
 * Demo AppBar page built on BaseFragment, with a generated view binding and its own presenter. Its
 * boolean and title hooks override BaseFragment's with fixed values. Unlike the pages based on
 * MDBaseFragment, it clears its static back listener itself in onDestroyView. initListeners
 * registers it, onResume reports the page name when a page-change listener is set, and a back
 * press navigates up.
 */
package com.valvofen.mylibrary.material_design.no_use;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.navigation.Navigation;

import com.valvofen.mylibrary.base.BaseFragment;
import com.valvofen.mylibrary.databinding.FragmentMd1AppbarlayoutBinding;
import com.valvofen.mylibrary.interfaces.Contract;
import com.valvofen.mylibrary.presenter.Md1AppBarLayoutPresenter;

public class MD1AppBarLayoutFragment extends BaseFragment<FragmentMd1AppbarlayoutBinding, Md1AppBarLayoutPresenter> implements Contract.IMd1AppBarLayoutView, View.OnClickListener, Contract.OnBackPressedListener {

    /**
     * 说明: AppBar
     */
    public MD1AppBarLayoutFragment() {
    }

    /**
     * Static, so every instance shares this slot; it is set in initListeners and cleared in
     * onDestroyView.
     */
    public static Contract.OnBackPressedListener onBackPressedListener;

    public void setOnBackPressedListener(Contract.OnBackPressedListener onBackPressedListener) {
        this.onBackPressedListener = onBackPressedListener;
    }

    @Override
    public FragmentMd1AppbarlayoutBinding onCreateViewBinding(LayoutInflater layoutInflater, ViewGroup parent) {
        // With attachToParent set to false, the container only supplies layout params and the
        // fragment system adds the root itself.
        return FragmentMd1AppbarlayoutBinding.inflate(layoutInflater, parent, false);
    }

    @Override
    public Md1AppBarLayoutPresenter createPresenter() {
        // Returns a new presenter each time the base asks for one.
        return new Md1AppBarLayoutPresenter();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passes the arguments bundle, not the saved state, to the base as its third parameter.
        return super.onCreateView(inflater, container, getArguments());
    }

    @Override
    public void onResume() {
        super.onResume();
        if (onCurFragmentChangedListener != null) onCurFragmentChangedListener.onThisFragmentToDo("MD1AppBarLayoutFragment");
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

    }

    @Override
    public void initData() {
    }

    @Override
    public void initViews() {
    }

    @Override
    public void initListeners() {
        // Makes this instance the class-wide back handler, replacing any earlier instance.
        setOnBackPressedListener(this);

    }

    @Override
    public boolean ifEnableFold() {
        return false;
    }

    @Override
    public boolean ifMostSimplized() {
        return true;
    }

    @Override
    public String setTitle() {
        return null;
    }

    @Override
    public String setTopTitle() {
        // Without arguments no top title is returned; any arguments bundle, even an empty one,
        // gives the fixed title.
        if (getArguments() == null) return null;
        return "MD1";
    }

    @Override
    public int setTitleTextColor() {
        return 0;
    }

    @Override
    public int setTitleBgColor() {
        return 0;
    }

    @Override
    public boolean scrollEnable() {
        return false;
    }

    @Override
    public boolean hideScrollToBtn() {
        return true;
    }

    @Override
    public boolean hideBottomNavigationView() {
        return false;
    }

    @Override
    public boolean hideTopAppBarView() {
        return false;
    }


    @Override
    public void onClick(View view) {
    }

    @Override
    public void onDestroyView() {
        // Checked before super runs, and cleared only if no newer instance has taken the slot.
        if (onBackPressedListener == this) onBackPressedListener = null;
        super.onDestroyView();
    }

    @Override
    public void onThisFragmentBackPressToDo() {
        // Pops this destination off the NavController that hosts the view; requireView throws
        // IllegalStateException if the view is already gone.
        Navigation.findNavController(requireView()).navigateUp();
    }
}
