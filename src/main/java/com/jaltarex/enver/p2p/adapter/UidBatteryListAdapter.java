/*
 * Shows batteries as cards in a RecyclerView, or one placeholder row when the list is null or
 * empty. Each card shows a label and icon chosen by isAc, the last eight characters of the serial,
 * and a status label. Offline and fault statuses recolour the text and the card background. Taps
 * on a card go to the OnItemClickListener set by the caller, which receives the bean bound to that
 * card.
 */
package com.jaltarex.enver.p2p.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltarex.enver.R;
import com.jaltarex.enver.adapter.EmptyViewHolder;
import com.jaltarex.enver.adapter.UidBatteryListHolder;
import com.jaltarex.enver.enums.MyEnums;
import com.jaltarex.enver.p2p.bean.UidBatteryBean;
import com.jaltarex.enver.utils.Utils;

import java.util.List;

public class UidBatteryListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;

    /**
     * Held by reference, not copied. Null and empty both produce the placeholder row.
     */
    private List<UidBatteryBean> list;

    /**
     * View types returned by getItemViewType. onCreateViewHolder inflates item_empty for 0 and
     * item_card for 1.
     */
    private static final int VIEW_TYPE_EMPTY = 0;
    private static final int VIEW_TYPE_ITEM = 1;

    public UidBatteryListAdapter(Context context) {
        this.context = context;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Read when a card is tapped, not when it is bound, so a listener set after binding still
     * receives taps on cards already shown. While it is null, taps do nothing.
     */
    public OnItemClickListener onItemClickListener;

    /**
     * Only swaps the reference. The caller must notify the adapter, for example with
     * notifyDataSetChanged, for the RecyclerView to rebind.
     */
    public void setList(List<UidBatteryBean> list) {
        this.list = list;
    }

    @Override
    public int getItemViewType(int position) {
        // The type depends on the whole list, not on the position. With no data, getItemCount is
        // 1, so position 0 is the placeholder.
        return list == null || list.isEmpty() ? VIEW_TYPE_EMPTY : VIEW_TYPE_ITEM;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_EMPTY) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_empty, parent, false);
            return new EmptyViewHolder(view);
        } else {
            View view = LayoutInflater.from(this.context).inflate(R.layout.item_card, parent, false);
            return new UidBatteryListHolder(view);
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Placeholder holders fail the instanceof check below and are left exactly as inflated.
        if (holder == null) return;
        if (holder instanceof UidBatteryListHolder) {
            if (list == null || list.size() <= 0) return;
            // position indexes the list directly. getItemCount equals list.size() whenever this
            // branch runs.
            UidBatteryBean bean = list.get(position);
            int status = bean.getStatus();
            boolean ac = bean.isAc();
            String batterySn = bean.getBatterySn();
            UidBatteryListHolder viewHolder = (UidBatteryListHolder) holder;
            CardView cardView = (CardView) viewHolder.findViewById(R.id.card_view_item);

            // The lambda captures this bind's bean, so a recycled card reports the bean it was
            // last bound to, not an earlier one.
            cardView.setOnClickListener(view -> {
                if (onItemClickListener != null) {
                    onItemClickListener.handleItemClick(bean);
                }
            });
            if (ac) {
                ((TextView) viewHolder.findViewById(R.id.jiaozhiliu)).setText(context.getResources().getString(R.string.xll_jlc));
                ((AppCompatImageView) viewHolder.findViewById(R.id.battery_jiaozhiliu)).setImageDrawable(ContextCompat.getDrawable(context, R.drawable.battery_jiaoliu_mini));
            } else {
                ((TextView) viewHolder.findViewById(R.id.jiaozhiliu)).setText(context.getResources().getString(R.string.xll_zlc));
                ((AppCompatImageView) viewHolder.findViewById(R.id.battery_jiaozhiliu)).setImageDrawable(ContextCompat.getDrawable(context, R.drawable.battery_zhiliu_mini));
            }

            // Only the last 8 characters are shown. For example, "ABCDEFGHIJ" becomes
            // "SN:CDEFGHIJ". A null or shorter serial clears this field.
            if (batterySn != null && batterySn.length() >= 8) {
                ((TextView) viewHolder.findViewById(R.id.batterySn)).setText("SN:" + batterySn.substring(batterySn.length() - 8));
            } else {
                ((TextView) viewHolder.findViewById(R.id.batterySn)).setText("");
            }

            ((TextView) viewHolder.findViewById(R.id.zhuangtai)).setText("•" + " " + MyEnums.P2P_BATTERY_CUR_STATUS_ENUM.getEnum(status).getLocaleName(context));
            // Only offline and fault change the card background. Every other status gets the
            // green text colour and the layout's default background.
            ColorStateList defaultBg = (ColorStateList) cardView.getTag(R.id.card_view_item);
            // The first bind of a card stores the layout's own background colour as a view tag.
            // Later binds of the same recycled card read it back, so a card that was shown offline
            // or faulty gets its original colour again instead of keeping the grey or orange
            // background.
            if (defaultBg == null) {
                defaultBg = cardView.getCardBackgroundColor();
                cardView.setTag(R.id.card_view_item, defaultBg);
            }
            // Status is compared with the enum's toCode values, so it must be the raw code as
            // resolveSingleBatteryBean stores it.
            if (status == MyEnums.P2P_BATTERY_CUR_STATUS_ENUM.离线.toCode()) {
                ((TextView) viewHolder.findViewById(R.id.zhuangtai)).setTextColor(Utils.getColor(R.color.default_grey));
                cardView.setCardBackgroundColor(context.getResources().getColor(R.color.bat_bg_lixian));
            } else if (status == MyEnums.P2P_BATTERY_CUR_STATUS_ENUM.故障.toCode()) {
                ((TextView) viewHolder.findViewById(R.id.zhuangtai)).setTextColor(Utils.getColor(R.color.warn_orange));
                cardView.setCardBackgroundColor(context.getResources().getColor(R.color.bat_bg_guzhang));
            } else {
                ((TextView) viewHolder.findViewById(R.id.zhuangtai)).setTextColor(Utils.getColor(R.color.succ_green));
                cardView.setCardBackgroundColor(defaultBg);
            }
        }
    }

    @Override
    public int getItemCount() {
        // Returns 1 when there is no data so the placeholder row appears, otherwise one row per
        // bean.
        return list == null || list.isEmpty() ? 1 : list.size();
    }

    /**
     * Implemented by the screen that uses this adapter. handleItemClick receives the tapped card's
     * bean.
     */
    public interface OnItemClickListener {
        void handleItemClick(UidBatteryBean bean);
    }


}
