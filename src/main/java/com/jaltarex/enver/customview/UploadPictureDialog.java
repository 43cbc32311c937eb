/*
 * Shows a bottom-anchored, full-width dialog that lists caller-supplied option titles above a
 * cancel label. builder inflates the layout, fills the list through the inner adapter, wires
 * cancel to dismiss and creates the Dialog. It must therefore run before show or dismiss. Taps on
 * an option go to the OnItemClick callback with the row position and do not close the dialog
 * themselves.
 */
package com.jaltarex.enver.customview;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.jaltarex.enver.R;
import com.jaltarex.enver.utils.Utils;

import java.util.Objects;

/**
 * 上传图片选择框
 */
public class UploadPictureDialog {

    private final Context mContext;
    private final Display display;
    private Dialog dialog;

    private TextView tvCancel;
    private ListView mListView;

    private OnItemClick mOnItemClick;

    /**
     * The adapter reads this field at tap time, so it may be set before or after builder.
     */
    public void setOnItemClick(OnItemClick mOnItemClick) {
        this.mOnItemClick = mOnItemClick;
    }

    public UploadPictureDialog(Context context) {
        // Fails at once with a NullPointerException carrying this message instead of failing later
        // when the window service is read.
        Objects.requireNonNull(context, "context为空,当前activity已销毁或context没赋值");
        this.mContext = context;
        WindowManager windowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    /**
     * Builds a fresh view, adapter and Dialog on each call. The titles are shown in the order
     * given, and an empty list leaves only the cancel label.
     */
    public UploadPictureDialog builder(String... buttonTitles) {

        View view = LayoutInflater.from(mContext).inflate(R.layout.view_actionsheet, null);
        // 获取自定义Dialog布局中的控件
        view.setMinimumWidth(display.getWidth());

        mListView = view.findViewById(R.id.lv_upload_dialog);
        tvCancel = view.findViewById(R.id.tv_cancel);

        mListView.setAdapter(new UpLoadListAdapter(buttonTitles));

        initListener();
        initDialog(view);
        return this;
    }

    private void initListener() {
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

    private void initDialog(View view) {
        dialog = new Dialog(mContext, R.style.mydialog);
        dialog.setContentView(view);

        Window dialogWindow = dialog.getWindow();
        // With x and y set to 0, the window sits flush against the bottom-left corner.
        dialogWindow.setGravity(Gravity.BOTTOM | Gravity.LEFT);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;
        lp.y = 0;
        dialogWindow.setAttributes(lp);
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    class ViewHolder {
        private TextView tvSelectItem;

        ViewHolder(View convertView) {
            tvSelectItem = convertView.findViewById(R.id.tv_upload_select);
        }
    }

    public class UpLoadListAdapter extends BaseAdapter {

        private final String[] itemName;

        public UpLoadListAdapter(String... buttonTitles) {
            this.itemName = buttonTitles;
        }

        @Override
        public int getCount() {
            return itemName.length;
        }

        /**
         * Items are read straight from the title array in getView, so getItem and getItemId carry
         * no data.
         */
        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // Rows are recycled: a new row inflates the item layout and caches its text view in
            // the tag, and a reused row reads it back.
            ViewHolder viewHolder;
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_upload_select, parent, false);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            // The colour is set for every position because a recycled row that was position 0 can
            // come back at another position and would otherwise stay blue.
            if (position == 0) {
                viewHolder.tvSelectItem.setTextColor(Utils.getColor(R.color.text_blue));// 设置第一个选项的颜色
            } else {
                viewHolder.tvSelectItem.setTextColor(Utils.getColor(R.color.text_black));
            }
            // The listener is rebound on each call so that a recycled row reports its current
            // position, not the one it was first made for.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClick != null) {
                        mOnItemClick.onClick(v, position);
                    }
                }
            });
            viewHolder.tvSelectItem.setText(itemName[position]);
            return convertView;
        }
    }

    public interface OnItemClick {
        void onClick(View view, int position);
    }
}
