/*
 * Lists inverter serial numbers in a dialog, one row each with a fixed icon. Tapping either the
 * row layout or its text turns that text yellow, returns the previously highlighted text to black,
 * and passes the SN to MyOnClickListener. The highlight is tracked by the tapped view and its
 * TextView, not by position, so it is not restored when a row is rebound.
 */
package com.jaltarex.enver.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jaltarex.enver.R;
import com.jaltarex.enver.bean.PowerListResult;
import com.jaltarex.enver.utils.Utils;

import java.util.List;

public class DialogListAdapter extends BaseAdapter {
    private final Context context;
    private final LayoutInflater inflater;
    /**
     * May be null, in which case getCount reports no rows. setData swaps it without notifying, so
     * the caller must refresh the list.
     */
    private List<PowerListResult.DataBean.InvertersBean> data;

    private DialogListAdapter.MyOnClickListener myOnClickListener;

    private View selectedView;

    private TextView selectedTextView;

    public DialogListAdapter(Context context, List<PowerListResult.DataBean.InvertersBean> data) {
        this.context = context;
        this.data = data;
        this.inflater = LayoutInflater.from(context);

    }

    public void setOnMyClickListener(DialogListAdapter.MyOnClickListener myOnClickListener) {
        this.myOnClickListener = myOnClickListener;
    }

    @Override
    public int getCount() {
        if (data == null) {
            return 0;
        }
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        // Items and ids are not exposed; callers get the SN through the click listener.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder viewHolder;

        if (view == null) {
            // Inflated with a null root, so layout_ attributes on the item's root element are not
            // applied.
            view = inflater.inflate(R.layout.item_dialog_power, null);
            viewHolder = new ViewHolder();
            viewHolder.imageView = view.findViewById(R.id.image);
            viewHolder.textView = view.findViewById(R.id.downloadBtn);
            viewHolder.linear = view.findViewById(R.id.linear);
            view.setTag(viewHolder);
        } else {
            viewHolder = (DialogListAdapter.ViewHolder) view.getTag();
        }

        viewHolder.imageView.setImageDrawable(Utils.getDrawable(R.drawable.list4));

        // Resets recycled text to black so a highlight does not move to another row when views are
        // reused.
        if (viewHolder.textView.getText() != null) {
            viewHolder.textView.setTextColor(Utils.getColor(R.color.text_black));
        }
        viewHolder.textView.setText(data.get(position).getSN());

        viewHolder.linear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Repeated taps on the same view skip recoloring but still notify the listener.
                if (selectedView != v) {
                    // 恢复之前选中的项
                    if (selectedView != null) {
                        // The row and its text are separate views, so tapping the text after the
                        // row of the same item first turns it black here, and the next step makes
                        // it yellow again.
                        selectedTextView.setTextColor(Utils.getColor(R.color.text_black));
                    }
                    // 选中当前项
                    viewHolder.textView.setTextColor(Utils.getColor(R.color.yellow));

                }
                if (myOnClickListener != null) {
                    myOnClickListener.onClick(v, data.get(position).getSN());
                }
                // Remembers the tapped view for the next comparison; the position is the one
                // captured at this bind.
                selectedView = v;
                selectedTextView = viewHolder.textView;
            }
        });
        viewHolder.textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectedView != v) {
                    // 恢复之前选中的项
                    if (selectedView != null) {
                        selectedTextView.setTextColor(Utils.getColor(R.color.text_black));
                    }
                    // 选中当前项
                    viewHolder.textView.setTextColor(Utils.getColor(R.color.yellow));
                }
                if (myOnClickListener != null) {
                    myOnClickListener.onClick(v, data.get(position).getSN());
                }
                selectedView = v;
                selectedTextView = viewHolder.textView;
            }
        });

        return view;
    }

    public void setData(List<PowerListResult.DataBean.InvertersBean> data) {
        this.data = data;
    }

    class ViewHolder {
        ImageView imageView;
        TextView textView;
        LinearLayout linear;
    }
    public interface MyOnClickListener {
        void onClick(View view, String name);
    }
}
