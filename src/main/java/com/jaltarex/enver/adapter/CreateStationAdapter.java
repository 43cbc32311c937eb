/*
 * Shows a list of serial-number strings as editable rows. Row 0 gets the add icon and the x1
 * image, and every later row gets a delete icon. Text edits, add and delete taps, and scan taps
 * are all forwarded to MyOnClickListener with the row position captured at bind time. Edits are
 * reported but not written back into data, so keeping data current is up to the listener.
 */
package com.jaltarex.enver.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.jaltarex.enver.R;
import com.jaltarex.enver.base.BaseRecyclerViewAdapter;
import com.jaltarex.enver.base.BaseViewHolder;
import com.jaltarex.enver.utils.L;
import com.jaltarex.enver.utils.Utils;

import java.util.List;

public class CreateStationAdapter extends BaseRecyclerViewAdapter<String> {
    private MyOnClickListener mMyOnClickListener;

    public void setMyOnClickListener(MyOnClickListener myOnClickListener) {
        mMyOnClickListener = myOnClickListener;
    }

    public CreateStationAdapter(Context context, List<String> data) {
        super(context, data);
    }


    @Override
    protected int getInnerType(int position) {
        // A single view type for all rows.
        return 0;
    }


    @Override
    protected View getItemView(ViewGroup parent, int viewType) {
        return mInflater.inflate(R.layout.item_create_sn, parent, false);
    }

    @Override
    protected void bandViewHolder(BaseViewHolder holder, final int position) {

        // Positions at or beyond data.size() are left unbound.
        if (position < data.size()) {
            if (position == 0) {
                holder.getImageView(R.id.iv_sn_add_subtract).setVisibility(View.INVISIBLE);
                holder.getImageView(R.id.iv_sn_add_subtract).setImageDrawable(Utils.getDrawable(R.drawable.icon_setting_add_sn));
                holder.getTextView(R.id.station_name1).setVisibility(View.GONE);
                holder.getTextView(R.id.station_name1).setText("");
                holder.getImageView(R.id.x1).setVisibility(View.VISIBLE);
            } else {
                holder.getTextView(R.id.station_name1).setText("");
                holder.getImageView(R.id.x1).setVisibility(View.INVISIBLE);
                holder.getTextView(R.id.station_name1).setVisibility(View.GONE);

                holder.getImageView(R.id.iv_sn_add_subtract).setVisibility(View.VISIBLE);
                holder.getImageView(R.id.iv_sn_add_subtract).setImageDrawable(Utils.getDrawable(R.drawable.delete4));

            }

            EditText editText = holder.getEditText(R.id.edt_sn);

            // A recycled EditText still carries the watcher from its previous position. Removing
            // it stops the setText below from reporting this row's text under the old position.
            if (editText.getTag() != null && editText.getTag() instanceof TextWatcher) {
                editText.removeTextChangedListener(((TextWatcher) editText.getTag()));
            }

            TextWatcher textWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // There is no null check, so the listener must be set before any row is bound,
                    // since setText during binding already fires this.
                    mMyOnClickListener.changView(s.toString(), position);
                    L.e(s.toString()+""+position);
                }
            };
            editText.addTextChangedListener(textWatcher);
            editText.setTag(textWatcher);
            // Runs after the new watcher is attached, so each bind calls changView once with the
            // stored text; for example, binding row 2 reports data.get(2) for position 2.
            editText.setText(data.get(position));

            //添加减号
            holder.getImageView(R.id.iv_sn_add_subtract).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mMyOnClickListener != null) {
                        // Position 0 maps to add and any other row to delete. Because position is
                        // captured at bind time, rows shifted by an insert or delete report their
                        // old index until they are rebound.
                        if (position == 0) {
                            mMyOnClickListener.onAddSn(v, position);
                        } else {
                            mMyOnClickListener.onDeleteSn(v, position);
                        }
                    }
                }
            });

            holder.getImageView(R.id.iv_sn_add_Scan).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Called without a null check, unlike the add and delete listener.
                    mMyOnClickListener.onScanSn(v, position);
                }
            });
        }

    }

    public interface MyOnClickListener {
        void onAddSn(View view, int pos);

        void onDeleteSn(View view, int pos);

        void onScanSn(View view, int pos);

        void changView(String s, int pos);
    }

    @Override
    public int getExtraNumber() {
        return 0;
    }
}
