package com.jaltarex.enver.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds one battery card of the UID battery list.
 */
public class UidBatteryListHolder extends RecyclerView.ViewHolder {
    View view;

    public UidBatteryListHolder(View itemView) {
        super(itemView);
        view = itemView;
    }

    public View findViewById(int id) {
        return view.findViewById(id);
    }
}
