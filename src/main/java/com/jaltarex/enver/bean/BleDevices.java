/*
 * Pairs a scanned BluetoothDevice with its signal strength. Equality and hashing use only the
 * device address, so two entries for the same device with different rssi values count as equal.
 */
package com.jaltarex.enver.bean;

import android.bluetooth.BluetoothDevice;

public class BleDevices {

    private BluetoothDevice devices;//蓝牙
    private short rssi = 0;//信号强度

    public BleDevices(BluetoothDevice devices, short rssi) {
        this.devices = devices;
        this.rssi = rssi;
    }

    public BluetoothDevice getDevices() {
        return devices;
    }

    public void setDevices(BluetoothDevice devices) {
        this.devices = devices;
    }

    public short getRssi() {
        return rssi;
    }

    public void setRssi(short rssi) {
        this.rssi = rssi;
    }


    /**
     * Throws NullPointerException if this entry or the other one holds a null device; rssi plays
     * no part in the comparison.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj instanceof BleDevices) {
            BleDevices inspectionObj = (BleDevices) obj;
            return devices.getAddress().equals(inspectionObj.getDevices().getAddress());
        }
        return false;
    }

    @Override
    public int hashCode() {
        return devices.getAddress().hashCode();
    }
}
