package com.jaltarex.enver.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds one UID row.
 */
public class UidListHolder extends RecyclerView.ViewHolder {
    View view;

    public UidListHolder(View itemView) {
        super(itemView);
        view = itemView;
    }

    public TextView getTextView(int id) {
        return (TextView) view.findViewById(id);
    }
}
