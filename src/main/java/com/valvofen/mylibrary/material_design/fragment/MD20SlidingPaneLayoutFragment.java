/*
 * Hosts a SlidingPaneLayout and logs its slide, open and close events, alongside the shared
 * back-press wiring. onCreateView inflates the layout, attaches a log-only panel listener when the
 * sliding pane id is present, and calls initListeners to put this instance in the static back
 * listener. onResume reports the class name to the inherited listener when it is set, and
 * onThisFragmentBackPressToDo navigates up.
 */
package com.valvofen.mylibrary.material_design.fragment;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.navigation.Navigation;
import androidx.slidingpanelayout.widget.SlidingPaneLayout;

import com.valvofen.mylibrary.R;
import com.valvofen.mylibrary.interfaces.Contract;

public class MD20SlidingPaneLayoutFragment extends MDBaseFragment implements View.OnClickListener
        , Contract.OnBackPressedListener {
    /**
     * Static and shared by all instances; it holds whichever instance last ran onCreateView.
     */
    public static Contract.OnBackPressedListener onBackPressedListener;

    private SlidingPaneLayout slidingPaneLayout;
    private View sidePanel;
    private View mainContent;

    public MD20SlidingPaneLayoutFragment() {
        
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_md20_sliding_pane_layout, container, false);

        // Initialize SlidingPaneLayout
        slidingPaneLayout = view.findViewById(R.id.sliding_pane_layout);


        // findViewById returns null when the inflated layout has no view with this id; the check
        // then skips the listener instead of throwing.
        if (slidingPaneLayout != null) {
            slidingPaneLayout.setPanelSlideListener(new SlidingPaneLayout.PanelSlideListener() {
                @Override
                public void onPanelSlide(@NonNull View panel, float slideOffset) {
                    // Called repeatedly while the pane moves, with slideOffset running from 0 when
                    // closed to 1 when fully open; only a fixed message is logged.
                    Log.d("onPanelSlide", " sliding event");
                }

                @Override
                public void onPanelOpened(@NonNull View panel) {
                    Log.d("onPanelSlide", " opened event");
                }

                @Override
                public void onPanelClosed(@NonNull View panel) {
                    Log.d("onPanelSlide", " closed event");
                }
            });
        }

        initListeners();
        return view;
    }

    public void initData() {

    }

    public void initViews() {

    }

    @Override
    public void onClick(View v) {

    }
    public void setOnBackPressedListener(Contract.OnBackPressedListener onBackPressedListener) {
        MD20SlidingPaneLayoutFragment.onBackPressedListener = onBackPressedListener;
    }

    @Override
    public void onResume() {
        super.onResume();
        if(onCurFragmentChangedListener != null){
            onCurFragmentChangedListener.onThisFragmentToDo(MD20SlidingPaneLayoutFragment.class.getSimpleName());
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    public void initListeners() {
        setOnBackPressedListener(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onThisFragmentBackPressToDo() {
        // requireView throws if the view has been destroyed, so this must only run while the
        // fragment's view exists.
        Navigation.findNavController(requireView()).navigateUp();
    }
}
