/*
 * Wraps a list row view for RecyclerView and caches none of its child views.
 */
package com.jaltarex.enver.p2p.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 安规列表项 ViewHolder
 */
public class AnGuiHoder extends RecyclerView.ViewHolder {
    public AnGuiHoder(View itemView) {
        super(itemView);

    }
}
