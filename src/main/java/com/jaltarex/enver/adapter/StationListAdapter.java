/*
 * Binds station summaries into list rows that offer delete, edit and open actions. Each bind wires
 * the three click targets to the matching MyOnClickListener method with the row position. It then
 * fills the name, serial, formatted energy figures, capacity and creation time, and loads the
 * station image with Picasso. Rows are recoloured when the station status is "2". Label texts and
 * one typeface from Utils are applied on every bind, so rows follow the current strings and font.
 * setStations only swaps the list reference.
 */
package com.jaltarex.enver.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jaltarex.enver.R;
import com.jaltarex.enver.bean.StationListResult;
import com.jaltarex.enver.customview.RoundImageView;
import com.jaltarex.enver.utils.ElectricPowerFormatV2;
import com.jaltarex.enver.utils.Utils;
import com.squareup.picasso.Picasso;
import com.valvofen.mylibrary.utils.ColorUtil;

import java.util.List;

public class StationListAdapter extends RecyclerView.Adapter<StationListAdapter.ViewHolder> {

    private final Context mContext;
    /**
     * Not copied: the adapter reads the caller's list, and setStations swaps the reference without
     * notifying the view.
     */
    private List<StationListResult.DataBean> stations;

    public StationListAdapter(Context mContext, List<StationListResult.DataBean> stations) {
        this.mContext = mContext;
        this.stations = stations;
    }

