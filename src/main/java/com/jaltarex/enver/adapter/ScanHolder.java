/*
 * Holds an inflated scan row and returns its child views by id, each cast to the type its getter
 * declares.
 */
package com.jaltarex.enver.adapter;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * description :  {@link ScanAdapter} 的展示控件的持有者
 */
public class ScanHolder extends RecyclerView.ViewHolder {
    /**
     *  子view
     */
    View findView;
    /**
     * 全局的Context 环境
     */
    Context mContext;

    public ScanHolder(View itemView, Context context) {
        super(itemView);
        findView = itemView;
        this.mContext = context;
    }

    /**
     * The return type is inferred from the caller, so pairing an id with the wrong view type fails
     * with a ClassCastException at the call site.
     */
    private <T extends View> T findViewByid(int id) {
        return findView.findViewById(id);
    }

    /**
     *  获取一个textView
     */
    public TextView getTextViw(int id) {
        return findViewByid(id);
    }

    /**
     *  获取一个按钮
     */
    public Button getButton(int id) {
        return findViewByid(id);
    }
    /**
     *  获取一个LinearLayout
     */
    public LinearLayout getLinearLayout(int id) {
        return  findViewByid(id);
    }
}
