/*
 * Drives a device Wi-Fi setup screen: after a port is checked, the user either sends a fixed
 * search command or a packet built from an SSID and password. Outgoing byte arrays are queued on
 * SendMsgThread, a single worker that hands each one to SearchSSID. Replies come back from
 * SearchSSID through the handler as messages with what 1, and decodeData turns them into an SSID
 * list screen or a toast. A Wi-Fi multicast lock is held from onCreate to onDestroy, and onDestroy
 * also stops the sender and the receiver.
 */
package com.jaltarex.enver.wifi;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.jaltarex.enver.R;
import com.jaltarex.enver.base.BaseActivity;
import com.jaltarex.enver.utils.Utils;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.Queue;

public class WifiEVBLoginActivity extends BaseActivity implements View.OnClickListener {
    private EditText etSsid;
    private EditText etPasd;
    private TextView etPort;
    private TextView title;
    private ImageView back;
    private SearchSSID searchSSID;
    private SendMsgThread smt;
    /**
     * Fixed five-byte command that the search button queues unchanged; its first byte 0xff is the
     * same header byte that decodeData requires on replies.
     */
    private final byte[] searchCode = {(byte) 0xff, 0x00, 0x01, 0x01, 0x02};
    private WifiManager.MulticastLock lock;
    private ProgressDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wifi_evblogin);
        setStatusBarFullTransparent(mContext, Utils.getColor(mContext, R.color.navigation_bar_gray));
        WifiManager manager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // The multicast lock makes Wi-Fi pass multicast packets to the app, which the platform
        // otherwise filters; onDestroy releases it, so acquire and release stay paired.
        lock = manager.createMulticastLock("fawifi");
        lock.acquire();

        etSsid = findViewById(R.id.et_ssid);
        etPasd = findViewById(R.id.et_pasd);
        etPort = findViewById(R.id.et_port);
        title = findViewById(R.id.tatileName);
        title.setText(R.string.luyoushezhi);
        back = findViewById(R.id.returnBack);
        back.setOnClickListener(view -> finish());

        dialog = new ProgressDialog(this);
        dialog.setMessage("Search...");

        // SearchSSID gets the handler so its replies reach the main thread, and it must exist
        // before SendMsgThread, which keeps the reference and forwards every queued packet to it.
        searchSSID = new SearchSSID(handler);
        searchSSID.start();
        smt = new SendMsgThread(searchSSID);
        smt.start();

    }

    @Override
    public void onClick(View view) {
        // The port is validated before either button acts: it must be non-empty, numeric and
        // between 0 and 65535. For example, "70000" parses but fails the range check, and "abc"
        // throws NumberFormatException; both show the same toast.
        String port = etPort.getText().toString();
        if (TextUtils.isEmpty(port)) {
            UIUtil.toastShow(this, "please input port");
            return;
        }
        int targetPort;
        try {
            targetPort = Integer.parseInt(port);
        } catch (NumberFormatException e) {
            UIUtil.toastShow(this, "please input a right port ");
            return;
        }
        if (targetPort < 0 || targetPort > 65535) {
            UIUtil.toastShow(this, "please input a right port ");
            return;
        }
        searchSSID.setTargetPort(targetPort);

        // Search shows the progress dialog, queues the fixed command, and schedules dismiss so the
        // dialog closes after three seconds even if no 0x81 reply closes it first.
        if (view.getId() == R.id.btn_search) {
            dialog.show();
            smt.putMsg(searchCode);
            dismiss();
        }
        if (view.getId() == R.id.btn_ok) {
            String ssid = etSsid.getText().toString();
            String pasd = etPasd.getText().toString();
            if (TextUtils.isEmpty(ssid)) {
                UIUtil.toastShow(this, "please input ssid");
                return;
            }
            // Only the SSID is required; an empty password is sent as an empty string.
            if (TextUtils.isEmpty(pasd)) {
                pasd = "";
            }

            searchSSID.setTargetPort(targetPort);
            // Tool builds the configuration packet from the SSID, the password and 0; the reply to
            // it is handled under 0x82 in decodeData.
            byte[] codes = Tool.generate_02_data(ssid, pasd, 0);
            smt.putMsg(codes);
        }
    }


    /**
     * Drops any reply whose first byte is not 0xff, then dispatches on the command byte at index
     * 3, so a reply needs at least four bytes.
     */
    private void decodeData(byte[] data) {
        if ((data[0] & 0xff) != 0xff)
            return;

        int cmd = data[3] & 0XFF;
        switch (cmd) {
            case 0x81:
                dialog.dismiss();
                ArrayList<Item> items = Tool.decode_81_data(data);
                // An empty list leaves the user on this screen, with the dialog already closed.
                if (items.size() != 0) {
                    Intent it = new Intent(this, SsidListAct.class);
                    it.putExtra("ssids", items);
                    // The chosen SSID comes back in onActivityResult under the "ssid" extra and
                    // fills the SSID field.
                    startActivityForResult(it, RESQEST_SSID_LIST);
                }
                break;
            case 0x82:
                int[] res = Tool.decode_82_data(data);
                // res[0] equal to 0 is checked first, then res[1] equal to 0. Only the pair {1, 1}
                // gives the completion toast; any other pair, such as {2, 1}, shows nothing.
                if (res[0] == 0) {
                    UIUtil.toastShow(WifiEVBLoginActivity.this, R.string.no_ssid);
                } else if (res[1] == 0) {
                    UIUtil.toastShow(WifiEVBLoginActivity.this, R.string.error_pasd_length);
                } else if (res[0] == 1 && res[1] == 1) {
                    UIUtil.toastShow(WifiEVBLoginActivity.this, R.string.confing_end);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == RESQEST_SSID_LIST) {
            if (data != null) {
                String ssid = data.getStringExtra("ssid");
                etSsid.setText(ssid);
            }
        }
    }

    public final int RESQEST_SSID_LIST = 1;


    /**
     * Created with the no-argument constructor while the activity is built on the main thread, so
     * it is bound to the main looper and decodeData runs on the UI thread.
     */
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                byte[] result = (byte[]) msg.obj;
                Tool.bytesToHexString(result);
                decodeData(result);
            }
        }
    };


    /**
     * putMsg, run and setSend all use this object's monitor, so the LinkedList queue, which is not
     * thread-safe by itself, is only touched while the monitor is held.
     */
    private class SendMsgThread extends Thread {
        private final Queue<byte[]> sendMsgQuene = new LinkedList<>();
        private boolean send = true;
        private final SearchSSID ss;

        public SendMsgThread(SearchSSID s) {
            this.ss = s;
        }


        public synchronized void putMsg(byte[] msg) {
            // Notifying before offering still works: the waiting thread cannot resume until putMsg
            // releases the monitor, and by then the item is queued.
            if (sendMsgQuene.size() == 0) {
                notify();
            }
            sendMsgQuene.offer(msg);
        }

        @Override
        public void run() {
            // The whole loop holds the monitor and only wait() releases it, so putMsg blocks while
            // a drain is sending.
            synchronized (this) {
                while (send) {

                    while (sendMsgQuene.size() > 0) {

                        byte[] poll = sendMsgQuene.poll();

                        if (ss != null) {
                            ss.sendMsg(poll);
                        }
                    }

                    try {
                        wait();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }


            }
        }

        /**
         * Clearing the flag and notifying wakes the loop, which then sees send false and ends
         * without draining again.
         */
        public synchronized void setSend(boolean send) {
            this.send = send;
            notify();
        }
    }


    private void dismiss() {

        // Posted on the same main-thread handler; the isShowing check lets a dialog already closed
        // by a 0x81 reply pass without a second dismiss.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (dialog.isShowing())
                    dialog.dismiss();
            }
        }, 3 * 1000);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the lock taken in onCreate, stops the sender, then stops and closes the
        // receiver.
        lock.release();
        smt.setSend(false);
        searchSSID.setReceive(false);
        searchSSID.close();
    }
}
