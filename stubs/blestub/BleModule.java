// Stands in for a Wi-Fi module set up over Bluetooth LE (a device), as bluetooth.BleActivity talks
// to it: one GATT service with a write characteristic, on which the app writes the JSON object
// {"ssid", "password", "userData"} in pieces, and a notify characteristic (with its client
// configuration descriptor), on which the module answers with its IP address once it has joined
// the network. It joins only a network in its range with the right key, and then keeps the user
// data; with an unknown SSID or a wrong key it stays silent. The phone's Bluetooth stack hands
// each GATT event to attach()'s callback; the module passes it on to the app on its own thread,
// as a phone delivers GATT callbacks on a binder thread.
package blestub;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class BleModule {
    private static final UUID SERVICE = UUID.fromString("5a1e0001-3c7d-4e2a-9b61-0d8f2c4a7e10");
    private static final UUID CONFIG = UUID.fromString("5a1e0002-3c7d-4e2a-9b61-0d8f2c4a7e10");
    private static final UUID RESULT = UUID.fromString("5a1e0003-3c7d-4e2a-9b61-0d8f2c4a7e10");
    private static final UUID CCCD = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    private final String ip;
    /** Networks in range: SSID to key. */
    private final Map<String, String> inRange = new LinkedHashMap<>();
    private final BluetoothGattService service = new BluetoothGattService(SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
    private final BluetoothGattCharacteristic config = new BluetoothGattCharacteristic(CONFIG,
            BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE);
    private final BluetoothGattCharacteristic result = new BluetoothGattCharacteristic(RESULT,
            BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ);
    private final ExecutorService radio = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "blestub");
        t.setDaemon(true);
        return t;
    });
    private final ByteArrayOutputStream received = new ByteArrayOutputStream();
    private boolean notifying;
    private String joined;
    private String userData;

    /** ip: the address the module gets on the network it joins. */
    public BleModule(String ip) {
        this.ip = ip;
        result.addDescriptor(new BluetoothGattDescriptor(CCCD,
                BluetoothGattDescriptor.PERMISSION_READ | BluetoothGattDescriptor.PERMISSION_WRITE));
        service.addCharacteristic(config);
        service.addCharacteristic(result);
    }

    public BleModule addNetwork(String ssid, String key) {
        inRange.put(ssid, key);
        return this;
    }

    public BluetoothGattService getService() {
        return service;
    }

    public BluetoothGattCharacteristic getResultCharacteristic() {
        return result;
    }

    /** The network the module has joined, null while it has none. */
    public synchronized String getJoinedSsid() {
        return joined;
    }

    public synchronized String getUserData() {
        return userData;
    }

    /**
     * A new connection from the phone: `gatt` is the phone's end, `app` the app's callback. The
     * returned callback takes the stack's events for this connection.
     */
    public BluetoothGattCallback attach(BluetoothGatt gatt, BluetoothGattCallback app) {
        return new BluetoothGattCallback() {
            @Override
            public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
                synchronized (BleModule.this) {
                    if (newState == BluetoothProfile.STATE_CONNECTED) {
                        received.reset();
                        notifying = false;
                    }
                }
                radio.execute(() -> app.onConnectionStateChange(g, status, newState));
            }

            @Override
            public void onServicesDiscovered(BluetoothGatt g, int status) {
                radio.execute(() -> app.onServicesDiscovered(g, status));
            }

            @Override
            public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor d, int status) {
                synchronized (BleModule.this) {
                    if (d.getUuid().equals(CCCD) && d.getCharacteristic() == result) {
                        notifying = Arrays.equals(d.getValue(), BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                    }
                }
                radio.execute(() -> app.onDescriptorWrite(g, d, status));
            }

            @Override
            public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
                String answer = c == config ? receive(c.getValue()) : null;
                radio.execute(() -> app.onCharacteristicWrite(g, c, status));
                if (answer != null) {
                    byte[] value = answer.getBytes(StandardCharsets.UTF_8);
                    radio.execute(() -> {
                        result.setValue(value);
                        app.onCharacteristicChanged(gatt, result, value);
                    });
                }
            }
        };
    }

    /**
     * One piece of the set-up object. Once the object is whole the module tries the network; the
     * answer to notify (its IP) when it joined and notifications are on, else null.
     */
    private synchronized String receive(byte[] piece) {
        received.write(piece, 0, piece.length);
        JSONObject o;
        try {
            o = new JSONObject(new String(received.toByteArray(), StandardCharsets.UTF_8));
        } catch (JSONException e) {
            return null; // not whole yet
        }
        received.reset();
        String ssid = o.optString("ssid");
        if (!inRange.containsKey(ssid) || !inRange.get(ssid).equals(o.optString("password"))) return null;
        joined = ssid;
        userData = o.optString("userData");
        return notifying ? ip : null;
    }
}
