/*
 * Shows language names in a RecyclerView. The row whose index equals the selection stored in
 * SPUtil gets a visible check image and the selected colour, and every other row gets an invisible
 * image and the unselected colour. Row taps are forwarded with their position to a listener
 * registered through setMyOnClickListener. setData only swaps the list reference, so rows change
 * only after a separate notify call.
 */
package com.jaltarex.enver.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jaltarex.enver.R;
import com.jaltarex.enver.utils.SPUtil;
import com.jaltarex.enver.utils.Utils;

import java.util.List;

/**
 * Description: 语言列表适配器
 */
public class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.ViewHolder> {
    private final LayoutInflater inflater;
    private final Context context;
    private List<String> data;

    public LanguageAdapter(Context context, List<String> data) {
        this.context = context;
        this.data = data;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Replaces the backing list without calling notifyDataSetChanged, so the new data appears only
     * after the adapter is notified.
     */
    public void setData(List<String> data) {
        this.data = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_language, parent, false);
        ViewHolder holder = new ViewHolder(view);
        // Child views are looked up once here and cached on the holder, so binding does no
        // lookups.
        holder.name = view.findViewById(R.id.tv_timezone);
        holder.layout = view.findViewById(R.id.layout);
        holder.selectimage = view.findViewById(R.id.select_image);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {
        if (data.size() > 0) {
            viewHolder.name.setText(data.get(position));

            // The stored selection is a list index, not a language name. For example, a stored 2
            // highlights the third row.
            if (position == SPUtil.getInstance().getSelectLanguage()) {
                viewHolder.selectimage.setVisibility(View.VISIBLE);
                viewHolder.name.setTextColor(Utils.getColor(context, R.color.select_content));
            }else {
                viewHolder.selectimage.setVisibility(View.INVISIBLE);
                viewHolder.name.setTextColor(Utils.getColor(context, R.color.unselect_content));
            }
        }
        //事件监听
        viewHolder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps made before a listener is set are ignored. The position passed along is the
                // one captured at bind time.
                if (myOnClickListener != null) {
                    myOnClickListener.onClick(viewHolder.layout, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class  ViewHolder extends RecyclerView.ViewHolder{
        TextView name;
        ImageView selectimage;
        RelativeLayout layout;
        ViewHolder(View view) {
            super(view);
        }
    }

    private MyOnClickListener myOnClickListener;

    public interface MyOnClickListener {
        void onClick(View view, int position);
    }

    public void setMyOnClickListener(MyOnClickListener listener) {
        myOnClickListener = listener;
    }
}
