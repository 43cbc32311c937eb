/*
 * Shows caller-supplied ViewGroups in a RecyclerView, one per row, each placed inside an empty
 * FrameLayout holder. addView appends to the list and notifies an insert at the new last index;
 * for example, a third view is announced at position 2.
 */
package com.jaltarex.enver.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class CurveChildAdapter2 extends RecyclerView.Adapter<CurveChildAdapter2.CurveChildViewHolder> {
    String TAG = getClass().getSimpleName();
    // 自定义ViewHolder类
    static class CurveChildViewHolder extends RecyclerView.ViewHolder {
        FrameLayout container; // 用于承载单个ViewGroup的容器

        CurveChildViewHolder(View itemView) {
            super(itemView);
            container = (FrameLayout) itemView;
        }
    }

    // 存储所有子View（ViewGroup）
    private final List<ViewGroup> viewList = new ArrayList<>();

    /**
     * Static, so every constructor call overwrites the values seen by all instances.
     */
    private static String stationId;
    private static FragmentManager fragmentManager;

    public CurveChildAdapter2(String stationId, FragmentManager fragmentManager) {
        CurveChildAdapter2.stationId = stationId;
        CurveChildAdapter2.fragmentManager = fragmentManager;
    }


    @Override
    public CurveChildViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 创建空容器，后续绑定真实View
        FrameLayout container = new FrameLayout(parent.getContext());
        // Height wraps the hosted view, so each row is as tall as its child.
        container.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        ));

        return new CurveChildViewHolder(container);
    }

    @Override
    public void onBindViewHolder(CurveChildViewHolder holder, int position) {
        // 获取当前位置的ViewGroup
        ViewGroup relation = viewList.get(position);

        // 清空容器并添加实际View
        holder.container.removeAllViews();
        // The container is emptied first because a recycled holder still holds its earlier child.
        // The ViewGroup itself must have no other parent, since addView throws if it does.
        holder.container.addView(relation);
    }

    @Override
    public int getItemCount() {
        return viewList.size();
    }


    // 添加ViewGroup的方法
    public void addView(ViewGroup viewGroup) {
        viewList.add(viewGroup);
        notifyItemInserted(viewList.size() - 1);
    }
}
