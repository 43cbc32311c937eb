/*
 * Demo screen for a SeekBar with a start button. onCreateView finds the bar, a progress label and
 * the button, keeps the label in step with the bar's progress, and makes the button step the bar
 * from 0 to 100 every 100 ms on the main thread. It then registers this fragment as the static
 * back-press listener, whose callback navigates up, and each resume reports the class name to the
 * inherited fragment-change listener.
 */
package com.valvofen.mylibrary.material_design.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.navigation.Navigation;

import com.valvofen.mylibrary.R;
import com.valvofen.mylibrary.interfaces.Contract;

public class MD12SeekBarFragment extends MDBaseFragment implements View.OnClickListener, Contract.OnBackPressedListener {

    private SeekBar seekBar;
    private TextView progressTextView;
    public static Contract.OnBackPressedListener onBackPressedListener;
    private Button btnBegin;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_md12_seek_bar, container, false);

        seekBar = view.findViewById(R.id.seekBar);
        progressTextView = view.findViewById(R.id.progressTextView);
        btnBegin = view.findViewById(R.id.btn_begin);

        // Set up a listener to handle progress changes
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // This method is called when the progress changes
                progressTextView.setText("Progress: " + progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // This method is called when the user starts to drag the SeekBar
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // This method is called when the user stops dragging the SeekBar
            }
        });

        // The button's own anonymous listener does the work while the fragment's onClick stays
        // empty; each click starts a new chain at 0.
        btnBegin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                autoSetProgress(0);
            }

            private void runProgressLoop() {
                Looper.prepare();
                for (int i = 0; i <= 100; i++) {
                    final int progress = i;
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            seekBar.setProgress(progress);
                        }
                    });

                    try {
                        Thread.sleep(100); // Sleep for 100 milliseconds between updates
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                Looper.loop();
            }

            // Each call posts one runnable, 100 ms ahead, to a handler on the calling thread's
            // looper, the main thread here. The runnable sets the bar and calls this method again
            // with progress + 1, so values 0 through 100 are set one by one: 101 steps, about 10.1
            // seconds. The call for 101 still posts a runnable, which fails the range check and
            // ends the chain.
            private void autoSetProgress(int progress) {
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // In a chain started from 0 the lower bound always holds; the upper bound
                        // is what stops it.
                        if (progress >= 0 && progress <=100) {
                            seekBar.setProgress(progress);
                            autoSetProgress(progress + 1); // Recursive call with increased progress
                        }
                    }
                }, 100); // Delay for 100 milliseconds between updates
            }
        });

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

    //设置返回键监听器
    public void setOnBackPressedListener(Contract.OnBackPressedListener onbackPressedListener)
    {
        // Static and shared by every instance; the newest onCreateView overwrites it.
        MD12SeekBarFragment.onBackPressedListener = onbackPressedListener;
    }

    @Override
    public void onResume()
    {
        super.onResume();

        // Inherited listener, may be null; receives this literal class name on each resume.
        if (onCurFragmentChangedListener != null) {
            onCurFragmentChangedListener.onThisFragmentToDo("MD12SeekBarFragment");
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
        // requireView throws IllegalStateException if the fragment has no view.
        Navigation.findNavController(requireView()).navigateUp();
    }


}
