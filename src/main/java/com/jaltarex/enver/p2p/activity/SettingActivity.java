/*
 * Presents a settings menu for one monitored device whose IP, numeric ID, device type and user
 * type arrive as intent extras, and hides or relabels rows according to the user and device types.
 * Most rows just open another activity with the device extras forwarded. The password row instead
 * opens a dialog that builds a binary frame in resPwdData, sends it through a reused TCPConnectV2
 * and receives the reply in the imp callback. The shared dialog, progress dialog and connection
 * fields tie the click handler to that callback, which dismisses both dialogs, disconnects and
 * then shows the result or opens SetParamActivity. onCreate must run init before initView, because
 * initView reads the extras and views that init fills.
 */
package com.jaltarex.enver.p2p.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jaltarex.enver.R;
import com.jaltarex.enver.application.MyApplication;
import com.jaltarex.enver.base.BaseActivity;
import com.jaltarex.enver.customview.ProgressDialogManager;
import com.jaltarex.enver.p2p.ByteUtil;
import com.jaltarex.enver.p2p.constant.P2PConstant;
import com.jaltarex.enver.p2p.tcp.DataRequest;
import com.jaltarex.enver.p2p.tcp.MemoryRead;
import com.jaltarex.enver.p2p.tcp.TCPConnectImp;
import com.jaltarex.enver.p2p.tcp.TCPConnectV2;

import java.io.IOException;

