/*
 * Turns Bluetooth adapter state broadcasts into one abstract callback that subclasses implement,
 * passing the reported state, or STATE_OFF when the intent lacks that extra.
 */
package com.jaltarex.enver.v1;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class OnBluetoothStateChangedListener extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        onBluetoothStateChanged(intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_OFF));
    }

    public abstract void onBluetoothStateChanged(int state);
}
