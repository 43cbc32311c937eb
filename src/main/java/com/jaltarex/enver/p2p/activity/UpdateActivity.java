/*
 * Fetches the latest firmware for a connected monitor or inverter from a server, caches it in an
 * app-private directory, and pushes it to the device. On start it probes network reachability,
 * then asks the server for a download URL based on the device type and the yuanFuVersion variant,
 * and downloads the file with OkDownload; when the download ends, every other file in that
 * directory is deleted. Pressing the upgrade button offers the first cached file, splits it into
 * 1024-byte chunks in sendByte, and hands them to UpdateFile, whose callback updates the progress
 * and result dialogs on the UI thread. For monitors, a framed start request is also sent over a
 * TCPConnectV2 connection before the chunks are sent. The Intent extras monitor_ip, monitor_id,
 * device_type and the variant key are read once in init, and deviceType and yuanFuVersion are
 * compared directly by several methods.
 */
package com.jaltarex.enver.p2p.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.jaltarex.enver.R;
import com.jaltarex.enver.api.CallBackModule;
import com.jaltarex.enver.api.HTTPAPI;
import com.jaltarex.enver.application.MyApplication;
import com.jaltarex.enver.base.BaseActivity;
import com.jaltarex.enver.bean.DownloadBean;
import com.jaltarex.enver.bean.DownloadBeanV2;
import com.jaltarex.enver.bean.DownloadUrlBean;
import com.jaltarex.enver.customview.ProgressDialogManager;
import com.jaltarex.enver.inter.HttpCallBack;
import com.jaltarex.enver.p2p.ByteUtil;
import com.jaltarex.enver.p2p.constant.P2PConstant;
import com.jaltarex.enver.p2p.tcp.DataRequest;
import com.jaltarex.enver.p2p.tcp.MemoryRead;
import com.jaltarex.enver.p2p.tcp.TCPConnectImp;
import com.jaltarex.enver.p2p.tcp.TCPConnectV2;
import com.jaltarex.enver.p2p.tcp.UpdateFile;
import com.jaltarex.enver.p2p.wifi.WifiHelper;
import com.jaltarex.enver.utils.PermissionUtils;
import com.liulishuo.okdownload.DownloadListener;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.cause.ResumeFailedCause;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class UpdateActivity extends BaseActivity implements View.OnClickListener, TCPConnectImp {

    /**
     * These four values are read from the launching Intent in init. currentIP and currentID
     * identify the target for UpdateFile and the TCP receiver, and currentID is also written into
     * the start frame.
     */
    private String currentIP;//当前连接的ip
    private int currentID;//当前连接的id
    private String deviceType;//当前连接逆变器的类型
    private String yuanFuVersion;//当前连接是远版还是复版

    /**
     * Set in initData from MyApplication.getPath() when a path has been stored.
     */
    Uri uri;
    FileInputStream inputStream;
    /**
     * Firmware image held as consecutive 1024-byte chunks plus a shorter tail, in file order.
     * readPathFile fills it. Its size is the progress bar maximum, the chunk count in the start
     * frame, and the denominator of the percentage label.
     */
    List<byte[]> sendByte;
    /**
     * Performs the transfer to currentIP/currentID. Its SendOnCallBack, registered in initData,
     * drives the spinner, the progress dialog and the result dialogs.
     */
    UpdateFile file;
    /**
     * Created only in runUpdate and only for monitor devices, then reused on later runs. Both
     * result dialogs stop its receiver when the user confirms.
     */
    TCPConnectV2 mTCPConnectV2;
    private Button update, download;
    private TextView path, textView;
    private ImageView returnBack;
    /**
     * Built once in init by showDialog, which binds bar and baifen inside it. It is shown by the
     * starts callback and dismissed on any result or failure.
     */
    Dialog updateBar;//进度条Dialog
    /**
     * Pattern "0" prints the percentage with no decimals, so 37.6 is shown as 38.
     */
    private DecimalFormat decimalFormat;
    private ImageView updateImg;
    private TextView versionNow;
    private TextView weixin;//微信
    private TextView qq;//qq
    private TextView quxiao;
    private Dialog dialog;
    String filepaths;
    private TextView baifen;
    private ProgressBar bar;
    private ProgressDialogManager mProgressDialogManager;


    // 升级文件下载地址
    private String updateFileURL;
    // 升级文件名
    private String updateFileName;
    Context context;
    Boolean isFileCanUse = false;

    /**
     * Listener passed to the monitor TCP receiver. Only onError does anything: it closes the
     * spinner and shows a red retry message, and any exception raised while doing so is only
     * printed.
     */
    TCPConnectImp tcpConnectImp = new TCPConnectImp() {
        @Override
        public void onError(Exception e) {
            try {
                Log.e("ERRO", e.getMessage());
                mProgressDialogManager.dismiss();
                showSimpleDialog(getString(R.string.connect_failed_please_retry), getTheColor(R.color.red));
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }

        @Override
        public void disConnect() {

        }

        @Override
        public void progress(int current, int total) {

        }

        @Override
        public void response(MemoryRead memoryRead) {

        }
    };

    /**
     * Stores the Activity as context for dialogs and toasts, then runs init. If init fails, the
     * exception is printed and the screen is left partly wired.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.point_update_activity);
        context = this;
        try {

            init();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Order matters here. updateBar must exist before showDialog inflates into it,
     * mProgressDialogManager must exist before initData (isConnect shows it at once), and
     * UpdateFile is built only after the Intent extras are read.
     */
    private void init() {
        updateBar = new Dialog(mContext);//进度条dialog
        showDialog();//加载进度条dialog布局


        // Must be created before initData runs, because isConnect calls show() on it immediately.
        mProgressDialogManager = new ProgressDialogManager(this);
        currentIP = getIntent().getStringExtra("monitor_ip");
        currentID = getIntent().getIntExtra("monitor_id", 0);
        deviceType = getIntent().getStringExtra("device_type");
        yuanFuVersion = getIntent().getStringExtra(SettingActivity.YUANFUVERSION);
        sendByte = new ArrayList<>();
        // Built after currentIP and currentID are read, so it captures the real target rather than
        // null and 0.
        file = new UpdateFile(currentIP,currentID,mContext);
        update = (Button) findViewById(R.id.update_btn);
        path = (TextView) findViewById(R.id.filepath);
        textView = (TextView) findViewById(R.id.tatileName);
        returnBack = (ImageView) findViewById(R.id.returnBack);
        download =  findViewById(R.id.downloadBtn);
        decimalFormat = new DecimalFormat("0");
        returnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        textView.setText(getString(R.string.update_point));
        updateImg = (ImageView) findViewById(R.id.updateImg);
        versionNow = (TextView) findViewById(R.id.versionNow);


        // initData starts the network probe, which leads to the server lookup and the download
        // without any user action.
        initData();
        initUpgradeButton();
    }

    /**
     * Starts the probe-and-download chain, restores any stored path, and wires the download
     * button, the UpdateFile callbacks and the upgrade button.
     */
    private void initData() {
        isConnect();
        if (MyApplication.getPath() != null) {
            // Shows only the decoded path part of the stored URI, so an escaped "%20" appears as a
            // space.
            path.setText(Uri.decode(Uri.parse(MyApplication.getPath()).getEncodedPath()));
            uri = Uri.parse(MyApplication.getPath());
        }

        download.setOnClickListener(this);

        // Each callback posts its UI work through runOnUiThread, so the callbacks may be invoked
        // from a non-UI thread.
        file.setCallBack(new UpdateFile.SendOnCallBack() {
            @Override
            public void starts() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mProgressDialogManager.dismiss();
                        updateBar.show();
                    }
                });

            }

            @Override
            public void startsOne() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mProgressDialogManager.show();
                    }
                });
            }

            @Override
            public void updateBar(final int i) {
                // i is zero-based, so j counts chunks already sent. With 50 chunks and i = 24, j =
                // 25 and the label reads 50%.
                final int j = i + 1;
                Log.e("updateBar: ", j +"");
                bar.setProgress(j);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The cast to float is needed: with int division, 25 / 50 would give 0
                        // instead of 0.5.
                        baifen.setText(decimalFormat.format((float) j / sendByte.size() * 100) + "%");
                    }
                });
            }

            @Override
            public void access(final int str) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        switch (str) {
                            // On success the confirm button stops the TCP receiver and opens
                            // PointLoginActivity.
                            case 0:
                                updateBar.dismiss();
                                final Dialog dialog = new Dialog(context, R.style.mydialog);
                                View layout = LayoutInflater.from(context).inflate(R.layout.update_access, null);
                                dialog.setContentView(layout);
                                Button confirm = (Button) layout.findViewById(R.id.confirm);
                                TextView textView1 = (TextView) layout.findViewById(R.id.Test);
                                textView1.setText(getResources().getString(R.string.updateok));
                                dialog.show();

                                confirm.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        dialog.dismiss();
                                        if (mTCPConnectV2 != null) mTCPConnectV2.disConnectReceiver();
                                        startActivity(new Intent(UpdateActivity.this, PointLoginActivity.class));
                                    }
                                });
                                break;
                            // On failure the message is shown in red, and confirming only stops
                            // the TCP receiver so the user can retry from this screen.
                            case 1:
                                updateBar.dismiss();
                                final Dialog dialog1 = new Dialog(context, R.style.mydialog);
                                View layout1 = LayoutInflater.from(context).inflate(R.layout.update_access, null);
                                dialog1.setContentView(layout1);
                                Button confirm1 = (Button) layout1.findViewById(R.id.confirm);
                                TextView textView2 = (TextView) layout1.findViewById(R.id.Test);
                                textView2.setText(getResources().getString(R.string.updateno));
                                textView2.setTextColor(getResources().getColor(R.color.red));
                                dialog1.show();

                                confirm1.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        dialog1.dismiss();
                                        if (mTCPConnectV2 != null) mTCPConnectV2.disConnectReceiver();
                                    }
                                });
                                break;
                            default:
                                break;
                        }
                    }
                });

            }

            @Override
            public void fild(final String str) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        updateBar.dismiss();
                        Toast.makeText(context, str, Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void testInt(final long l) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(context, l + "", Toast.LENGTH_SHORT).show();

                    }
                });


            }


        });
        // Any exception while preparing the upgrade is printed rather than crashing the screen.
        update.setOnClickListener(v -> {
            try {
                updateFile();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * 执行升级
     */
    private void runUpdate() {
        // The start frame carries sendByte.size(), so readPathFile must already have filled the
        // list. showUpdateDialog ensures this by calling it first.
        DataRequest bs = setByte(sendByte.size());
        bar.setMax(sendByte.size());
        // UpdateFile is fully configured with data, device type and variant before either send
        // method runs.
        file.setSendByte(sendByte);
        file.setDeviceType(deviceType);
        file.setYuanFuType(yuanFuVersion);

        // Only monitors get the TCP start frame. An existing connection has its receiver stopped
        // and the same object is reused; otherwise a new one is created.
        if (deviceType.equals(P2PConstant.MONITOR)) {

            if (mTCPConnectV2 != null) mTCPConnectV2.disConnectReceiver();
            else mTCPConnectV2 = new TCPConnectV2();
            // The frame is handed over before the receiver is started for currentIP, and errors
            // come back through tcpConnectImp.
            mTCPConnectV2.update(bs);
            mTCPConnectV2.executeReceiver(tcpConnectImp, currentIP);
            mTCPConnectV2.setContext(mContext);

        }
        // MyApplication.getType() chooses the transport: 0 calls send(), 1 calls updateWifi(), and
        // any other value sends nothing.
        if (MyApplication.getType() == 0)
            file.send();
        else if (MyApplication.getType() == 1)
            file.updateWifi();
    }

    /**
     * Chooses the same cache directory as getFileList and offers only the first file listed.
     * Because getFileList deletes everything except the latest download, that is normally the one
     * downloaded image.
     */
    private void updateFile() {
        String path; //本地存放固件文件的目录
        if (deviceType.equals(P2PConstant.INVERTER)) {

            if (yuanFuVersion.equals(SettingActivity.YUAN))
                path = P2PConstant.YUAN_UPDATE_FILE;
            else
                path = P2PConstant.FU_UPDATE_FILE;
        } else
            path = P2PConstant.MONITOR_UPDATE_FILE;
        // The constant is appended to the files directory path with no separator added.
        File updateFiles = new File(getFilesDir().getPath() + path);
        // If the directory does not exist yet (for example, nothing has been downloaded), the
        // method does nothing and shows no message.
        if (updateFiles.isDirectory()) {
            firmwareFiles = updateFiles.listFiles();
            if (firmwareFiles != null && firmwareFiles.length > 0) {
                showUpdateDialog(firmwareFiles[0].getPath(), firmwareFiles[0].getName());
            }
            else {
                showShort("no file cache");
            }

        }
    }


    /**
     * Lists every file in the monitor directory in a single-choice dialog, whatever the device
     * type. Picking one opens the same confirmation dialog as updateFile.
     */
    private void updateFIleDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        String path = getFilesDir().getPath() + P2PConstant.MONITOR_UPDATE_FILE;
        File updateFiles = new File(path);
        if (updateFiles.isDirectory()) {
            firmwareFiles = updateFiles.listFiles();
            if (firmwareFiles != null) {
                String[] fileNames = new String[firmwareFiles.length];
                for (int i = 0; i < firmwareFiles.length; i++) {
                    fileNames[i] = firmwareFiles[i].getName();
                }
                // -1 means no item is preselected.
                builder.setSingleChoiceItems(fileNames, -1, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // firmwareFiles is a field, so this reads the array as it is at click
                        // time, not necessarily the listing this dialog was built from.
                        String path = firmwareFiles[which].getPath();
                        String fileName = firmwareFiles[which].getName();
                        showUpdateDialog(path, fileName);

                        dialog.dismiss();
                    }
                });
                AlertDialog dialog = builder.create();
                dialog.setCanceledOnTouchOutside(false);

                dialog.show();
            }
            else showShort("no file cache");

        }
    }

    /**
     * Written by updateFile, updateFIleDialog and getFileList, each replacing it with a fresh
     * directory listing.
     */
    private File[] firmwareFiles;

    /**
     * Confirmation dialog titled with R.string.shengji and showing the file name. Confirm loads
     * the file and runs the upgrade only if loading succeeded; a read failure closes the dialog
     * with no message.
     */
    private void showUpdateDialog(String path, String fileName) {
        try {
            AlertDialog dialog = new AlertDialog.Builder(this).setPositiveButton(mContext.getString(R.string.confirm), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // readPathFile(path) returns false on IOException, which skips runUpdate.
                    if (readPathFile(path)) {
                        try {
                            runUpdate();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    dialog.dismiss();
                }
            }).setNegativeButton(mContext.getString(R.string.cancel), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            }).create();
            dialog.setCanceledOnTouchOutside(false);
            dialog.setTitle(mContext.getString(R.string.shengji));
            dialog.setMessage(fileName);

            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Kept in step with the upgrade button's background: gray when false, normal when true.
     */
    private boolean isCanUpgrade = false;

    /**
     * 使升级按钮失效
     */
    private void ineffectiveButton() {
        isCanUpgrade = false;
        update.setBackgroundResource(R.drawable.setting_but_shengji_gary);
    }

    /**
     * 初始化使升级按钮生效
     */
    private void initUpgradeButton() {
        try {
            isCanUpgrade = true;
            update.setBackgroundResource(R.drawable.setting_but_shengji);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * The Activity's own TCPConnectImp methods are empty. The listener actually given to
     * TCPConnectV2 is the tcpConnectImp field.
     */
    @Override
    public void disConnect() {

    }

    @Override
    public void onError(Exception e) {

    }

    @Override
    public void response(MemoryRead memoryRead) {

    }

    @Override
    public void progress(int current, int total) {

    }


    /**
     * Builds the monitor start frame. Layout: 0x68, 0x00, 0x14, 0x68, 0x10, 0x13, then the ID
     * bytes, the four IP octets of this phone, the chunk count high then low, two 0x00, the
     * checksum, and 0x16. If the address is missing or has fewer than four dot-separated parts, an
     * empty request is returned.
     */
    private DataRequest setByte(int size) {
        WifiHelper wifiHelper = new WifiHelper(mContext);
        String ip = wifiHelper.getCurrentAddr();
        String[] ips = new String[0];
        // A null address leaves ips empty, so the length check below skips building the frame.
        if (ip != null) ips = ip.split("\\.");
        DataRequest res = new DataRequest();
        if (ips.length >= 4) {
            try {

                res.writeByte(0x68);
                res.writeByte(0x00);
                res.writeByte(0x14);//长度
                res.writeByte(0x68);
                res.writeByte(0x10);
                res.writeByte(0x13);
                // The decimal digits of currentID are passed as a hex string to
                // ByteUtil.hexStringToBytes.
                res.writeByte(ByteUtil.hexStringToBytes(String.valueOf(currentID)));//设备id号
                for (int i = 0; i < 4; i++) {
                    res.writeByte(Integer.parseInt(ips[i]));//I P
                }
                // Big-endian 16-bit count. For 300 chunks (0x012C) this writes 0x01 then 0x2C.
                // Bits above 16 are dropped.
                byte hight = (byte) ((size >> 8) & 0xff);
                byte low = (byte) (size & 0xff);
                res.writeByte(hight);
                res.writeByte(low);
                res.writeByte(0x00);
                res.writeByte(0x00);
                // The checksum covers the bytes returned by res.instructions() at this point,
                // before the checksum and the 0x16 terminator are appended.
                res.writeByte(check_CS(res.instructions()));
                res.writeByte(0x16);
            } catch (IOException e) {
                Toast.makeText(mContext, e.getMessage(), Toast.LENGTH_LONG);
            }
        }
        return res;

    }

    /**
     * 生成启动更新的数据
     */
    private DataRequest upgradeData(int byteSize) {
        WifiHelper wifiHelper = new WifiHelper(mContext);
        String ip = wifiHelper.getCurrentAddr();
        String[] ips = ip.split("\\.");
        DataRequest res = new DataRequest();
        try {
            res.writeByte(0x68);
            res.writeByte(0x00);
            res.writeByte(0x10);//长度
            res.writeByte(0x68);
            res.writeByte(0x11);
            // The variant byte is ASCII: '5' (0x35) for the YUAN variant, '3' (0x33) otherwise.
            if (yuanFuVersion.equals(SettingActivity.YUAN))
                res.writeByte('5');
            else
                res.writeByte('3');
            res.writeByte(ByteUtil.hexStringToBytes(String.valueOf(currentID)));
            for (int i = 0; i < 4; i++) {
                res.writeByte(Integer.parseInt(ips[i]));//I P
            }
            byte hight = (byte) ((byteSize >> 8) & 0xff);
            byte low = (byte) (byteSize & 0xff);
            res.writeByte(hight);
            res.writeByte(low);
            res.writeByte(0x00);
            res.writeByte(0x00);
            res.writeByte(check_CS(res.instructions()));
            res.writeByte(0x16);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return res;
    }

    // 计算校验码
    public static byte check_CS(byte[] bs) {
        byte cs = 0x00;
        try {
            int cs_1 = 0;
            for (int j = 0; j < bs.length; j++) {
                cs_1 += bs[j];
            }
            cs_1 += 0x55;
            cs = (byte) (cs_1 & 0xFF);
        } catch (Exception e) {
        }
        return cs;
    }

    @Override
    protected void onStop() {
        super.onStop();

    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    /**
     * Without storage permission, the permission is requested with code 1 and nothing else
     * happens. With it, the probe-and-download chain is run again.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.downloadBtn:
                try {
                    if (ContextCompat.checkSelfPermission(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(mActivity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                    } else {
                        isConnect();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * 通过http请求判断是否联网
     */
    private void isConnect() {
        mProgressDialogManager.show();
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    URL url = new URL(System.getProperty("enver.probe.url", "http://www.baidu.com"));
                    HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                    int responseCode;
                    try {
                        connection.setConnectTimeout(3000);
                        connection.connect();
                        responseCode = connection.getResponseCode();
                    } finally {
                        // Disconnecting in finally releases the connection even when connect or
                        // getResponseCode throws.
                        connection.disconnect();
                    }
                    // Any code other than 200, including redirects, is reported as
                    // R.string.cant_access_server.
                    if (responseCode == 200) {
                        Log.e("connect", "联网");
                        runOnUiThread(() -> getUpdateFileUrlsV1());

                    } else {
                        runOnUiThread(() -> {
                            mProgressDialogManager.dismiss();
                            showSimpleDialog(getString(R.string.cant_access_server), getTheColor(R.color.red));
                        });
                    }
                } catch (MalformedURLException e) {
                    // Reached only if the probe URL property is malformed; the spinner is closed
                    // and no message is shown.
                    e.printStackTrace();
                    mProgressDialogManager.dismiss();
                } catch (IOException e) {
                    Log.e("connect", "没联网");
                    runOnUiThread(() -> {
                        mProgressDialogManager.dismiss();
                        showSimpleDialog(getString(R.string.cant_connect_net), getTheColor(R.color.red));
                    });
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Shows the current version for the device and fills the request bean. Flag is always "1".
     * Inverters use DType "1", with OType "0" for YUAN and "1" otherwise. Monitors use DType "0"
     * and OType "0". Both stored hex versions are always sent.
     */
    private void getUpdateFileUrlsV1() {

        MyApplication application = (MyApplication) getApplication();

        DownloadUrlBean bean = new DownloadUrlBean();
        bean.setFlag("1");
        if (deviceType.equals(P2PConstant.INVERTER)) {
            bean.setDType("1");
            if (yuanFuVersion.equals(SettingActivity.YUAN)) {
                versionNow.setText("" + application.getYuanVersion());
                bean.setOType("0");
            } else {
                versionNow.setText("" + application.getFuVersion());
                bean.setOType("1");
            }
        } else {
            versionNow.setText(application.getVersion());
            bean.setDType("0");
            bean.setOType("0");
        }


        bean.setHexV1(application.getYuanVersion());
        bean.setHexV2(application.getFuVersion());

        HTTPAPI.getInstance().getDownloadUrisV1(mContext, bean, new HttpCallBack() {
            @Override
            public void onResponse(CallBackModule callBackModule) {
                mProgressDialogManager.dismiss();
                // The response is parsed into a single DataBean. A null data object produces the
                // R.string.return_data_error dialog and no download.
                DownloadBean downloadBean = callBackModule.toBean(DownloadBean.class);
                DownloadBean.DataBean data = downloadBean.getData();
                ArrayList<DownloadBean.DataBean> urls = new ArrayList<>();//存放服务器返回的文件列表
                urls.add(data);

                if (data != null) {
                    // updateFileName is stored here, before the download is queued, so getFileList
                    // can later keep just this file.
                    updateFileURL = data.getUrl();
                    updateFileName = data.getFile();
                    String path;
                    if (deviceType.equals(P2PConstant.INVERTER)) {

                        if (yuanFuVersion.equals(SettingActivity.YUAN))
                            path = getFilesDir().getPath() + P2PConstant.YUAN_UPDATE_FILE;
                        else
                            path = getFilesDir().getPath() + P2PConstant.FU_UPDATE_FILE;
                        mProgressDialogManager.setMessage("Downloading...");
                        mProgressDialogManager.show();
                        // Downloads into the directory that updateFile reads, using the server's
                        // file name. setPassIfAlreadyCompleted lets a file that is already
                        // complete finish without downloading again. Progress callbacks are at
                        // least 30 ms apart.
                        DownloadTask task = new DownloadTask.Builder(updateFileURL, new File(path))
                                .setFilename(updateFileName)
                                .setMinIntervalMillisCallbackProcess(30)
                                .setPassIfAlreadyCompleted(true)
                                .build();
                        task.enqueue(listener);


                    } else {
                        // Monitors use the monitor directory. Otherwise the download is set up
                        // exactly as in the inverter branch.
                        path = getFilesDir().getPath() + P2PConstant.MONITOR_UPDATE_FILE;
                        mProgressDialogManager.setMessage("Downloading...");
                        mProgressDialogManager.show();
                        DownloadTask task = new DownloadTask.Builder(updateFileURL, new File(path))
                                .setFilename(updateFileName)
                                .setMinIntervalMillisCallbackProcess(30)
                                .setPassIfAlreadyCompleted(true)
                                .build();
                        task.enqueue(listener);


                    }

                    Log.e("UpdateActivity", "file:" + data.getFile() + "url:" + data.getUrl());
                }

                else
                    showSimpleDialog(getString(R.string.return_data_error), getTheColor(R.color.red));
            }

            @Override
            public void onFailure(String error) {
                Log.e("HttpApiFailure", "onFailure: " + error);
                mProgressDialogManager.dismiss();
                showSimpleDialog(getString(R.string.failed_to_request), getTheColor(R.color.red));
            }
        });


    }

    /**
     * Requests a list of files, lets the user pick one, and downloads it into the external cache
     * directory, which the upgrade paths do not read. A null list shows "no file", and request
     * failures are ignored.
     */
    private void getUpdateFileUris() {
        HTTPAPI.getInstance().getDowloadUris(new HttpCallBack() {
            @Override
            public void onResponse(CallBackModule callBackModule) {
                DownloadBeanV2 downloadBean = callBackModule.toBean(DownloadBeanV2.class);
                final List<DownloadBeanV2.DataBean> data = downloadBean.getData();
                if (data == null) {
                    Toast.makeText(context, "no file", Toast.LENGTH_SHORT).show();
                    return;
                }
                String[] fileNames = new String[data.size()];
                for (int i = 0; i < data.size(); i++) {
                    fileNames[i] = data.get(i).getFile();
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(UpdateActivity.this);
                builder.setSingleChoiceItems(fileNames, -1, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(final DialogInterface dialog, int which) {
                        dialog.dismiss();
                        DownloadTask task = new DownloadTask.Builder(data.get(which).getUrl(), new File(getExternalCacheDir().getPath()))
                                .setFilename(data.get(which).getFile())
                                .setMinIntervalMillisCallbackProcess(30)
                                .setPassIfAlreadyCompleted(true)
                                .build();
                        task.enqueue(listener);

                    }
                });
                AlertDialog dialog = builder.create();
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();
            }

            @Override
            public void onFailure(String error) {
            }
        });
    }

    /**
     * Shared by every download task. All callbacks only log, except taskEnd.
     */
    DownloadListener listener = new DownloadListener() {
        @Override
        public void taskStart(@NonNull DownloadTask task) {
            Log.e("taskStart", task.getFilename());
        }

        @Override
        public void connectTrialStart(@NonNull DownloadTask task, @NonNull Map<String, List<String>> requestHeaderFields) {
            Log.e("connectTrialStart", task.getFilename());
        }

        @Override
        public void connectTrialEnd(@NonNull DownloadTask task, int responseCode, @NonNull Map<String, List<String>> responseHeaderFields) {
            Set<String> s = responseHeaderFields.keySet();
            List<String> field = new ArrayList<>(s);
            for (int i = 0; i < field.size(); i++) {
                Log.e("KEY", field.get(i));
            }
            Log.e("connectTrialEnd", task.getFilename() + ":" + responseCode);
        }

        @Override
        public void downloadFromBeginning(@NonNull DownloadTask task, @NonNull BreakpointInfo info, @NonNull ResumeFailedCause cause) {
            Log.e("downloadFromBeginning", task.getFilename());
        }

        @Override
        public void downloadFromBreakpoint(@NonNull DownloadTask task, @NonNull BreakpointInfo info) {
            Log.e("downloadFromBreakpoint", task.getFilename());
        }

        @Override
        public void connectStart(@NonNull DownloadTask task, int blockIndex, @NonNull Map<String, List<String>> requestHeaderFields) {
            Log.e("connectStart", task.getFilename());
        }

        @Override
        public void connectEnd(@NonNull DownloadTask task, int blockIndex, int responseCode, @NonNull Map<String, List<String>> responseHeaderFields) {
            Log.e("connectEnd", task.getFilename());
        }

        @Override
        public void fetchStart(@NonNull DownloadTask task, int blockIndex, long increaseBytes) {
            Log.e("fetchProgress", blockIndex + ":" + increaseBytes);
        }

        @Override
        public void fetchProgress(@NonNull DownloadTask task, int blockIndex, long increaseBytes) {
            Log.e("fetchProgress", blockIndex + ":" + increaseBytes);
        }

        @Override
        public void fetchEnd(@NonNull DownloadTask task, int blockIndex, long contentLength) {
            Log.e("fetchProgress", blockIndex + ":" + contentLength);
        }

        // Runs for every end cause, including errors and cancellation. It prunes and displays the
        // cache directory, then closes the spinner, and any exception is printed.
        @Override
        public void taskEnd(@NonNull DownloadTask task, @NonNull EndCause cause, @Nullable Exception realCause) {

            try {
                getFileList();

                mProgressDialogManager.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };


    /**
     * Treats available() as the file size. For 2500 bytes, bSize is 2 and the tail is 452 bytes,
     * giving three chunks. A size that is an exact multiple of 1024 adds no tail, and an empty
     * file gives an empty list but still returns true. The list is cleared first so an earlier
     * image cannot mix in.
     */
    private boolean readPathFile(String path) {
        try {
            inputStream = new FileInputStream(path);
            sendByte.clear();
            byte[] b = new byte[inputStream.available() % 1024];
            byte[] c;
            int bSize = inputStream.available() / 1024;
            for (int i = 0; i < bSize; i++) {
                // Each chunk gets a new array because the list keeps the references.
                c = new byte[1024];
                inputStream.read(c);
                sendByte.add(c);

            }
            if (b.length != 0) {
                inputStream.read(b);
                sendByte.add(b);
            }
            Log.e("toastSize", sendByte.size() + "");
            return true;
        } catch (IOException e) {
            return false;
        } finally {
            // The stream is closed whether or not reading succeeded, and a close failure is
            // ignored.
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    /**
     * Same chunking as readPathFile(String), applied to the file named by filepaths.
     */
    private boolean readPathFile() {
        try {
            inputStream = new FileInputStream(filepaths);
            sendByte.clear();
            byte[] b = new byte[inputStream.available() % 1024];
            byte[] c;
            int bSize = inputStream.available() / 1024;
            for (int i = 0; i < bSize; i++) {
                c = new byte[1024];
                inputStream.read(c);
                sendByte.add(c);

            }
            if (b.length != 0) {
                inputStream.read(b);
                sendByte.add(b);
            }
            Log.e("toastSize", sendByte.size() + "");
            return true;
        } catch (IOException e) {
            return false;
        }
    }


    /**
     * Inflates the progress layout into updateBar and binds bar and baifen, which the updateBar
     * callback writes. It is not cancelable, so the user cannot dismiss it mid-transfer. The
     * window spans the full width with wrap-content height at offset (0, 0).
     */
    private void showDialog() {
        try {
            View s;
            s = LayoutInflater.from(mContext).inflate(R.layout.dialog_pross, null);
            bar = (ProgressBar) s.findViewById(R.id.setProgress);
            baifen = (TextView) s.findViewById(R.id.baifen);
            updateBar.setContentView(s);
            updateBar.setCancelable(false);
            Window window = updateBar.getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            params.x = 0;
            params.y = 0;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
        } catch (Exception e) {
            e.printStackTrace();
        }


    }


    /**
     * Delegates to PermissionUtils. Nothing here restarts isConnect after a grant, so the user
     * presses download again.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionUtils.onRequestPermissionsResult(this, requestCode, permissions,
                grantResults);
    }

    /**
     * Keeps only the file whose name equals updateFileName and deletes every other file. The kept
     * name is shown in the path TextView. An empty directory shows R.string.null_data, an
     * unreadable listing shows "No Files!", and a missing directory clears the text.
     */
    private void getFileList() {

        String path;
        if (deviceType.equals(P2PConstant.INVERTER)) {

            if (yuanFuVersion.equals(SettingActivity.YUAN))
                path = P2PConstant.YUAN_UPDATE_FILE;
            else
                path = P2PConstant.FU_UPDATE_FILE;
        } else path = P2PConstant.MONITOR_UPDATE_FILE;
        File updateFiles = new File(getFilesDir().getPath() + path);
        if (updateFiles.isDirectory()) {
            firmwareFiles = updateFiles.listFiles();
            if (firmwareFiles != null) {
                if (firmwareFiles.length > 0) {
                    // 只保留本次下载的文件，其余删除
                    for (int i = 0; i < firmwareFiles.length; i++) {
                        // this.path is the TextView field, not the local directory string declared
                        // above.
                        if (updateFileName.equals(firmwareFiles[i].getName()))
                            this.path.setText(firmwareFiles[i].getName());
                        else firmwareFiles[i].delete();

                    }
                } else this.path.setText(mContext.getString(R.string.null_data));
            } else {
                this.path.setText("No Files!");
                showShort("no file cache");
            }
        }
        else this.path.setText("");

    }


}