    public void setStations(List<StationListResult.DataBean> stations) {
        this.stations = stations;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.itme_station_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Listeners are set on every bind, which replaces those left from the row's previous use.
        // Each one captures the position the row was bound at.
        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (myOnClickListener != null) {
                    myOnClickListener.delete(view, position);
                }
            }
        });
        holder.edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (myOnClickListener != null) {
                    myOnClickListener.edit(view, position);
                }
            }
        });
        holder.all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (myOnClickListener != null) {
                    myOnClickListener.into(view, position);
                }
            }
        });
        StationListResult.DataBean data = stations.get(position);
        holder.stationName.setText(data.getStationName());
        // Power, daily energy, total energy, per-kW energy and capacity all go through one
        // formatter with the context, so their text format changes in one place.
        holder.power.setText(ElectricPowerFormatV2.toFormat2D0(data.getPower(), mContext));
        holder.etoday.setText(ElectricPowerFormatV2.toFormat2D0(data.getEToday(), mContext));
        holder.etotal.setText(ElectricPowerFormatV2.toFormat2D0(data.getETotal(), mContext));
        holder.ekw.setText(ElectricPowerFormatV2.toFormat2D0(data.getKWEnergy(), mContext));
        holder.totalpower.setText(ElectricPowerFormatV2.toFormat2D0(data.getCapacity(), mContext));
        holder.createTime.setText(data.getStrCreateTime());
        // If the image fails to load, Picasso shows the photo drawable instead.
        Picasso.get().load(data.getStationImg()).error(Utils.getDrawable(R.drawable.photo)).into(holder.picture);
        // Status "2" paints the name, serial, power and both energy rows in the offline colour,
        // and any other status restores the normal colours. Both branches set the same eight
        // views, so a recycled row never keeps the previous station's colours. The per-kW and
        // capacity rows are not recoloured here.
        if (stations.get(position).getStationStatus().equals("2")) {
            holder.stationName.setTextColor(Utils.getColor(R.color.offline_color));
            holder.sn.setTextColor(Utils.getColor(R.color.offline_color));
            holder.powerLab.setTextColor(Utils.getColor(R.color.offline_color));
            holder.power.setTextColor(Utils.getColor(R.color.offline_color));
            holder.etodayLab.setTextColor(Utils.getColor(R.color.offline_color));
            holder.etoday.setTextColor(Utils.getColor(R.color.offline_color));
            holder.etotalLab.setTextColor(Utils.getColor(R.color.offline_color));
            holder.etotal.setTextColor(Utils.getColor(R.color.offline_color));
        } else {
            // The name and values take the content colour and the labels take the text colour. The
            // name goes through Utils and the rest through ColorUtil, both with the context.
            holder.stationName.setTextColor(Utils.getColor(mContext, R.color.station_list_content_color));
            holder.sn.setTextColor(ColorUtil.getColor(mContext, R.color.station_list_text_color));
            holder.powerLab.setTextColor(ColorUtil.getColor(mContext, R.color.station_list_text_color));
            holder.power.setTextColor(ColorUtil.getColor(mContext, R.color.station_list_content_color));
            holder.etodayLab.setTextColor(ColorUtil.getColor(mContext, R.color.station_list_text_color));
            holder.etoday.setTextColor(ColorUtil.getColor(mContext, R.color.station_list_content_color));
            holder.etotalLab.setTextColor(ColorUtil.getColor(mContext, R.color.station_list_text_color));
            holder.etotal.setTextColor(ColorUtil.getColor(mContext, R.color.station_list_content_color));
        }
        // Labels are set from string resources on each bind, so they use the context's current
        // strings.
        holder.powerLab.setText(mContext.getString(R.string.power));
        holder.etotalLab.setText(mContext.getString(R.string.etotal));
        holder.ekwLab.setText(mContext.getString(R.string.kw_power));
        holder.etodayLab.setText(mContext.getString(R.string.eday2));
        holder.totalpowerLab.setText(mContext.getString(R.string.rongliang));
        holder.createTimeLab.setText(mContext.getString(R.string.create_time));
        // The serial text is "SN:" followed by the gateway serial. For example, a serial of A1
        // shows as "SN:A1".
        holder.sn.setText("SN:" + data.getGatewaysn());
        // One typeface is fetched per bind and applied to every label, every value, the name and
        // the state view. The serial view keeps the layout's font.
        Typeface typeface = Utils.getCurrentTypeface(mContext);
        holder.powerLab.setTypeface(typeface);
        holder.etotalLab.setTypeface(typeface);
        holder.ekwLab.setTypeface(typeface);
        holder.etodayLab.setTypeface(typeface);
        holder.totalpowerLab.setTypeface(typeface);
        holder.createTimeLab.setTypeface(typeface);
        holder.power.setTypeface(typeface);
        holder.etotal.setTypeface(typeface);
        holder.ekw.setTypeface(typeface);
        holder.etoday.setTypeface(typeface);
        holder.totalpower.setTypeface(typeface);
        holder.createTime.setTypeface(typeface);
        holder.stationName.setTypeface(typeface);
        holder.state.setTypeface(typeface);
    }

    @Override
    public int getItemCount() {
        return stations.size();
    }

    /**
     * Looks up every child once at creation. The state view gets a typeface during binding but no
     * text.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView stationName, state, power, etoday, etotal, ekw, sn, totalpower, createTime,
                powerLab, etotalLab, ekwLab, etodayLab, totalpowerLab, createTimeLab;
        ImageView delete, edit;
        RoundImageView picture;
        LinearLayout all;

        ViewHolder(View view) {
            super(view);
            all = view.findViewById(R.id.all);
            stationName = view.findViewById(R.id.stationName);
            state = view.findViewById(R.id.state);
            delete = view.findViewById(R.id.delete);
            edit = view.findViewById(R.id.edit);
            picture = view.findViewById(R.id.picture);
            power = view.findViewById(R.id.power);
            etoday = view.findViewById(R.id.etoday);
            etotal = view.findViewById(R.id.etotal);
            ekw = view.findViewById(R.id.ekw);
            totalpower = view.findViewById(R.id.total_power);
            createTime = view.findViewById(R.id.create_time);
            powerLab = view.findViewById(R.id.power_lab);
            etotalLab = view.findViewById(R.id.etotal_lab);
            ekwLab = view.findViewById(R.id.ekw_lab);
            etodayLab = view.findViewById(R.id.etoday_lab);
            totalpowerLab = view.findViewById(R.id.total_power_lab);
            createTimeLab = view.findViewById(R.id.createtime);
            sn = view.findViewById(R.id.sn);
        }
    }

    private MyOnClickListener myOnClickListener;

    /**
     * Row callbacks: delete and edit come from the two icons, and into comes from a tap on the
     * whole row. Each receives the tapped view and the bound position.
     */
    public interface MyOnClickListener {
        void delete(View view, int position);

        void edit(View view, int position);

        void into(View view, int position);
    }

    public void setMyOnClickListener(MyOnClickListener listener) {
        myOnClickListener = listener;
    }
}
