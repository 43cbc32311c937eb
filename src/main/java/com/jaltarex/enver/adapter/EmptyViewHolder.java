/*
 * Wraps an item view as a RecyclerView holder with no fields or binding.
 */
package com.jaltarex.enver.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class EmptyViewHolder extends RecyclerView.ViewHolder {
    public EmptyViewHolder(View itemView) {
        super(itemView);
    }
}