public class SettingActivity extends BaseActivity implements View.OnClickListener {
    private LinearLayout update, angui, restart, setParam,resPwd,primaryUpdate;
    private ImageView leftImg;
    /**
     * Device ID from the monitor_id extra, 0 when absent; its decimal digits are later passed to
     * ByteUtil.hexStringToBytes as the ID part of each frame.
     */
    private int currentID;
    private String currentIP;
    private TextView title,tvUpdate,tvRestart;
    /**
     * Created on the first password submission and kept for later ones; each reuse first calls
     * disConnectReceiver on it.
     */
    private TCPConnectV2 mTCPConnectV2;
    /**
     * Accepts one or more ASCII letters or digits and nothing else; only the new password is
     * checked against it, so an empty new password also fails.
     */
    String regex = "^[a-z0-9A-Z]+$";
    ProgressDialogManager progressDialogManager;
    /**
     * Password dialog from the latest resPwd click; the imp callbacks dismiss it, and sending only
     * starts from that dialog's button, so it is always set before a reply can arrive.
     */
    AlertDialog dialog;
    /**
     * Extra key telling UpdateActivity which update was chosen: FU from the update row and YUAN
     * from primaryUpdate.
     */
    public static final String YUANFUVERSION="YUANFUVERSION";
    public static final String FU="FU";
    public static final String YUAN="YUAN";
    private String deviceType;
    private String userType;
    private LinearLayout bangding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.point_setup);
       init();
       initView();
    }


    private void init() {
        // currentIP, deviceType and userType are null when their extras are missing; initView
        // switches on userType and calls deviceType.equals, so both must be present or onCreate
        // ends in a NullPointerException.
        currentIP = this.getIntent().getStringExtra("monitor_ip");
        currentID = this.getIntent().getIntExtra("monitor_id", 0);
        deviceType = this.getIntent().getStringExtra("device_type");
        userType = this.getIntent().getStringExtra(PointMonitorOverviewActivity.USER_TYPE);
        Log.e("IDPD", currentIP + ":" + currentID);
        update =  findViewById(R.id.update);
        angui=findViewById(R.id.angui);
        restart =  findViewById(R.id.restart);
        setParam =  findViewById(R.id.setParam);
        leftImg =  findViewById(R.id.returnBack);
        resPwd =  findViewById(R.id.resPwd);
        title = findViewById(R.id.tatileName);
        tvUpdate = findViewById(R.id.textViewUpdate);
        tvRestart = findViewById(R.id.textViewRestart);
        primaryUpdate = findViewById(R.id.primaryUpdate);
    }

    private void initView() {
        // USER_1 loses the parameter row and USER_2 loses the password row; any other user type
        // keeps both.
        switch (userType){
            case P2PConstant.USER_1:
                setParam.setVisibility(View.GONE );
                break;
            case P2PConstant.USER_2:
                resPwd.setVisibility(View.GONE);
                break;
        }
        // Inverters relabel the update and restart rows, drop the password row for every user type
        // and reveal primaryUpdate, which is the only case where that row gets a click listener.
        if(deviceType.equals(P2PConstant.INVERTER)){
            tvUpdate.setText(R.string.secondary_side_update);
            tvRestart.setText(R.string.restart_mi);
            resPwd.setVisibility(View.GONE);
            primaryUpdate.setVisibility(View.VISIBLE);
            primaryUpdate.setOnClickListener(this);

        }
        update.setOnClickListener(this);
        angui.setOnClickListener(this);
        restart.setOnClickListener(this);
        setParam.setOnClickListener(this);
        resPwd.setOnClickListener(this);
        // Created here, after the content view is set, and shared with the password callbacks that
        // show and dismiss it.
        progressDialogManager=new ProgressDialogManager(mContext);
        leftImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SettingActivity.this.finish();
            }
        });
        title.setText(mContext.getString(R.string.setting));
    }

    @Override
    public void onClick(View v) {
        // Every navigation branch forwards monitor_ip and monitor_id; device_type goes to all but
        // AnguiActivity, and only the setParam branch also forwards the user type.
        switch (v.getId()) {
            case R.id.setParam:
                Intent intent2 = new Intent(SettingActivity.this, SetParamActivity.class);
                intent2.putExtra("monitor_ip", currentIP);
                intent2.putExtra("monitor_id", currentID);
                intent2.putExtra("device_type", deviceType);
                intent2.putExtra(PointMonitorOverviewActivity.USER_TYPE,getIntent().getStringExtra(PointMonitorOverviewActivity.USER_TYPE));
                startActivity(intent2);
                break;
            // update and primaryUpdate open the same activity and differ only in the YUANFUVERSION
            // value, FU or YUAN.
            case R.id.update:
                Intent intent3 = new Intent(SettingActivity.this, UpdateActivity.class);
                intent3.putExtra("monitor_ip", currentIP);
                intent3.putExtra("monitor_id", currentID);
                intent3.putExtra("device_type", deviceType);
                intent3.putExtra(YUANFUVERSION,FU);
                startActivity(intent3);
                break;
            case R.id.primaryUpdate:
                Intent intent5 = new Intent(SettingActivity.this, UpdateActivity.class);
                intent5.putExtra("monitor_ip", currentIP);
                intent5.putExtra("monitor_id", currentID);
                intent5.putExtra("device_type", deviceType);
                intent5.putExtra(YUANFUVERSION,YUAN);
                startActivity(intent5);
                break;
            case R.id.restart:
                Intent intent4 = new Intent(SettingActivity.this, PointRes.class);
                intent4.putExtra("monitor_ip", currentIP);
                intent4.putExtra("monitor_id", currentID);
                intent4.putExtra("device_type", deviceType);
                startActivity(intent4);
                break;
            case R.id.resPwd:
                // The dialog is built fresh on every click and stored in the dialog field,
                // replacing any earlier one, so the network callbacks dismiss the latest dialog.
                final AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                View view = LayoutInflater.from(mContext).inflate(R.layout.p2p_respwd_item, null, false);
                final EditText oldPwd_P2P = view.findViewById(R.id.oldPwd);
                final EditText newPwdP2P = view.findViewById(R.id.newPwd);
                final TextView pwdTs=view.findViewById(R.id.pwdTs);
                ImageView block_Mine=view.findViewById(R.id.itemBlock);
                Button oks=view.findViewById(R.id.oks);

                builder.setView(view);

                dialog = builder.show();
                dialog.setCanceledOnTouchOutside(false);
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);// 把window背景色设置成透明色
                oks.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Checks run in order: a new password with any character outside ASCII
                        // letters and digits, such as "abc!12", gets the mimabaohanT message
                        // first; only then must both fields be exactly six characters, so "abc12"
                        // gets enterCorrectNumber.
                        if (!newPwdP2P.getText().toString().matches(regex)) {
                            pwdTs.setText(R.string.mimabaohanT);
                            return;
                        }

                        if (newPwdP2P.getText().toString().length() == 6&&oldPwd_P2P.getText().toString().length() == 6) {
                            //验证密码有效性
                            pwdTs.setText("");
                            progressDialogManager.show();
                            // An existing connection is disconnected and reused rather than
                            // replaced; the frame is loaded with update before executeReceiver
                            // starts talking to currentIP with imp as the callback.
                            if (mTCPConnectV2 != null) {
                                mTCPConnectV2.disConnectReceiver();
                            } else {
                                mTCPConnectV2 = new TCPConnectV2();
                            }
                            mTCPConnectV2.update(resPwdData(oldPwd_P2P.getText().toString(), newPwdP2P.getText().toString()));
                            mTCPConnectV2.executeReceiver(imp, currentIP);
                            mTCPConnectV2.setContext(mContext);
                        }else {
                            pwdTs.setText(R.string.enterCorrectNumber);
                        }

                    }
                });
                // The close image only dismisses the dialog; it does not disconnect a request that
                // is already in flight.
                block_Mine.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        dialog.dismiss();
                    }
                });
                break;
            case R.id.angui:
                Intent intent6=new Intent(SettingActivity.this,AnguiActivity.class);
                intent6.putExtra("monitor_ip", currentIP);
                intent6.putExtra("monitor_id", currentID);
                startActivity(intent6);
                break;
        }
    }

    /**
     * Builds a fixed frame: bytes 0x68 0x00 0x20 0x68 0x10 0x80, then the ID bytes and the
     * password bytes, then 14 zero bytes, a checksum from PointRes.check_CS over everything
     * written so far, and a closing 0x16.
     */
    private DataRequest sendData(String pwd){
        char[] pwdCgar = pwd.toCharArray();
        // 将字符数组进行ASCII码转换（16进制）
        StringBuffer pwdHex1 = new StringBuffer();
        // Each character is narrowed to a byte and written as hex without padding, so "123abc"
        // becomes "313233616263", which is then handed to ByteUtil.hexStringToBytes.
        for (int j = 0; j < pwdCgar.length; j++) {
            int temp = 0;
            temp = (byte) pwdCgar[j];

            pwdHex1.append(Integer.toHexString(temp & 0xffff));
        }
        DataRequest dataRequest=new DataRequest();
        dataRequest.writeByte(0x68);
        dataRequest.writeByte(0x00);
        dataRequest.writeByte(0x20);
        dataRequest.writeByte(0x68);
        dataRequest.writeByte(0x10);
        dataRequest.writeByte(0x80);

        // A failure while writing the ID or password is only printed; the frame is still finished
        // with the zero padding and checksum.
        try {
            dataRequest.writeByte(ByteUtil.hexStringToBytes(String.valueOf(currentID)));
            dataRequest.writeByte(ByteUtil.hexStringToBytes(pwdHex1.toString()));
        } catch (IOException e) {
            e.printStackTrace();
        }
        for (int i=0;i<14;i++){
            dataRequest.writeByte(0x00);
        }
        // The checksum is computed before it and the closing byte are appended, so it covers only
        // the bytes in front of it.
        int CS = PointRes.check_CS(dataRequest.instructions());
        dataRequest.writeByte(CS);
        dataRequest.writeByte(0x16);

        return dataRequest;

    }
        /**
         * Callback shared by every password request; it is created with the activity, so each
         * reuse of mTCPConnectV2 reports to the same object.
         */
        TCPConnectImp imp = new TCPConnectImp() {
            @Override
            public void progress(int count, int total) {
                //传输进程

            }

            @Override
            public void onError(final Exception e) {
                // The password dialog is dismissed before the UI-thread post, and any exception
                // from either step is caught and printed, so exceptions here do not reach the
                // connection code.
                try {
                    //传输异常
                    dialog.dismiss();
                    // The progress dialog is closed and the error shown on the UI thread, since
                    // this callback may run on a worker thread without a looper.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            progressDialogManager.dismiss();
                            showSimpleDialog(getString(R.string.connect_failed_please_retry),getTheColor(R.color.red));
                        }
                    });
                } catch (Exception e1) {
                    e1.printStackTrace();
                }

            }

            @Override
            public void disConnect() {

            }

            @Override
            public void response(MemoryRead read) {
                try {
                    // Byte 10 of the raw reply carries the result: 0x01 and 0x02 both open
                    // SetParamActivity with the device extras but without the user type; any other
                    // value shows the passwordErro message.
                    if (read.controlCode() == 4225) {//密码验证的反馈
                        dialog.dismiss();
                        progressDialogManager.dismiss();
                        mTCPConnectV2.disConnectReceiver();
                        Log.e("passWD", "pass10:" + read.getOriginByte()[10]);
                        if (read.getOriginByte()[10] == 0x01) {
                            //当前密码是初始密码
                            Intent intent=new Intent(mContext,SetParamActivity.class);
                            intent.putExtra("monitor_ip", currentIP);
                            intent.putExtra("monitor_id", currentID);
                            intent.putExtra("device_type", deviceType);
                            startActivity(intent);
                        } else if (read.getOriginByte()[10] == 0x02) {
                            //密码验证成功
                            Intent intent=new Intent(mContext,SetParamActivity.class);
                            intent.putExtra("monitor_ip", currentIP);
                            intent.putExtra("monitor_id", currentID);
                            intent.putExtra("device_type", deviceType);
                            startActivity(intent);
                        } else {
                            //密码验证失败
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    showSimpleDialog(getString(R.string.passwordErro),getTheColor(R.color.red));

                                }
                            });
                        }
                    } else {
                        ((MyApplication) (getApplicationContext())).setIsCanSocketInUse(false);
                    }
                    // The two code checks are separate, so a 4225 reply still reaches the else
                    // below and a 4227 reply has already passed the else above; either way the
                    // application's socket-in-use flag is cleared for every reply that gets this
                    // far without an exception.
                    if (read.controlCode() == 4227) {//密码修改的反馈
                        dialog.dismiss();
                        progressDialogManager.dismiss();
                        mTCPConnectV2.disConnectReceiver();

                            // In a 4227 reply, byte 10 equal to 0x01 shows passwordUpdate in blue;
                            // any other value shows passwordUpdateErro in red.
                            if (read.getOriginByte()[10] ==0x01) {
                                //密码修改成功
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        try {
                                            showSimpleDialog(getString(R.string.passwordUpdate),getTheColor(R.color.blue));

                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                });
                            } else {
                                //密码修改失败
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        try {

                                            showSimpleDialog(getString(R.string.passwordUpdateErro),getTheColor(R.color.red));

                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                });
                            }

                    }else {
                        ((MyApplication) (getApplicationContext())).setIsCanSocketInUse(false);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }

            }
        };

    /**
     * Builds the password-change frame: 0x68, a two-byte length, 0x68 0x10 0x82, the ID bytes, old
     * and new password bytes, seven zero bytes, the checksum from PointRes.check_CS and a closing
     * 0x16. The password bytes come from the same per-character hex conversion used in sendData,
     * so "abc123" becomes "616263313233".
     */
    private DataRequest resPwdData(String oldPwd,String newPwd){
        char[] oldPwdChar = oldPwd.toCharArray();
        char[] newPwdChar = newPwd.toCharArray();
        // 将字符数组进行ASCII码转换（16进制）
        StringBuffer oldPwdHex = new StringBuffer();
        StringBuffer newPwdHex = new StringBuffer();
        for (int j = 0; j < oldPwdChar.length; j++) {
            int temp = 0;
            temp = (byte) oldPwdChar[j];

            oldPwdHex.append(Integer.toHexString(temp & 0xffff));
        }
        for (int j = 0; j < newPwdChar.length; j++) {
            int temp = 0;
            temp = (byte) newPwdChar[j];
            newPwdHex.append(Integer.toHexString(temp & 0xffff));

        }

        // The length value is the two password character counts plus the ID array length plus 15;
        // with two six-character passwords that is 27 plus the ID length, and
        // ByteUtil.intToTowByteArray turns it into the two bytes written after the first 0x68.
        byte[] v = ByteUtil.intToTowByteArray(oldPwdChar.length + newPwdChar.length
                + ByteUtil.hexStringToBytes(String.valueOf(currentID)).length + 15);
        DataRequest dataRequest=new DataRequest();
        dataRequest.writeByte(0x68);
        // A failure here is only logged, and the frame continues with the next 0x68.
        try {
            dataRequest.writeByte(v);
        } catch (
                IOException e) {
            Log.e("转换有误", e.toString());
        }
        dataRequest.writeByte(0x68);
        dataRequest.writeByte(0x10);
        dataRequest.writeByte(0x82);

        try {
            dataRequest.writeByte(ByteUtil.hexStringToBytes(String.valueOf(currentID)));
            dataRequest.writeByte(ByteUtil.hexStringToBytes(oldPwdHex.toString()));
            dataRequest.writeByte(ByteUtil.hexStringToBytes(newPwdHex.toString()));
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Seven zero bytes pad the body here, against fourteen in sendData, which carries only one
        // password.
        for (int i=0;i<7;i++){
            dataRequest.writeByte(0x00);
        }
        // check_CS sees every byte written so far, including the length field, so the checksum
        // must be computed after all body bytes and before the closing 0x16.
        int CS = PointRes.check_CS(dataRequest.instructions());
        dataRequest.writeByte(CS);
        dataRequest.writeByte(0x16);

        return dataRequest;

    }
}
