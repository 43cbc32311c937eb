/*
 * Lists power entries in a dialog, either as wattage (type 1) or as site time (any other type),
 * with a matching icon. The chosen entry is kept in each bean's choose flag plus the current
 * index. A tap on the row or its text moves the flag, reports the position to MyOnClickListener
 * and redraws the list so the colors follow the flags.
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

public class DialogListAdapter2 extends BaseAdapter {
    private final Context context;
    private final LayoutInflater inflater;
    private List<PowerListResult.DataBean.PowersBean> data;

    private MyOnClickListener myOnClickListener;

    /**
     * Index of the last item chosen by a tap. It starts at 0 and is not reset by setData, so it
     * must stay below the size of any new list.
     */
    private int current;
    /**
     * Fixed at construction; 1 selects wattage and its icon.
     */
    private final int type;
    private int lastPosition;

    public DialogListAdapter2(Context context, List<PowerListResult.DataBean.PowersBean> data, int type) {
        this.context = context;
        this.data = data;
        this.type = type;
        this.inflater = LayoutInflater.from(context);

    }

    public void setData(List<PowerListResult.DataBean.PowersBean> data) {
        this.data = data;
    }

    public void setOnMyClickListener(MyOnClickListener myOnClickListener) {
        this.myOnClickListener = myOnClickListener;
    }

    @Override
    public int getCount() {
        // data must be non-null here.
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder viewHolder;

        if(view == null ){
            view = inflater.inflate(R.layout.item_dialog_power,null);
            viewHolder = new ViewHolder();
            viewHolder.imageView = view.findViewById(R.id.image);
            viewHolder.textView = view.findViewById(R.id.downloadBtn);
            viewHolder.linear = view.findViewById(R.id.linear);
            view.setTag(viewHolder);
        }else {
            viewHolder = (ViewHolder) view.getTag();
        }
        if (type == 1) {
            viewHolder.imageView.setImageDrawable(Utils.getDrawable(R.drawable.power5));
        }else {
            viewHolder.imageView.setImageDrawable(Utils.getDrawable(R.drawable.time3));
        }
        if(data.get(position).isChoose()){
            viewHolder.textView.setTextColor(Utils.getColor(R.color.text_black));
        }

        if(data.size() >0){
            if (type == 1) {
                // Appends the unit to the power value; for example, 300 becomes 300W.
                viewHolder.textView.setText(data.get(position).getPower() + "W");
            }else {
                viewHolder.textView.setText( data.get(position).getStrSiteTime());
            }
        }

        // The color comes from the stored flag, so the highlight survives view recycling.
        if(data.get(position).isChoose()){
            viewHolder.textView.setTextColor(Utils.getColor(R.color.yellow));
        }else {
            viewHolder.textView.setTextColor(Utils.getColor(R.color.text_black));
        }

        viewHolder.linear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Example: with current 0 and a tap on item 2, item 0 is unflagged, current
                // becomes 2 and item 2 is flagged. An item that was flagged before any tap, other
                // than item 0, keeps its flag.
                data.get(current).setChoose(false);
                current = position;
                data.get(position).setChoose(true);

                viewHolder.textView.setTextColor(Utils.getColor(R.color.yellow));

                if (myOnClickListener != null) {
                    myOnClickListener.onClick(v, position);
                }
                // Redraws every row so the old selection turns black; the color set just above
                // covers only the moment before the redraw.
                notifyDataSetChanged();
            }
        });
        // Same steps as the row listener, so tapping the text selects the item too.
        viewHolder.textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                data.get(current).setChoose(false);
                current = position;
                data.get(position).setChoose(true);

                viewHolder.textView.setTextColor(Utils.getColor(R.color.yellow));

                if (myOnClickListener != null) {
                    myOnClickListener.onClick(v, position);
                }
                notifyDataSetChanged();
            }
        });
        return view;
    }

    class ViewHolder {
        ImageView imageView;
        TextView textView;
        LinearLayout linear;
    }
    public interface MyOnClickListener {
        void onClick(View view, int position);
    }
}
