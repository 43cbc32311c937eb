/*
 * Shows and edits the list of 8-digit UIDs held by the device at the IP passed in the intent,
 * talking to it through one reusable TCPConnectV2. At start and on pull-to-refresh it sends a
 * query frame, and response() parses the reply text into UidBean entries that replace the list on
 * the UI thread. Adding an entry (typed or QR-scanned) and deleting one change only the local
 * list. The update dialog then uploads the whole list in frames of 60 slots, sent 500 ms apart,
 * with sendIndex as a shared cursor that carries on from one frame to the next. A reply to the
 * upload is checked against the list size to report success or failure.
 */
package com.jaltarex.enver.p2p.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jaltarex.enver.R;
import com.jaltarex.enver.adapter.UidAdapter;
import com.jaltarex.enver.application.MyApplication;
import com.jaltarex.enver.base.BaseActivity;
import com.jaltarex.enver.bean.UidBean;
import com.jaltarex.enver.customview.ProgressDialogManager;
import com.jaltarex.enver.p2p.ByteUtil;
import com.jaltarex.enver.p2p.tcp.DataRequest;
import com.jaltarex.enver.p2p.tcp.MemoryRead;
import com.jaltarex.enver.p2p.tcp.TCPConnectImp;
import com.jaltarex.enver.p2p.tcp.TCPConnectV2;
import com.jaltarex.enver.utils.Utils;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.yzq.zxinglibrary.bean.ZxingConfig;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class UIDActivity extends BaseActivity implements OnClickListener , TCPConnectImp {

    private ImageView rightImg, returnBack;
    private TextView title, update, sum;
    /**
     * Device address from the "monitor_ip" extra, passed to every executeReceiver call.
     */
    private String currentIP;
    View view = null;
    SwipeRefreshLayout xiala;
    private EditText content, uid;
    private Button bang;
    String oldId;
    /**
     * From the "monitor_id" extra (0 if absent); its decimal text is passed to
     * ByteUtil.hexStringToBytes and written after the function byte of every frame.
     */
    private int currentID;
    /**
     * One connection reused for every request; it is created by the first query, and each new
     * request disconnects it before reconnecting.
     */
    TCPConnectV2 mTCPConnectV2;
    private RecyclerView uidlist;
    ProgressDialogManager dialogManager;
    UidAdapter adapter;
    String strData = null;
    Dialog dialog;
    String shotUid;
    int batch = 0;
    /**
     * Cursor into uidData that addUidSendData advances by up to 60 per frame, so it must be reset
     * to 0 before a new upload.
     */
    int sendIndex = 0;
    /**
     * The same list instance is handed to the adapter, so refreshes clear and refill it in place
     * instead of assigning a new list.
     */
    List<UidBean> uidData;
    int detail = 0;
    boolean isDel = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.point_bang_uid);
        // init must run first because initData uses the views and dialogManager it sets;
        // exceptions are only printed, leaving a partly built screen.
        try {
            init();
            initData();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void init() {
        dialogManager = new ProgressDialogManager(UIDActivity.this);
        rightImg = findViewById(R.id.titleRightBut);
        uidlist = findViewById(R.id.uidlist);
        returnBack = findViewById(R.id.returnBack);
        title = findViewById(R.id.tatileName);
        update = findViewById(R.id.update);
        xiala = findViewById(R.id.xiala);
        sum = findViewById(R.id.sum);
        uidData = new ArrayList<>();
        adapter = new UidAdapter(UIDActivity.this, uidData);
        uidlist.setLayoutManager(new LinearLayoutManager(UIDActivity.this));
        uidlist.setAdapter(adapter);
        // Back arrow finishes the screen and closes any open receiver.
        returnBack.setOnClickListener(v -> {
            finish();
            if (mTCPConnectV2 != null) {
                mTCPConnectV2.disConnectReceiver();
            }
        });
    }

    private void initData() {
        title.setText(getResources().getString(R.string.add_weini_sn));
        currentIP = getIntent().getStringExtra("monitor_ip");
        currentID = getIntent().getIntExtra("monitor_id", 0);
        rightImg.setImageResource(R.drawable.add_dianzhan);
        rightImg.setOnClickListener(this);
        update.setOnClickListener(this);
        // Pull-to-refresh repeats the startup query: reconnect, queue a fresh query frame, and
        // wait for response() to stop the spinner.
        xiala.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                dialogManager.show();
                if (mTCPConnectV2 != null) {
                    mTCPConnectV2.disConnectReceiver();
                } else {
                    mTCPConnectV2 = new TCPConnectV2();
                }
                mTCPConnectV2.update(query());
                mTCPConnectV2.executeReceiver(UIDActivity.this, currentIP);
                mTCPConnectV2.setContext(mContext);
            }
        });
        // The progress dialog stays up until response() or onError dismisses it.
        dialogManager.show();
        if (mTCPConnectV2 != null) {
            mTCPConnectV2.disConnectReceiver();
        } else {
            mTCPConnectV2 = new TCPConnectV2();
        }
        mTCPConnectV2.update(query());
        mTCPConnectV2.executeReceiver(UIDActivity.this, currentIP);
        mTCPConnectV2.setContext(mContext);
        // Tapping delete on a row opens a confirmation that removes that id locally.
        adapter.setCallback((id, position) -> showDeleteDialog(id, position));

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.titleRightBut:
                try {
                    // The content field set here is read by the confirm case and by
                    // onActivityResult, so both rely on this dialog having been built first.
                    dialog = new Dialog(this, R.style.mydialog);
                    View view = LayoutInflater.from(this).
                            inflate(R.layout.dialog_add, null);
                    dialog.setContentView(view);
                    ImageView img = view.findViewById(R.id.imageView);
                    content = view.findViewById(R.id.content);
                    Button confirm = view.findViewById(R.id.confirm);
                    Button cancel = view.findViewById(R.id.cancel);

                    // Without camera permission it requests it with code 5001 and
                    // onRequestPermissionsResult starts the scanner once granted; either way the
                    // scan result comes back under request code 1.
                    img.setOnClickListener(v1 -> {
                        if (ContextCompat.checkSelfPermission(mActivity, Manifest.permission.CAMERA) !=
                                PackageManager.PERMISSION_GRANTED) {
                            //申请CAMERA权限
                            ActivityCompat.requestPermissions(mActivity, new String[]{Manifest.permission.CAMERA},
                                    5001);

                        } else {
                            /*
                             * @description 启动zxing
                             */
                            ZxingConfig config = new ZxingConfig();
                            config.setFullScreenScan(false);//是否全屏扫描  默认为true  设为false则只会在扫描框中扫描
                            Intent intent = new Intent(this, CaptureActivity.class);
                            intent.putExtra("zxingConfig", config);
                            startActivityForResult(intent, 1);
                        }
                    });
                    // Confirm is routed back into this onClick, to the R.id.confirm case.
                    confirm.setOnClickListener(this);
                    cancel.setOnClickListener(v12 -> dialog.dismiss());
                    dialog.show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.confirm:
                try {
                    sendIndex = 0;
                    // Only entries of exactly 8 characters are accepted: each UID fills one 4-byte
                    // slot of the update frame. setByte then checks that they are all digits.
                    if (content.getText().toString().length() == 8) {
                        // A duplicate id shows an error and keeps the dialog open for another
                        // entry.
                        for (UidBean uid : uidData) {
                            if (uid.getId().equals(content.getText().toString())) {
                                showSimpleDialog(getString(R.string.chongfu), getTheColor(R.color.red));
                                return;
                            }
                        }
                        // 180 equals three upload frames of 60 slots each.
                        if (uidData.size() == 180) {
                            showSimpleDialog(getString(R.string.zuida), getTheColor(R.color.red));
                            return;
                        }
                        // setByte can still reject input that is not all digits, but the dialog is
                        // dismissed either way.
                        setByte(content.getText().toString());
                        dialog.dismiss();
                    } else {
                        showLong(getString(R.string.idnotlenght));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.update:
                try {
                    showDialog();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /*
     * @description 数据的查询
     */
    private DataRequest query() {
        // Query frame: start bytes, device byte 0x10, function byte 55, the id, four zero bytes,
        // then the checksum and the 0x16 end byte.
        DataRequest data = new DataRequest();
        try {
            data.writeByte(0x68);        // 起始码
            data.writeByte(0);
            data.writeByte(0x10);
            data.writeByte(0x68);        //数据起始
            data.writeByte(0x10);     //设备码0x10
            data.writeByte(55);     //功能码0x37
            data.writeByte(ByteUtil.hexStringToBytes(String.valueOf(currentID)));  //id
            data.writeByte(0);
            data.writeByte(0);
            data.writeByte(0);
            data.writeByte(0);
            // The checksum covers every byte written before it, so it must come after the payload
            // and before the end byte.
            data.writeByte(PointRes.check_CS(data.instructions()));// 校验码
            data.writeByte(0x16);// 结束
        } catch (IOException e) {
            Toast.makeText(mContext, e.getMessage(), Toast.LENGTH_LONG);
        }
        return data;
    }

    /**
     * Digits only; an empty string fails because the pattern needs at least one digit.
     */
    private boolean isValue(String value) {
        Pattern pattern = Pattern.compile("^[0-9]+$");
        Matcher matcher = pattern.matcher(value);
        return matcher.matches();
    }


    /**
     * Adds the id to the local list only; nothing reaches the device until the update dialog
     * uploads the list.
     */
    private void setByte(String string) {
        if (!isValue(string)) {
            showSimpleDialog(getString(R.string.zhengque_uid), getTheColor(R.color.red));
            return;
        } else {
            if (mTCPConnectV2 != null) {
                mTCPConnectV2.disConnectReceiver();
            }
            UidBean uid = new UidBean();
            uid.setId(string);
            uidData.add(uid);
            // Sorting by UidBean's ordering fixes the order in which ids fill the upload frames.
            Collections.sort(uidData);
            // Zero-pads the count to three characters: 7 gives "007", 42 gives "042", 150 gives
            // "150".
            sum.setText(uidData.size() >= 100 ? uidData.size() + "" : uidData.size() >= 10
                    ? "0" + uidData.size() : "00" + uidData.size());
            adapter.setUids(uidData);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Builds one upload frame holding up to 60 UIDs from sendIndex onward, queues it and
     * reconnects. The byte after the id is isUpDateOrDel: showDialog passes 1 for every frame
     * except the last, and 0 for the last or only frame.
     */
    private void addUidSendData(byte isUpDateOrDel) {
        // Drops any queued request so this frame is the only one pending.
        mTCPConnectV2.clearList();
        DataRequest data = new DataRequest();
        data.writeByte(0x68);        // 起始码
        // The second and third bytes are 1, 0 here, where the query frame uses 0, 0x10.
        data.writeByte(1);
        data.writeByte(0);
        data.writeByte(0x68);        //数据起始
        data.writeByte(0x10);     //设备码0x10
        data.writeByte(9);     //功能码0x09
        try {
            data.writeByte(ByteUtil.hexStringToBytes(String.valueOf(currentID)));  //id
            data.writeByte(isUpDateOrDel);
            data.writeByte(0);
            data.writeByte(0);
            data.writeByte(0);
            // 60 iterations of 4 bytes give 240 payload bytes; with 130 ids and sendIndex 120,
            // slots 0–9 take ids 120–129 and the other 50 are zero-filled.
            for (int i = 0; i < 240; i += 4) {
                if (sendIndex < uidData.size()) {
                    data.writeByte(ByteUtil.hexStringToBytes(uidData.get(sendIndex).getId()));
                    sendIndex++;
                } else {
                    data.writeByte(0);
                    data.writeByte(0);
                    data.writeByte(0);
                    data.writeByte(0);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        data.writeByte(PointRes.check_CS(data.instructions()));// 校验码
        data.writeByte(0x16);// 结束
        isDel = true;
        // The frame is queued before executeReceiver is called for the new connection.
        mTCPConnectV2.addParam(data);
        if (mTCPConnectV2 != null) {
            mTCPConnectV2.disConnectReceiver();
        } else {
            mTCPConnectV2 = new TCPConnectV2();
        }
        mTCPConnectV2.executeReceiver(UIDActivity.this, currentIP);
        mTCPConnectV2.setContext(mContext);
    }

    @Override
    public void onError(Exception e) {
        try {
            // A connection error only closes the progress dialog; no message is shown.
            dialogManager.dismiss();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    @Override
    public void response(MemoryRead read) {
        try {
            // Reply to an upload: getParam(10, 1) is compared with the local count, and equal
            // values mean success.
            if (read.controlCode() == 4112 || read.controlCode() == 1010) {
                dialogManager.dismiss();
                Log.e("UIDSEND", read.getParam(10, 1) + ":" + uidData.size());
                if (read.getParam(10, 1) == uidData.size()) {
                    runOnUiThread(() -> showSimpleDialog(getString(R.string.tijiao_access), getTheColor(R.color.blue)));
                } else {
                    runOnUiThread(() -> showSimpleDialog(getString(R.string.tijiao_close), getTheColor(R.color.red)));
                }
            } else {
                ((MyApplication) getApplicationContext()).setIsCanSocketInUse(false);
            }
            // Reply to a query. Because the two code checks are independent, every reply falls
            // into at least one of the else branches and clears the application's socket-in-use
            // flag.
            if (read.controlCode() == 4152 || read.controlCode() == 1038) {
                dialogManager.dismiss();
                List<UidBean> received = new ArrayList<>();
                String string = read.string();
                // 参数从28开始
                int index = 8;
                // Slots are 8 characters wide from position 28, and a slot may not start in the
                // last 8 characters; for a 60-character string slots start at 28, 36 and 44, and
                // 52 is not read.
                for (int j = 28; j < string.length() - index; j += 8) {
                    String substring = string.substring(j, j + index);
                    // An 8-character slot that is all zeros ends the scan, since unused
                    // slots are zero-filled.
                    if (substring.equals("00000000")) {
                        break;
                    }
                    UidBean uid = new UidBean();
                    uid.setId(substring);
                    received.add(uid);
                }
                // The new list is built first and then swapped into uidData inside the runnable,
                // so the adapter's list changes only on the UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // 视图只能在UI线程操作
                        uidData.clear();
                        uidData.addAll(received);
                        xiala.setRefreshing(false);
                        sum.setText(uidData.size() >= 100 ? uidData.size() + "" : uidData.size() >= 10
                                ? "0" + uidData.size() : "00" + uidData.size());
                        adapter.notifyDataSetChanged();
                        dialogManager.dismiss();
                    }
                });
            } else {
                ((MyApplication) getApplicationContext()).setIsCanSocketInUse(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void disConnect() {

    }

    @Override
    public void progress(int toatl, int current) {

    }

    @Override
    public void onBackPressed() {
        // Closes the connection before leaving the screen.
        if (mTCPConnectV2 != null) {
            mTCPConnectV2.disConnectReceiver();
        }
        finish();

    }

    @Override
    protected void onDestroy() {
        // Closes the connection before the activity is torn down.
        if (mTCPConnectV2 != null) {
            mTCPConnectV2.disConnectReceiver();
        }
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 5001 matches the request made from the add dialog; when permission is granted the
        // scanner starts the same way as on the direct path.
        if (requestCode == 5001) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                //调用zxing二维码
                ZxingConfig config = new ZxingConfig();
                config.setFullScreenScan(false);//是否全屏扫描  默认为true  设为false则只会在扫描框中扫描
                Intent intent = new Intent(UIDActivity.this, CaptureActivity.class);
                intent.putExtra("zxingConfig", config);
                startActivityForResult(intent, 1);
            } else {
                showShort(mContext.getString(R.string.permission_is_disabled2));
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 1 is the scanner; any other request code shows the failure toast.
        if (requestCode == 1) {
            if (data != null) {
                //返回扫描结果
                if (data.getExtras() == null) {
                    return;
                }
                String ip = data.getStringExtra("codedContent");
                // Keeps only the last 8 characters, so "SN0012345678" becomes "12345678"; shorter
                // codes stay as they are and are checked later by the length test in confirm.
                if (ip != null && ip.length() > 8) {
                    ip = ip.substring(ip.length() - 8);
                }
                if (ip != null) {
                    // A code that Utils.isSNNumeric rejects empties the input field instead of
                    // filling it.
                    boolean numeric = Utils.isSNNumeric(ip);
                    if (!numeric) {
                        showShort(Utils.getString(R.string.device_not_supported));
                        content.setText("");
                        return;
                    }
                }
                content.setText(ip);
            }
        } else {
            Toast.makeText(mContext, R.string.sendshibai, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Confirmation dialog that uploads the whole local list to the device.
     */
    private void showDialog() {
        Dialog dialog = new Dialog(mContext);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_res, null);
        dialog.setContentView(inflate);
        TextView title = inflate.findViewById(R.id.title);
        Button cancel = inflate.findViewById(R.id.cancel);
        Button confirm = inflate.findViewById(R.id.confirm);
        title.setText(R.string.update_weiNi_list);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        cancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        confirm.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clears queued requests and rewinds the cursor so the upload starts at the first
                // id.
                mTCPConnectV2.clearList();
                sendIndex = 0;
                // Rounds up: 130 ids give 2 with remainder 10, so 3 frames; 120 give 2; an empty
                // list gives 0 and still sends one all-zero frame with flag 0.
                int splint = uidData.size() / 60;
                if (uidData.size() % 60 != 0) {
                    splint++;
                }

                long delay = 0;
                if (splint == 0 || splint == 1) {
                    addUidSendData((byte) 0);
                } else {
                    // Frame x runs at x × 500 ms (0, 500, 1000 for three frames); each run moves
                    // sendIndex forward by 60, so frames go out in list order.
                    for (int x = 0; x < splint; x++) {
                        int finalSendDataLength = splint;
                        int finalX = x;
                        new android.os.Handler().postDelayed(
                                new Runnable() {
                                    @Override
                                    public void run() {
                                        // This branch only runs with two or more frames; all but
                                        // the last carry flag 1 and the last carries 0.
                                        if (finalSendDataLength >= 2) {
                                            if (finalX < finalSendDataLength - 1) {
                                                addUidSendData((byte) 1);
                                            }
                                            if (finalX == finalSendDataLength - 1) {
                                                addUidSendData((byte) 0);
                                            }
                                        }
                                    }
                                },
                                delay);
                        delay += 500;
                    }
                }
                // The spinner stays up until the upload reply or an error dismisses it.
                dialogManager.show();
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Removes every entry whose id matches, then refreshes the count and the list; the device is
     * unchanged until the next upload.
     */
    private void showDeleteDialog(final String id, final int uid) {
        try {
            Dialog dialog = new Dialog(mContext);
            View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_res, null);
            dialog.setContentView(inflate);
            TextView title = inflate.findViewById(R.id.title);
            Button cancel = inflate.findViewById(R.id.cancel);
            Button confirm = inflate.findViewById(R.id.confirm);
            title.setText(R.string.is_delete_dev);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            cancel.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
            confirm.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    for (int i = 0; i < uidData.size(); i++) {
                        if (uidData.get(i).getId().equals(id)) {
                            uidData.remove(uidData.get(i));
                        }
                    }
                    adapter.setUids(uidData);
                    sum.setText(uidData.size() >= 100 ? uidData.size() + "" : uidData.size() >= 10
                            ? "0" + uidData.size() : "00" + uidData.size());
                    adapter.notifyDataSetChanged();
                    dialog.dismiss();
                }
            });
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
