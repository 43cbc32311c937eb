/*
 * Demo screen for a CardView: onCreateView inflates the layout, finds the card and its two text
 * views, fills them with a fixed title and body, and registers this fragment as the static
 * back-press listener. Back presses navigate up; each resume reports the class name to the
 * inherited fragment-change listener.
 */
package com.valvofen.mylibrary.material_design.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.navigation.Navigation;

import com.valvofen.mylibrary.R;
import com.valvofen.mylibrary.interfaces.Contract;

public class MD09CardViewFragment extends MDBaseFragment implements View.OnClickListener,
        Contract.OnBackPressedListener {

    private CardView cardView;
    private TextView titleTextView;
    private TextView contentTextView;
    public static Contract.OnBackPressedListener onBackPressedListener;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_md9_card_view, container, false);

        cardView = view.findViewById(R.id.cardView);
        titleTextView = view.findViewById(R.id.titleTextView);
        contentTextView = view.findViewById(R.id.contentTextView);

        // The texts are set in code on every view creation, replacing whatever the layout
        // declares.
        titleTextView.setText("Card Title");
        contentTextView.setText("Card Content");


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
        MD09CardViewFragment.onBackPressedListener = onbackPressedListener;
    }

    @Override
    public void onResume()
    {
        super.onResume();

        // Inherited listener, possibly null; receives this literal class name on each resume.
        if (onCurFragmentChangedListener != null) {
            onCurFragmentChangedListener.onThisFragmentToDo("MD09CardViewFragment");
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
        // requireView throws IllegalStateException if the fragment has no view when this is
        // called.
        Navigation.findNavController(requireView()).navigateUp();
    }

}
