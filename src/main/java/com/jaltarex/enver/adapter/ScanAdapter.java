/*
 * Lists Bluetooth devices by name in a RecyclerView, with a connect button on each row. Both the
 * button and the whole row hand the device at that row's position to the callback set through
 * setCallback. Devices come from setData, which must be called before the list is laid out because
 * getItemCount reads the list directly.
 */
package com.jaltarex.enver.adapter;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.jaltarex.enver.R;
import com.jaltarex.enver.utils.CallBack;

import java.util.List;

/**
 * description : 扫描展示适配器,用以自定义item 的布局
 */
public class ScanAdapter extends RecyclerView.Adapter<ScanHolder> {

    Context mContext;
    List<BluetoothDevice> devices;

    public ScanAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public ScanHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ScanHolder(LayoutInflater.from(mContext).inflate(R.layout.item_scan_adapter, parent, false), mContext);
    }

    public void setData(List<BluetoothDevice> devices) {
        this.devices = devices;
    }

    @Override
    public void onBindViewHolder(ScanHolder holder, int position) {
        BluetoothDevice bluetoothDevice = devices.get(position);
        String name = bluetoothDevice.getName();
        holder.getTextViw(R.id.devicesName).setText(name);
        // The button and the row do the same thing, so tapping anywhere on the row selects the
        // device.
        holder.getButton(R.id.connect).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.click(devices.get(position));
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.click(devices.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        // Returns the list size, so an empty list yields zero rows.
        return devices.size() > 0 ? devices.size() : 0;
    }

    CallBack<BluetoothDevice> callback;

    /**
     * Accepts a raw CallBack and stores it as CallBack<BluetoothDevice>. Clicks call it without a
     * null check, so it must be set before any row is tapped.
     */
    public void setCallback(CallBack callback) {
        this.callback = callback;
    }
}
