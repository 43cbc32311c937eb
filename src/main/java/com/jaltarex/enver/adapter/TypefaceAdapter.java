/*
 * Lists font names in a RecyclerView, drawing each name in its own typeface loaded from the app's
 * assets, except the first row, which always uses the system default. The row whose position
 * equals the selection index stored in SPUtil shows the select image, and the others hide it. A
 * tap on a row is passed with its position to an optional MyOnClickListener, which decides what
 * the selection means.
 */
package com.jaltarex.enver.adapter;

import android.content.Context;
import android.graphics.Typeface;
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

public class TypefaceAdapter extends RecyclerView.Adapter<TypefaceAdapter.ViewHolder> {
    private final Context context;
    private List<String> data;
    private final LayoutInflater inflater;

    public TypefaceAdapter(Context context, List<String> data) {
        this.context = context;
        this.data = data;
        inflater = LayoutInflater.from(context);
    }

    public void setData(List<String> data) {
        // Only the list reference is replaced, with no notify call, so the caller must notify the
        // adapter for rows to redraw.
        this.data = data;
    }

    private MyOnClickListener myOnClickListener;

    public void setMyOnClickListener(MyOnClickListener myOnClickListener) {
        this.myOnClickListener = myOnClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_language, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        // The font name goes into the view with id tv_timezone in the reused item_language layout.
        viewHolder.name = view.findViewById(R.id.tv_timezone);
        viewHolder.layout = view.findViewById(R.id.layout);
        viewHolder.selectimage = view.findViewById(R.id.select_image);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        if (data.size() > 0) {
            viewHolder.name.setText(data.get(position));

            // Row 0 is the default-font entry, so no asset is loaded for it. Every other row is
            // rendered in the font file named by its text.
            if (position != 0) {
                viewHolder.name.setTypeface(loadTypeface(data.get(position)));
            } else {
                viewHolder.name.setTypeface(Typeface.DEFAULT);
            }
            // The saved value is a row position, so a stored 0 marks the default-font row as
            // selected.
            if (position == SPUtil.getInstance().getSelectTypeface())
                viewHolder.selectimage.setVisibility(View.VISIBLE);
            else
                viewHolder.selectimage.setVisibility(View.INVISIBLE);
        }
        viewHolder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (myOnClickListener != null) {
                    // The position captured at bind time is passed on, so it refers to the row as
                    // it was last bound.
                    myOnClickListener.onClick(viewHolder.layout, position);
                }
            }
        });

    }

    private Typeface loadTypeface(String fontName) {
        // The asset path is the FONTS prefix, then the name, then ".ttf", so "Roboto" becomes
        // FONTS + "Roboto.ttf". A new Typeface is created on every bind, with no cache.
        return Typeface.createFromAsset(context.getAssets(), Utils.FONTS + fontName + ".ttf");
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        ImageView selectimage;
        RelativeLayout layout;

        ViewHolder(View itemView) {
            super(itemView);
        }
    }

    public interface MyOnClickListener {
        void onClick(View view, int position);
    }
}
