/*
 * Shows the same station row layout as a read-only result list. The delete and edit icons are
 * hidden on every bind, and only a tap on the whole row is reported, through into. Figures appear
 * as plain String.valueOf text, and the status code picks the state badge's text and background.
 * The list is held by reference, and setStations swaps it without notifying the view.
 */
package com.jaltarex.enver.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jaltarex.enver.R;
import com.jaltarex.enver.bean.StationListResult;
import com.jaltarex.enver.utils.Utils;
import com.squareup.picasso.Picasso;

import java.util.List;

public class StationListResultAdapter extends RecyclerView.Adapter<StationListResultAdapter.ViewHolder> {

    private final Context mContext;
    private List<StationListResult.DataBean> stations;

    public StationListResultAdapter(Context mContext, List<StationListResult.DataBean> stations) {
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
        // Hidden on each bind because the shared layout includes these icons. GONE also removes
        // the space they would take.
        holder.delete.setVisibility(View.GONE);
        holder.edit.setVisibility(View.GONE);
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
        // Values are shown exactly as String.valueOf gives them, with no unit or formatting added.
        holder.power.setText(String.valueOf(data.getPower()));
        holder.etoday.setText(String.valueOf(data.getEToday()));
        holder.etotal.setText(String.valueOf(data.getETotal()));
        holder.ekw.setText(String.valueOf(data.getKWEnergy()));
        holder.totalpower.setText(String.valueOf(data.getCapacity()));
        holder.createTime.setText(data.getStrCreateTime());
        Picasso.get().load(data.getStationImg()).error(Utils.getDrawable(R.drawable.photo)).into(holder.picture);

        // Status codes map to badges: "3" is warning, "1" is partly offline, "2" is offline, and
        // any other value is online. For example, a status of "0" falls through to the online
        // badge.
        if (stations.get(position).getStationStatus().equals("3")) {
            holder.state.setText(mContext.getString(R.string.warning2));
            holder.state.setBackgroundResource(R.drawable.state_warnning);
        } else if (stations.get(position).getStationStatus().equals("1")) {
            holder.state.setText(mContext.getString(R.string.offline_some));
            holder.state.setBackgroundResource(R.drawable.state_online2);
        } else if (stations.get(position).getStationStatus().equals("2")) {
            holder.state.setText(mContext.getString(R.string.offline));
            holder.state.setBackgroundResource(R.drawable.state_offline);
        } else {
            holder.state.setText(mContext.getString(R.string.online));
            holder.state.setBackgroundResource(R.drawable.state_online);
        }

        // This adapter sets no colours or typeface, so rows keep the layout's styling.
        holder.sn.setText("SN:" + data.getGatewaysn());

    }

    @Override
    public int getItemCount() {
        return stations.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView stationName, state, power, etoday, etotal, ekw, sn, totalpower, createTime;
        /**
         * picture is held as a plain ImageView, which is all that Picasso's into needs.
         */
        ImageView delete, edit, picture;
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
            sn = view.findViewById(R.id.sn);
        }
    }

    private MyOnClickListener myOnClickListener;

    /**
     * Only the whole-row tap is reported, with the position captured at bind time.
     */
    public interface MyOnClickListener {
        void into(View view, int position);
    }

    public void setMyOnClickListener(MyOnClickListener listener) {
        myOnClickListener = listener;
    }
}
