/*
 * Binds one gateway's inverter list into a RecyclerView for the expandable gateway list. Each item
 * shows the last eight characters of the inverter serial in two text views, the alias, and the day
 * energy with a kWh suffix. The edit and delete icons report the gateway index given at
 * construction (section) plus the item position to a MyOnClickListener registered after creation.
 */
package com.jaltarex.enver.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltarex.enver.R;
import com.jaltarex.enver.bean.DeviceOverviewResult;

import java.util.List;

public class EquipmentChildListAdapter extends RecyclerView.Adapter<EquipmentChildListAdapter.ViewHolder> {
    /**
     * Held by reference and never copied here; it must be non-null because getItemCount calls
     * size().
     */
    private final List<DeviceOverviewResult.DataBean.InvertersBean> data;
    private final LayoutInflater inflater;
    private final Context context;
    /**
     * Group index of the owning gateway; it is passed unchanged to every callback so the receiver
     * can find both the gateway and the inverter.
     */
    private final int section;
    public static final int Layout_TYPE_GRID = 10000;
    public static final int Layout_TYPE_LIST = 20000;

    private int layoutType = Layout_TYPE_LIST;

    public EquipmentChildListAdapter(Context context,List<DeviceOverviewResult.DataBean.InvertersBean> data,int section) {
        this.context = context;
        this.data = data;
        inflater = LayoutInflater.from(context);
        this.section = section;
    }

    private MyOnClickListener myOnClickListener;
    //item的功能-可展开的
    public interface MyOnClickListener {
        void childEdit(View view, int groupPosition, int childPosition);

        void childDelete(View view, int groupPosition, int childPosition);
    }

    //item的功能对应绑定的数据- 可展开的
    public void setMyOnClickListener(MyOnClickListener onClickListener) {
        this.myOnClickListener = onClickListener;
    }

    public void setLayoutType(int layoutType) {
        this.layoutType = layoutType;
    }

    @NonNull
    @Override
    public EquipmentChildListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        @SuppressLint("InflateParams") View view = inflater.inflate(R.layout.item_equipment_child,null);
        return new EquipmentChildListAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull EquipmentChildListAdapter.ViewHolder holder, int position) {
        // getInverterSN must be non-null because its length is read below.
        String invSn = data.get(position).getInverterSN();
        String name = data.get(position).getInvAlias();
        // Long serials are cut to their last eight characters, e.g. a 10-character serial drops
        // its first two.
        if (invSn.length()>8){
            invSn = invSn.substring(invSn.length()-8);
        }
        holder.number.setText(invSn);
        holder.invNumber.setText(invSn);
        holder.name.setText(name);

        // Plain string concatenation with no formatting, so a day energy of 3.5 shows as "3.5kWh".
        holder.power.setText(data.get(position).getDAYENERGY()+"kWh");

        //删除
        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (myOnClickListener != null) {
                    myOnClickListener.childDelete(view,section,position);
                }
            }
        });

        //编辑
        holder.edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (myOnClickListener != null) {
                    myOnClickListener.childEdit(view,section,position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Drives how many inverter cells the grid lays out; an empty list shows an empty grid.
        return data.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView number,power,invNumber,name;
        ImageView edit,delete;
        ViewHolder(View view) {
            super(view);
            number = view.findViewById(R.id.number);
            power = view.findViewById(R.id.power);
            invNumber = view.findViewById(R.id.inv_number);
            name = view.findViewById(R.id.name);
            edit = view.findViewById(R.id.edit);
            delete = view.findViewById(R.id.delete);
        }
    }
}
