/*
 * Demo screen for a ProgressBar: onCreateView inflates the layout, shows the bar and schedules it
 * to hide three seconds later, then registers this fragment as the static back-press listener.
 * Back presses navigate up, and each resume reports the class name to the inherited
 * fragment-change listener.
 */
package com.valvofen.mylibrary.material_design.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.navigation.Navigation;

import com.valvofen.mylibrary.R;
import com.valvofen.mylibrary.interfaces.Contract;

public class MD11ProgressBarFragment extends MDBaseFragment implements View.OnClickListener, Contract.OnBackPressedListener {

    private ProgressBar progressBar;
    public static Contract.OnBackPressedListener onBackPressedListener;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_md11_progress_bar, container, false);

        // Must be found before simulateLongOperation runs, since that method uses the field at
        // once and again inside the delayed runnable.
        progressBar = view.findViewById(R.id.progressBar);

        // Simulate a time-consuming operation
        simulateLongOperation();

        initListeners();
        return view;
    }

    @Override
    public void onClick(View view) {

    }

    public void initListeners() {
        /* 监听BackUp按键 */
        this.setOnBackPressedListener(this);
    }

    public void initViews() {

    }

    public void initData() {

    }

    /**
     * Makes the bar visible, then posts to a handler on the calling thread's looper, the main
     * thread here, a runnable that hides it 3000 ms later; the delay counts from view creation,
     * not from when the bar is first drawn. GONE rather than INVISIBLE also frees the bar's layout
     * space.
     */
    private void simulateLongOperation() {
        // Show the ProgressBar
        progressBar.setVisibility(View.VISIBLE);

        // Simulate a time-consuming operation
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Hide the ProgressBar after the operation is complete
                progressBar.setVisibility(View.GONE);
            }
        }, 3000); // 3000 milliseconds (3 seconds) for simulation
    }

    //设置返回键监听器
    public void setOnBackPressedListener(Contract.OnBackPressedListener onbackPressedListener)
    {
        // Static slot shared by all instances; the newest onCreateView replaces it.
        MD11ProgressBarFragment.onBackPressedListener = onbackPressedListener;
    }

    @Override
    public void onResume()
    {
        super.onResume();

        // Inherited listener, may be null; receives this literal class name on each resume.
        if (onCurFragmentChangedListener != null) {
            onCurFragmentChangedListener.onThisFragmentToDo("MD11ProgressBarFragment");
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onThisFragmentBackPressToDo() {
        // requireView throws IllegalStateException if no view exists.
        Navigation.findNavController(requireView()).navigateUp();
    }


}
