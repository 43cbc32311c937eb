/*
 * Demo screen for a CustomTabLayout holding three TabFragment pages. onCreateView inflates the
 * layout, registers the fragment as the static back-press listener, and defers tab setup through
 * delayDo, which finds the widget, hands it the child fragment manager with three titles and three
 * pages, and subscribes this fragment to tab selection. On each selection onTabSelected writes a
 * two-digit page number into the selected page's tv_number view. Back presses navigate up, and
 * each resume reports the class name to the inherited fragment-change listener.
 */
package com.valvofen.mylibrary.material_design.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import com.google.android.material.tabs.TabLayout;
import com.valvofen.mylibrary.R;
import com.valvofen.mylibrary.interfaces.Contract;
import com.valvofen.mylibrary.material_design.widget.CustomTabLayout;

import java.util.ArrayList;

public class MD04TabLayoutFragment extends MDBaseFragment implements View.OnClickListener,
        Contract.OnBackPressedListener, CustomTabLayout.TabSelectedListener {

    private View curView;
    /**
     * Static and shared by all instances; each onCreateView overwrites it with the newest
     * instance.
     */
    public static Contract.OnBackPressedListener onBackPressedListener;

    private CustomTabLayout customTabLayout;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        curView = inflater.inflate(R.layout.fragment_md4_tab_layout, container, false);

        initListeners();
        delayDo();
        return curView;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab, Fragment fragment) {
        int position = tab.getPosition();
        // Casts the page to TabFragment, so every page handed to initWidgetTabLayout must be one,
        // and its view must contain a tv_number view.
        AppCompatTextView textView = ((TabFragment) fragment).viewBinding.findViewById(R.id.tv_number);
        // Prefixes a zero to the one-based index: position 0 shows "01", position 2 shows "03".
        textView.setText("0" + (position + 1));
    }

    @Override
    public void onTabReSelected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabUnSelected(TabLayout.Tab tab) {

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
    }

    private void delayDo() {
        // A Handler built with no argument binds to the calling thread's looper, here the main
        // thread running onCreateView, so the runnable also runs on the main thread.
        Handler handler = new Handler();
        // A zero delay still queues the work, so it runs after onCreateView has returned the view
        // rather than during inflation.
        handler.postDelayed(new Runnable() {
            public void run() {
                try {
                    customTabLayout = curView.findViewById(R.id.custom_tab_layout);
                    // Titles and pages are passed in matching order, three of each; the
                    // double-brace list is an anonymous ArrayList subclass filled inline, and the
                    // child fragment manager keeps the pages owned by this fragment.
                    customTabLayout.initWidgetTabLayout(getChildFragmentManager(),
                            new String[]{"Tab1", "Tab2", "Tab3"},
                            new ArrayList<Object>() {{
                                add(new TabFragment(0, R.layout.fragment_tab_layout));
                                add(new TabFragment(1, R.layout.fragment_tab_layout));
                                add(new TabFragment(2, R.layout.fragment_tab_layout));
                            }});
                    customTabLayout.setTabSelectedListener(MD04TabLayoutFragment.this);
                    curView.invalidate();


                } catch (Exception e) {
                    // Any failure during setup, such as a missing view id, is printed and
                    // swallowed, leaving the tab layout uninitialised while the screen still
                    // shows.
                    e.printStackTrace();
                }
            }
        }, 0);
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

    @Override
    public void onClick(View view) {

    }

    public void initData() {

    }

    //设置返回键监听器
    public void setOnBackPressedListener(Contract.OnBackPressedListener onbackPressedListener)
    {
        MD04TabLayoutFragment.onBackPressedListener = onbackPressedListener;
    }

    @Override
    public void onResume()
    {
        super.onResume();

        if (onCurFragmentChangedListener != null) {
            onCurFragmentChangedListener.onThisFragmentToDo("MD04TabLayoutFragment");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onThisFragmentBackPressToDo() {
        // requireView throws IllegalStateException when the fragment has no view, so this must
        // only be called while the view exists.
        Navigation.findNavController(requireView()).navigateUp();
    }


}
