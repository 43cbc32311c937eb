/*
 * Lets the user pick one of nine setting rows for a monitored device, sends the matching code to
 * it over TCP, and, for the tor row, can read the device's parameters back and export them as a
 * PDF. A tap on a row stores type, torType, selectType and mPopwindowType in fields, then
 * setDialog asks for confirmation and sends the frame built by setByte to currentIP through the
 * shared mTCPConnectV2. Every reply arrives in tcpConnectImp, which switches on the control code
 * and, on the UI thread, opens a follow-up dialog of setting screens, builds the report via
 * setparams, or updates the check images. Export runs showTorDiaLog, saveTxt (behind the storage
 * permission), setTorByte, the reply handler, setparams, createPdfWithText, convertPDFToByteArray
 * and savePDFToStorage in that order, so the fields from the last row tap and the ID from the
 * launching intent must be set before any frame is sent.
 */
package com.jaltarex.enver.p2p.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.itextpdf.kernel.pdf.PdfDocument;
import com.itextpdf.kernel.pdf.PdfWriter;
import com.itextpdf.layout.Document;
import com.itextpdf.layout.element.Paragraph;
import com.itextpdf.layout.property.TextAlignment;
import com.jaltarex.enver.R;
import com.jaltarex.enver.application.MyApplication;
import com.jaltarex.enver.base.BaseActivity;
import com.jaltarex.enver.customview.ProgressDialogManager;
import com.jaltarex.enver.p2p.ByteUtil;
import com.jaltarex.enver.p2p.tcp.DataRequest;
import com.jaltarex.enver.p2p.tcp.MemoryRead;
import com.jaltarex.enver.p2p.tcp.TCPConnectImp;
import com.jaltarex.enver.p2p.tcp.TCPConnectV2;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SelectStandardActivity extends BaseActivity implements View.OnClickListener{

    /**
     * Passed as the "type" extra to the follow-up setting screens; the reply handler also treats
     * -1, which only the nbr16 row sets, as the cue to show a plain success dialog instead of a
     * follow-up dialog.
     */
    int type = -1;
    /**
     * Passed as the "torType" extra; 1 for the tor row, 2 for every other row, and -1 until a row
     * is tapped.
     */
    int torType = -1;
    /**
     * Picks the follow-up dialog after a successful set: 1 opens the tor dialog with export, 2 the
     * cei021 dialog with its extra autotest entry, 0 the plain dialog. Reset to 0 at the start of
     * each tap.
     */
    int mPopwindowType = 0;
    /**
     * Code of the last tapped row, the same number sent in the set frame (0 to 8), handed to
     * selectImage once the device confirms.
     */
    int selectType = 0;
    /**
     * Rows from the main layout; jidian and autotest are not found by init, they are rebound each
     * time a dialog holding them is inflated.
     */
    private LinearLayout uidName, ENDevice, tor, enPoland,
                         utec, c10, nbr16, cn20icj9, cei021, jidian, autotest;
    /**
     * Target address of the device, read from the launching intent; the matching ID below also
     * goes into every outgoing frame and names the exported PDF.
     */
    private String currentIP;
    private int currentID;
    private ImageView uidNameImg, ENDeviceImg, torImg, enPolandImg,
            utecImg, c10Img, nbr16Img, cn20icj9Img, cei021Img;
    private TextView title;
    private ImageView returnBack;
    /**
     * Rounds raw integers to one decimal in the value conversions below; its output follows the
     * default locale, hence the comma-to-dot replace there.
     */
    DecimalFormat df1=new DecimalFormat("0.0");
    /**
     * One connection object shared by the set and export paths; created on the first send and
     * reused afterwards, with its receiver disconnected before each new send and in each reply
     * branch.
     */
    TCPConnectV2 mTCPConnectV2;
    /**
     * Shown while a request is in flight; closed by the reply handler, by onError, or by a
     * permission denial.
     */
    private ProgressDialogManager dialogManager;

    /**
     * Views of whichever dialog was inflated most recently; each show method overwrites them, so
     * they refer only to the current dialog.
     */
    private LinearLayout dialogYouGong_tor;
    private LinearLayout dialogWuGong_tor;
    private LinearLayout dialogDianWang_tor;
    private LinearLayout dialogExport_tor;
    private LinearLayout dialogWuGong;
    private LinearLayout dialogGongLv;
    private LinearLayout dialogPinLv;
    private Button dialogQx;

    /**
     * Ties the storage permission request in saveTxt to the branch in onRequestPermissionsResult.
     */
    public static final int REQUEST_CODE = 112;

    @Override
    protected void  onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.p2p_activity_selectstandatd);
        // init must run before initData, because initData sets listeners on the views that init
        // looks up.
        init();
        initData();
    }

    /**
     * Looks up the row, check image and title views and wires the back arrow to finish; row clicks
     * are bound later in initData, after the intent is read.
     */
    private void init() {
        dialogManager = new ProgressDialogManager(this);
        uidName = (LinearLayout) findViewById(R.id.uidName);
        ENDevice = (LinearLayout) findViewById(R.id.ENDevice);
        tor = (LinearLayout) findViewById(R.id.tor);
        enPoland = (LinearLayout) findViewById(R.id.enPoland);
        utec = (LinearLayout) findViewById(R.id.utec);
        c10 = (LinearLayout) findViewById(R.id.c10);
        nbr16 = (LinearLayout) findViewById(R.id.nbr16);
        cn20icj9 = (LinearLayout) findViewById(R.id.cn20icj9);
        cei021 = (LinearLayout) findViewById(R.id.cei021);

        uidNameImg = (ImageView) findViewById(R.id.uidName_image);
        ENDeviceImg = (ImageView) findViewById(R.id.ENDevice_image);
        torImg = (ImageView) findViewById(R.id.tor_image);
        enPolandImg = (ImageView) findViewById(R.id.enPoland_image);
        utecImg = (ImageView) findViewById(R.id.utec_image);
        c10Img = (ImageView) findViewById(R.id.c10_image);
        nbr16Img = (ImageView) findViewById(R.id.nbr16_image);
        cn20icj9Img = (ImageView) findViewById(R.id.cn20icj9_image);
        cei021Img = (ImageView) findViewById(R.id.cei021_image);

        returnBack = (ImageView) findViewById(R.id.returnBack);
        title = (TextView) findViewById(R.id.tatileName);
        title.setText(mContext.getString(R.string.biaozhun));

        returnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void initData() {
        // If the extras are absent the IP is null and the ID 0, and those are the values later
        // frames and file names use.
        currentIP = getIntent().getStringExtra("monitor_ip");
        currentID = getIntent().getIntExtra("monitor_id",0);
        uidName.setOnClickListener(this);
        ENDevice.setOnClickListener(this);
        tor.setOnClickListener(this);
        enPoland.setOnClickListener(this);
        utec.setOnClickListener(this);
        c10.setOnClickListener(this);
        nbr16.setOnClickListener(this);
        cn20icj9.setOnClickListener(this);
        cei021.setOnClickListener(this);
        // Starts with no row marked.
        selectImage(0);
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode,
                                           final String[] permissions, final int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case REQUEST_CODE:
                // Only the first result is checked, matching the single permission asked for in
                // saveTxt. On grant the export request is sent again through saveTxt, which now
                // passes its check; on denial the progress dialog that the export entry already
                // showed is closed.
                boolean isAllGranted = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
                if (isAllGranted) {
                    saveTxt();
                } else {
                    dialogManager.dismiss();
                    showShort(mContext.getString(R.string.blelinker_permission_denied));
                }
        }
    }

    @Override
    public void onClick(View view) {
        // Cleared first so that only the tor row (1) and the cei021 row (2) lead to a special
        // follow-up dialog; every other row falls back to the plain one.
        mPopwindowType = 0;
        switch (view.getId()) {
            // Each case records the row's codes, then asks for confirmation with setDialog,
            // passing the same number as selectType; for example the c10 row sends code 4 and, on
            // success, opens the plain dialog with type 1 and torType 2.
            case R.id.uidName:
                type = 0;
                torType = 2;
                selectType = 0;
                setDialog(0);
                break;
            case R.id.ENDevice:
                type = 1;
                torType = 2;
                selectType = 2;
                setDialog(2);
                break;
            // The only row with torType 1 and mPopwindowType 1, so the only one whose follow-up
            // dialog offers the PDF export.
            case R.id.tor:
                mPopwindowType = 1;
                type = 1;
                torType = 1;
                selectType = 6;
                setDialog(6);
                break;
            case R.id.enPoland:
                type = 1;
                torType = 2;
                selectType = 3;
                setDialog(3);
                break;
            case R.id.utec:
                type = 1;
                torType = 2;
                selectType = 5;
                setDialog(5);
                break;
            case R.id.c10:
                type = 1;
                torType = 2;
                selectType = 4;
                setDialog(4);
                break;
            // type -1 makes the reply handler show only a success message, with no follow-up
            // dialog.
            case R.id.nbr16:
                type = -1;
                torType = 2;
                selectType = 1;
                setDialog(1);
                break;
            case R.id.cn20icj9:
                type = 1;
                torType = 2;
                selectType = 7;
                setDialog(7);
                break;
            case R.id.cei021:
                mPopwindowType = 2;
                type = 1;
                torType = 2;
                selectType = 8;
                setDialog(8);
                break;
        }
    }

    /**
     * Sets each of the nine check images to GONE; called at start, after a confirmed set, and on a
     * 0x1087 reply.
     */
    private void selectImage(int type) {
        uidNameImg.setVisibility(View.GONE);
        ENDeviceImg.setVisibility(View.GONE);
        torImg.setVisibility(View.GONE);
        enPolandImg.setVisibility(View.GONE);
        utecImg.setVisibility(View.GONE);
        c10Img.setVisibility(View.GONE);
        nbr16Img.setVisibility(View.GONE);
        cn20icj9Img.setVisibility(View.GONE);
        cei021Img.setVisibility(View.GONE);
    }

    /**
     * Builds the frame that applies a code to the device: fixed leading bytes, the device ID, one
     * code byte, 19 zero bytes, then a checksum and a closing byte. The code is the row number
     * cast to a byte, e.g. 6 for the tor row.
     */
    DataRequest setByte(byte types) {
        DataRequest dataRequest = new DataRequest();
        try {
            dataRequest.writeByte(0x68);
            dataRequest.writeByte(0x00);
            dataRequest.writeByte(0x20);
            dataRequest.writeByte(0x68);
            dataRequest.writeByte(0x10);
            dataRequest.writeByte(0x86);
            // currentID's decimal text is handed to ByteUtil.hexStringToBytes, so its digits are
            // read as hex text; an ID of 1234 is passed as the string "1234".
            dataRequest.writeByte(ByteUtil.hexStringToBytes(String.valueOf(currentID)));
            dataRequest.writeByte(types);
            // Nineteen zero bytes pad the frame after the code byte.
            dataRequest.writeByte(0x00);
            dataRequest.writeByte(0x00);
            dataRequest.writeByte(0x00);
            dataRequest.writeByte(0x00);
            dataRequest.writeByte(0x00);
            dataRequest.writeByte(0x00);
            dataRequest.writeByte(0x00);
            dataRequest.writeByte(0x00);
            dataRequest.writeByte(0x00);
            dataRequest.writeByte(0x00);
            dataRequest.writeByte(0x00);
            dataRequest.writeByte(0x00);
            dataRequest.writeByte(0x00);
            dataRequest.writeByte(0x00);
            dataRequest.writeByte(0x00);
            dataRequest.writeByte(0x00);
            dataRequest.writeByte(0x00);
            dataRequest.writeByte(0x00);
            dataRequest.writeByte(0x00);
            // The checksum covers every byte written so far, so it must be computed after the
            // payload and before the closing byte; a field added after this line would be left out
            // of the sum.
            int cs = PointRes.check_CS(dataRequest.instructions());
            dataRequest.writeByte(cs);
            dataRequest.writeByte(0x16);
            Log.e("datas", ByteUtil.BytestoHexString1(dataRequest.instructions()));
        } catch (IOException e) {
            Toast.makeText(mContext, e.getMessage(), Toast.LENGTH_LONG);
        }
        // The frame is returned even when a write failed, holding whatever was written before the
        // exception.
        return dataRequest;
    }

    /**
     * Builds a shorter frame with no code or padding: leading bytes, a different command byte, the
     * device ID, checksum and closing byte, in the same order as setByte.
     */
    DataRequest getSelectByte() {
        DataRequest dataRequest = new DataRequest();
        try {
            dataRequest.writeByte(0x68);
            dataRequest.writeByte(0x00);
            dataRequest.writeByte(0x0C);
            dataRequest.writeByte(0x68);
            dataRequest.writeByte(0x10);
            dataRequest.writeByte(0x87);
            dataRequest.writeByte(ByteUtil.hexStringToBytes(String.valueOf(currentID)));
            int cs = PointRes.check_CS(dataRequest.instructions());
            dataRequest.writeByte(cs);
            dataRequest.writeByte(0x16);
            Log.e("datas", ByteUtil.BytestoHexString1(dataRequest.instructions()));
        } catch (IOException e) {
            Toast.makeText(mContext, e.getMessage(), Toast.LENGTH_LONG);
        }
        return dataRequest;
    }

    /**
     * Follow-up dialog for the plain rows, opened only after the device confirms a set; each entry
     * starts a settings screen with the device IP and ID, and only the first also passes type and
     * torType.
     */
    private void showDiaLog(int type) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        View customizeDialogView = LayoutInflater.from(mContext).inflate(R.layout.p2p_item_standard, null, false);
        dialogWuGong = (LinearLayout)customizeDialogView.findViewById(R.id.wugong);
        dialogGongLv = (LinearLayout)customizeDialogView.findViewById(R.id.gonglv);
        dialogPinLv = (LinearLayout)customizeDialogView.findViewById(R.id.pinlv);
        jidian = (LinearLayout)customizeDialogView.findViewById(R.id.jidian);
        dialogQx = (Button)customizeDialogView.findViewById(R.id.quxiao);

        builder.setView(customizeDialogView);
        // show() builds, displays and returns the dialog, so the cancel button below can dismiss
        // this same instance; the transparent background lets the layout draw its own frame.
        final AlertDialog dialog = builder.show();
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        dialogWuGong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, WuGongActivity.class);
                // This type is the method parameter, which the reply handler fills from the field
                // of the same name.
                intent.putExtra("type",type);
                intent.putExtra("torType",torType);
                intent.putExtra("monitor_ip", currentIP);
                intent.putExtra("monitor_id", currentID);
                startActivity(intent);
            }
        });
        dialogGongLv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, GonLvActivity.class);
                intent.putExtra("monitor_ip", currentIP);
                intent.putExtra("monitor_id", currentID);
                startActivity(intent);
            }
        });
        dialogPinLv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, PinLvActivity.class);
                intent.putExtra("monitor_ip", currentIP);
                intent.putExtra("monitor_id", currentID);
                startActivity(intent);
            }
        });
        jidian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, JiDianQiActivity.class);
                intent.putExtra("monitor_ip", currentIP);
                intent.putExtra("monitor_id", currentID);
                startActivity(intent);
            }
        });
        dialogQx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Follow-up dialog for the tor row; besides the settings screens it offers the export entry
     * that starts the PDF path.
     */
    private void showTorDiaLog(int type) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        View customizeDialogView = LayoutInflater.from(mContext).inflate(R.layout.p2p_item_standard_tor, null, false);
        dialogYouGong_tor = (LinearLayout)customizeDialogView.findViewById(R.id.yougong);
        dialogWuGong_tor = (LinearLayout)customizeDialogView.findViewById(R.id.wugong);
        dialogDianWang_tor = (LinearLayout)customizeDialogView.findViewById(R.id.dianwang);
        dialogExport_tor = (LinearLayout)customizeDialogView.findViewById(R.id.export);
        dialogQx = (Button)customizeDialogView.findViewById(R.id.quxiao);

        builder.setView(customizeDialogView);
        final AlertDialog dialog = builder.show();
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        dialogYouGong_tor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, YougongActivity.class);
                intent.putExtra("type",type);
                intent.putExtra("torType",torType);
                intent.putExtra("monitor_ip", currentIP);
                intent.putExtra("monitor_id", currentID);
                startActivity(intent);
            }
        });
        dialogWuGong_tor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, WuGongShezhi.class);
                intent.putExtra("monitor_ip", currentIP);
                intent.putExtra("monitor_id", currentID);
                startActivity(intent);
            }
        });
        dialogDianWang_tor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, PowerGridParameterActivity.class);
                intent.putExtra("monitor_ip", currentIP);
                intent.putExtra("monitor_id", currentID);
                startActivity(intent);
            }
        });
        dialogExport_tor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // saveTxt may only request the permission and return, in which case
                // onRequestPermissionsResult resends; the progress dialog is shown either way and
                // closed by the reply, an error or a denial.
                saveTxt();
                dialog.dismiss();
                dialogManager.show();
            }
        });
        dialogQx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Follow-up dialog for the cei021 row: the same entries as showDiaLog plus one that opens the
     * autotest screen.
     */
    private void showECI021DiaLog(int type) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        View customizeDialogView = LayoutInflater.from(mContext).inflate(R.layout.p2p_item_standard_cei021, null, false);
        dialogWuGong = (LinearLayout)customizeDialogView.findViewById(R.id.wugong);
        dialogGongLv = (LinearLayout)customizeDialogView.findViewById(R.id.gonglv);
        dialogPinLv = (LinearLayout)customizeDialogView.findViewById(R.id.pinlv);
        jidian = (LinearLayout)customizeDialogView.findViewById(R.id.jidian);
        autotest = (LinearLayout)customizeDialogView.findViewById(R.id.autotest);
        dialogQx = (Button)customizeDialogView.findViewById(R.id.quxiao);

        builder.setView(customizeDialogView);
        final AlertDialog dialog = builder.show();
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        dialogWuGong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, WuGongActivity.class);
                intent.putExtra("type",type);
                intent.putExtra("torType",torType);
                intent.putExtra("monitor_ip", currentIP);
                intent.putExtra("monitor_id", currentID);
                startActivity(intent);
            }
        });
        dialogGongLv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, GonLvActivity.class);
                intent.putExtra("monitor_ip", currentIP);
                intent.putExtra("monitor_id", currentID);
                startActivity(intent);
            }
        });
        dialogPinLv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, PinLvActivity.class);
                intent.putExtra("monitor_ip", currentIP);
                intent.putExtra("monitor_id", currentID);
                startActivity(intent);
            }
        });
        jidian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, JiDianQiActivity.class);
                intent.putExtra("monitor_ip", currentIP);
                intent.putExtra("monitor_id", currentID);
                startActivity(intent);
            }
        });
        autotest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, AutotestActivity.class);
                intent.putExtra("monitor_ip", currentIP);
                intent.putExtra("monitor_id", currentID);
                startActivity(intent);
            }
        });
        dialogQx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Confirmation dialog shown for every row tap; nothing is sent until confirm is pressed, and
     * cancel leaves the device and the check images unchanged. An exception while building the
     * dialog is printed and the tap then does nothing.
     */
    void setDialog(int type) {
        try {
            final Dialog dialog = new Dialog(mContext);
            View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_res, null);
            dialog.setContentView(view);
            TextView open = (TextView) view.findViewById(R.id.title);
            Button cancel = (Button) view.findViewById(R.id.cancel);
            Button confirm = (Button) view.findViewById(R.id.confirm);
            open.setText(R.string.setting);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reuses the shared connection: an existing one has its receiver disconnected
                    // before the new frame is set, and the first send creates it.
                    if (mTCPConnectV2 != null) {
                        mTCPConnectV2.disConnectReceiver();
                    } else {
                        mTCPConnectV2 = new TCPConnectV2();
                    }
                    // type here is the method parameter, the row's code, cast to one byte for the
                    // frame.
                    mTCPConnectV2.update(setByte((byte) type));
                    // Replies come back through tcpConnectImp, not here, so the dialog is closed
                    // and the progress shown without waiting for a result.
                    mTCPConnectV2.executeReceiver(tcpConnectImp, currentIP);
                    mTCPConnectV2.setContext(mContext);
                    dialog.dismiss();
                    dialogManager.show();
                }
            });
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Single reply handler for every send on this screen. The control code of each reply picks the
     * action: 0x1021 is handled as a successful set, 0x1186 carries the export parameters, and
     * 0x1087 carries a selection code at byte 10. UI work is posted with runOnUiThread so it runs
     * on the main thread whichever thread delivers the reply.
     */
    TCPConnectImp tcpConnectImp = new TCPConnectImp() {
        @Override
        public void response(MemoryRead memoryRead) {
            try {
                // Any other control code only clears the application's socket-in-use flag.
                // Exceptions in this method are printed, but those inside the posted runnables are
                // not caught here, since they run later on the UI thread.
                if (memoryRead.controlCode() == 0x1021) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mTCPConnectV2.disConnectReceiver();
                            dialogManager.dismiss();
                            // type -1 comes only from the nbr16 row; for it a plain success dialog
                            // replaces the follow-up dialog.
                            if (type != -1) {
                                if (mPopwindowType == 1) {
                                    Toast.makeText(mContext, R.string.setting_access, Toast.LENGTH_SHORT).show();
                                    showTorDiaLog(type);
                                } else if (mPopwindowType == 2) {
                                    Toast.makeText(mContext, R.string.setting_access, Toast.LENGTH_SHORT).show();
                                    showECI021DiaLog(type);
                                } else {
                                    Toast.makeText(mContext, R.string.setting_access, Toast.LENGTH_SHORT).show();
                                    showDiaLog(type);
                                }
                            } else {
                                showSimpleDialog(getString(R.string.setting_access), getTheColor(R.color.blue));
                            }
                            // Runs after either branch, so the check images are updated for every
                            // confirmed set.
                            selectImage(selectType);
                        }
                    });
                } else if (memoryRead.controlCode() == 0x1186) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mTCPConnectV2.disConnectReceiver();
                            dialogManager.dismiss();
                            // Hands the whole reply to setparams, which reads fixed offsets 10 to
                            // 60 from it; this reply answers the frame from setTorByte.
                            setparams(memoryRead.getOriginByte());
                        }
                    });
                } else if (memoryRead.controlCode() == 0x1087) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mTCPConnectV2.disConnectReceiver();
                            dialogManager.dismiss();
                            // Byte 10 of the raw reply is passed on as the selection code.
                            byte data = (memoryRead.getOriginByte())[10];
                            selectImage(data);
                        }
                    });
                } else {
                    ((MyApplication) getApplicationContext()).setIsCanSocketInUse(false);
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }

        // Disconnects and progress updates need no action on this screen.
        @Override
        public void disConnect() {
        }

        @Override
        public void progress(int i, int i1) {
        }

        // A connection failure closes the progress dialog and shows a retry message; exceptions
        // from either call are printed.
        @Override
        public void onError(Exception e) {
            try {
                dialogManager.dismiss();
                // showSimpleDialog posts itself to the UI thread, so it can be called from here.
                showSimpleDialog(getString(R.string.connect_failed_please_retry), getTheColor(R.color.red));
            }catch (Exception e1){
                e1.printStackTrace();
            }
        }
    };

    /**
     * Builds the request sent by the export path: leading bytes whose command pair differs from
     * setByte's, the device ID, checksum and closing byte. Its reply, code 0x1186, is what
     * setparams turns into the PDF.
     */
    DataRequest setTorByte() {
        DataRequest dataRequest = new DataRequest();
        try {
            dataRequest.writeByte(0x68);
            dataRequest.writeByte(0x00);
            dataRequest.writeByte(0x0c);
            dataRequest.writeByte(0x68);
            dataRequest.writeByte(0x11);
            dataRequest.writeByte(0x86);
            dataRequest.writeByte(ByteUtil.hexStringToBytes(String.valueOf(currentID)));
            int cs = PointRes.check_CS(dataRequest.instructions());
            dataRequest.writeByte(cs);
            dataRequest.writeByte(0x16);
            Log.e("datas", ByteUtil.BytestoHexString1(dataRequest.instructions()));
        } catch (IOException e) {
            Toast.makeText(mContext, e.getMessage(), Toast.LENGTH_LONG);
        }
        return dataRequest;
    }

    /**
     * Sends the export request only once WRITE_EXTERNAL_STORAGE is granted, since the reply ends
     * in a write to public Downloads; otherwise it asks for the permission and the result callback
     * calls this method again.
     */
    private void saveTxt() {
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            if (mTCPConnectV2 != null) {
                mTCPConnectV2.disConnectReceiver();
            } else {
                mTCPConnectV2 = new TCPConnectV2();
            }
            mTCPConnectV2.update(setTorByte());
            mTCPConnectV2.executeReceiver(tcpConnectImp, currentIP);
            mTCPConnectV2.setContext(mContext);
        }else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_CODE);
        }
    }

    /**
     * Turns the raw 0x1186 reply into report lines: a header with ID, local time, firmware and
     * model, then sections whose values come from fixed byte offsets or are fixed text; finally it
     * writes the PDF and copies it to Downloads. Each lookup indexes a list with a signed byte, so
     * an offset holding a value outside its list's range throws and no file is written.
     */
    public void setparams(byte[] data){
        List<String> setupList = new ArrayList<>();
        setupList.add("SN    "+currentID);
        Date date = new Date();
        SimpleDateFormat dateFormatStringFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String dateStr = dateFormatStringFormat.format(date);
        // Bytes 58 and 59 are each turned into hex text and back into an int by the ByteUtil
        // helpers, then shown as "first/second".
        String x = ByteUtil.BytetoHexString1(data[58]);
        String y = ByteUtil.BytetoHexString1(data[59]);
        int countryCode = ByteUtil.hexStringToAlgorism(x);//十六进制转化为十进制
        int countryCode1 = ByteUtil.hexStringToAlgorism(y);//十六进制转换为十进制
        setupList.add("TIME    "+dateStr);
        setupList.add("FIRMWARE VERSION"+"    "+countryCode+"/"+countryCode1);
        // Byte 60 indexes this 29-entry list directly, so valid values are 0 to 28; positions
        // matter, so entries must not be removed or reordered even where names repeat.
        List<String> listModle = new ArrayList<>();
        listModle.add("EVT150");
        listModle.add("EVT200");
        listModle.add("EVT300");
        listModle.add("EVT350");
        listModle.add("EVT360");
        listModle.add("EVT400");
        listModle.add("EVT410");
        listModle.add("EVT450");
        listModle.add("EVT500");
        listModle.add("EVT300");
        listModle.add("EVT400");
        listModle.add("EVT600");
        listModle.add("EVT700");
        listModle.add("EVT720");
        listModle.add("EVT800");
        listModle.add("EVT820");
        listModle.add("EVT900");
        listModle.add("EVT1000");
        listModle.add("EVT600");
        listModle.add("EVT800");
        listModle.add("EVT1200");
        listModle.add("EVT1400");
        listModle.add("EVT1440");
        listModle.add("EVT1600");
        listModle.add("EVT1640");
        listModle.add("EVT1800");
        listModle.add("EVT2000");
        listModle.add("EVT2400");
        listModle.add("EVT2500");
        setupList.add("MODEL"+"    "+listModle.get(data[60]));
        setupList.add(" ");
        setupList.add(" ");
        setupList.add("Einstellung der aktiven Leistungsfrequenz");//有功功率频率设置

        // Bytes 10, 13, 16, 56 and 57 are flags: only the value 1 prints ON, any other value
        // prints OFF.
        if(data[10]==1){
            setupList.add("LEISTUNGSREDUKTION BEI \u00fcBERFREQUENZ"+"    "+"ON");
        }
        else {
            setupList.add("LEISTUNGSREDUKTION BEI \u00fcBERFREQUENZ"+"    "+"OFF");
        }
        // Byte 11 picks F1 from these four entries (index 0 to 3); the unit text is then stripped
        // so the number can be parsed.
        List<String> listFrequency = new ArrayList<>();
        listFrequency.add("50.2 HZ");
        listFrequency.add("50.3 HZ");
        listFrequency.add("50.4 HZ");
        listFrequency.add("50.5 HZ");

        String listFrequencyStrin = ""+listFrequency.get(data[11]);
        // F2 is fixed at 50.5 Hz and F3 at 51.5 Hz; only F1 and the slope come from the device.
        String fs = "50.5";
        listFrequencyStrin = listFrequencyStrin.replace("HZ","");
        String f2 = listFrequencyStrin.trim();
        List<String> listShape = new ArrayList<>();
        // Eleven slope steps from 2 % to 12 %; byte 12 indexes them from 0, so 3 means 5 %.
        for (int i=2;i<=12;i++){
            String p = i+" %";
            listShape.add(p);
        }
        String listShapeString = listShape.get(data[12]);
        listShapeString = listShapeString.replace("%","");
        String kp = listShapeString.trim();
        // P2 = (1 - (F2 - F1) / (F1 * k) * 100) * 100, clamped to 0 to 100. With byte 11 = 0 (F1
        // 50.2) and byte 12 = 3 (k 5): 0.3 / 251 * 100 = 0.1195, so P2 = 88.05, printed as 88.0.
        float countP2 =  ((Float.parseFloat(fs)-Float.parseFloat(f2))/((Float.parseFloat(f2)*Float.parseFloat(kp))))*100;
        float p2 = (1 - countP2)*100;
            if(p2<0){
                p2 = 0;
            }
        if(p2>100){
            p2 = 100;
        }
        // String.format uses the default locale, so the decimal separator can be a comma on some
        // devices.
        String p2Floas = String.format("%.1f", p2);//最后结果保留一位小数
        float fs3 = 51.5f;
        // Same formula with 51.5 Hz; for the example above 1.3 / 251 * 100 = 0.518, giving P3 =
        // 48.2.
        float countP3 =  ((fs3-Float.parseFloat(f2))/((Float.parseFloat(f2)*Float.parseFloat(kp))))*100;
        float p3 = (1 - countP3)*100;
        if(p3<0){
            p3 = 0;
        }
        if(p3>100){
            p3 = 100;
        }
        String p3Floas = String.format("%.1f", p3);//最后结果保留一位小数

        setupList.add("F1"+"    "+f2+" HZ");
        setupList.add("F2"+"    "+fs+" HZ");
        setupList.add("F3"+"    "+"51.5"+" HZ");
        setupList.add("P1"+"    "+"100.0"+" %");
        setupList.add("P2"+"    "+p2Floas+" %");
        setupList.add("P3"+"    "+p3Floas+" %");
        setupList.add("Wiederherstellungsfrequenz"+"    "+"50.18 Hz");//恢复频率
        setupList.add("Kurve"+"    "+listShape.get(data[12]));//曲线
        setupList.add("Leistungsreduzierungsgradient"+"    "+"100.0 %/min");//功率降低梯度
        setupList.add("Leistungswiederherstellungsverzögerung"+"    "+"0.1S");//功率恢复延迟
        setupList.add("Leistungswiederherstellungsgradient"+"    "+"10.000 %/min");//功率恢复梯度
        setupList.add("Verzögerungszeit der Überfrequenzreaktion"+"    "+"0.00 s");//超频响应延时时间
        setupList.add(" ");
        setupList.add(" ");
        setupList.add("Einstellung der aktiven Spannung");//有功电压设置
        if(data[13]==1){
            setupList.add("LEISTUNGSREDUKTION BEINETZ\u00fcBERSPANNUNG"+"    "+"ON");
        }
        else {
            setupList.add("LEISTUNGSREDUKTION BEINETZ\u00fcBERSPANNUNG"+"    "+"OFF");
        }
        setupList.add("OPU_V1"+"    "+"253.0 V");
        setupList.add("OPU_V2"+"    "+"255.3 V");
        setupList.add("OPU_V3"+"    "+"257.6 V");
        setupList.add("OPU_V4"+"    "+"257.6 V");
        setupList.add("OPU_P1"+"    "+"100.0 %");
        setupList.add("OPU_P2"+"    "+"50.0 %");
        setupList.add("OPU_P3"+"    "+"0.0 %");
        setupList.add("OPU_P4"+"    "+"0.0 %");
        List<String> listBackTime = new ArrayList<>();
        for (int i=3;i<=60;i++){
            String p = i+" s";
            listBackTime.add(p);
        }
        // Byte 14 holds the time in seconds: the list starts at 3 s, so 3 is subtracted and 10
        // gives index 7, "10 s". Values below 3 or above 60 fall outside the list and throw.
        setupList.add(String.format("Regelzeit    %s",listBackTime.get(data[14]-3)+""));//调节时间
        setupList.add(" ");
        setupList.add(" ");
        setupList.add("Leistungsprozentualeinstellung");//功率百分比设置
        // Twenty steps from 5% to 100%; byte 15 = 0 prints 5%, 19 prints 100%.
        List<String> listyasw = new ArrayList<>();
        for(int i=0;i<20;i++){
            listyasw.add((i+1)*5 + "%");
        }
        setupList.add("Wert eingeben"+"    "+listyasw.get(data[15]));
        setupList.add(" ");
        setupList.add(" ");
        setupList.add("Reaktive Leistungsregelung");//无功功率调节
        if(data[16]==1){
            setupList.add("Persistenz der Reaktivleistungseinstellung"+"    "+"ON");
        }
        else {
            setupList.add("Persistenz der Reaktivleistungseinstellung"+"    "+"OFF");
        }
        // Byte 17 chooses the reactive mode from these four names and also drives the switch
        // below, so both must keep the same order.
        List<String> reaByte = new ArrayList<>();
        reaByte.add("PF");
        reaByte.add("QU");
        reaByte.add("QP");
        reaByte.add("Q-fixed");
        setupList.add("Modell zur Reaktivleistungsregelung"+"    "+reaByte.get(data[17]));
        setupList.add("Reaktivantwort"+"    "+"ON");
        List<String> reaTime = new ArrayList<>();
        for (int i=3;i<=60;i++){
            String p = i+" s";
            reaTime.add(p);
        }
        // Byte 18 uses the same seconds-minus-3 indexing as byte 14.
        setupList.add("Reaktivantwortzeit"+"    "+reaTime.get(data[18]-3));
        // Only modes 0 and 3 read a further byte (19); modes 1 and 2 print fixed curve points, and
        // any other value adds nothing.
        switch (data[17]){
            case 0:
                // Index 0 is "1", indexes 1 to 10 run from -0.99 to -0.90, and indexes 11 to 20
                // run from 0.99 to 0.90; byte 19 = 11 prints 0.99.
                List<String> listPF = new ArrayList<>();
                listPF.add("1");
                for (int i=0;i<10;i++){
                    listPF.add(String.format("%.2f", (float) (0.01 * i - 0.99)));
                }
                for (int i=0;i<10;i++){
                    listPF.add(String.format("%.2f", (float) (0.99 - 0.01 * i)));
                }
                setupList.add("PF"+"    "+listPF.get(data[19]));
                break;
            case 1:
                setupList.add("Q(U)-Kurve"+"    "+"A Curve");//Q(U)曲线
                setupList.add("Hystereseverhältnis"+"    "+"0.0%");//滞回比
                setupList.add("QU_V1"+"    "+"92.0%");
                setupList.add("QU_Q1"+"    "+"-43.6%");
                setupList.add("QU_V2"+"    "+"96.0%");
                setupList.add("QU_Q2"+"    "+"0.0%");
                setupList.add("QU_V3"+"    "+"105.0%");
                setupList.add("QU_Q3"+"    "+"0.0%");
                setupList.add("QU_V4"+"    "+"108.0%");
                setupList.add("QU_Q4"+"    "+"43.6%");
                setupList.add("QU_Eingangsleistung"+"    "+"20%");
                setupList.add("QU_Ausgangsleistung"+"    "+"9.0%");
                setupList.add("QU_Modell aktivieren"+"    "+"Yes Limited by PF");//启用QU模型
                setupList.add("QU_Begrenzter PF-Wert"+"    "+"0.4");//PF的限制值
                break;
            case 2:
                setupList.add("Q(U)-Kurve"+"    "+"A Curve");
                setupList.add("Hystereseverhältnis"+"    "+"0.0%");//滞回比
                setupList.add("QU_P1"+"    "+"92.0%");
                setupList.add("QU_Q1"+"    "+"-43.6%");
                setupList.add("QU_P2"+"    "+"96.0%");
                setupList.add("QU_Q2"+"    "+"0.0%");
                setupList.add("QP_Eingangsleistung"+"    "+"20%");
                setupList.add("QP_Ausgangsleistung"+"    "+"9.0%");
                setupList.add("QP_Modell aktivieren"+"    "+"Yes Limited by PF");//启用QP模型
                setupList.add("QP_Begrenzter PF-Wert"+"    "+"0.4");//PF的限制值
                break;
            // Byte 19 picks one of three fixed entries here; with no break this case runs on into
            // default, which only breaks.
            case 3:
                List<String>  listFixed = new ArrayList<>();
                listFixed.add("0");
                listFixed.add("0,436ind");
                listFixed.add("0,436cap");
                setupList.add("Q-fixed"+"    "+listFixed.get(data[19]));
            default:
                break;
        }
        setupList.add(" ");
        setupList.add(" ");
        setupList.add("Betriebszeit");//运行时间
        // 301 entries, 0 s to 300 s, indexed directly by the two-byte value below.
        List<String> listPrevolsort = new ArrayList<>();
        for (int i=0;i<=300;i++){
            String p = i+" s";
            listPrevolsort.add(p);
        }

        // Bytes 20 and 21 are combined by ByteUtil.byteArrayToIntUnsigned into one unsigned time
        // value.
        int shiji = (int) ByteUtil.byteArrayToIntUnsigned(new byte[]{data[20], data[21]});
        // A value over 300 ends the method here, before createPdfWithText, so no PDF is written or
        // copied and no message appears; the progress dialog was already closed by the reply
        // handler.
        if(shiji>300){
            return;
        }
        setupList.add("Verbindungszeit"+"    "+listPrevolsort.get(shiji));//连接时间
        setupList.add("Wiederverbindungszeit"+"    "+"300s");//重连时间
        setupList.add("Obere Wiedereinschaltspannungsgrenze"+"    "+"250.7 V");//重连电压上限
        setupList.add("Untere Wiedereinschaltspannungsgrenze"+"    "+"195.5 V");//重连电压下限
        setupList.add("Obere Wiedereinschaltfrequenzgrenze"+"    "+"50.10 Hz");//重连频率上限
        setupList.add("Untere Wiedereinschaltfrequenzgrenze"+"    "+"47.50 Hz");//重连频率下限
        setupList.add(" ");
        setupList.add(" ");
        setupList.add("Netzfehler-Schutz");//电网故障保护
        // Appends the protection section to the same list, reading bytes 22 to 37 and 42 to 45.
        setupData(data,setupList);

        setupList.add(" ");
        setupList.add(" ");
        setupList.add("Schutzparameter");//保护参数
        if(data[56]==1){
            setupList.add("10 Minuten Überspannungsschutz 255,3V"+"    "+"ON");
        }
        else {
            setupList.add("10 Minuten Überspannungsschutz 255,3V"+"    "+"OFF");
        }
        setupList.add(" ");
        setupList.add(" ");
        setupList.add("LVRT-Parameter");
        if(data[57]==1){
            setupList.add("LVRT Nullleistungsmodus"+"    "+"ON");
        }
        else {
            setupList.add("LVRT Nullleistungsmodus"+"    "+"OFF");
        }
        setupList.add("LVRT"+"    "+"OFF");
        setupList.add("LVRT Netz-Ungleichgewicht-Unterstützung"+"    "+"OFF");
        setupList.add("LVRT-Schutzstufe"+"    "+"2");
        setupList.add("LVRT-K-Faktor"+"    "+"0.0");
        setupList.add("Spannung 1"+"    "+"184.0 V");
        setupList.add("Spannung 2"+"    "+"34.5 V");
        setupList.add("Zeit 1"+"    "+"1500 ms");
        setupList.add("Zeit 2"+"    "+"150 ms");

        // The PDF must be written before it is read back; both steps build the same path from
        // getFilesDir(), "/tor" and the ID, so changing one path without the other breaks the
        // copy.
        createPdfWithText(setupList);
        String torFileName = currentID+".pdf";
        // If createPdfWithText failed before creating the file, the read finds nothing and yields
        // an empty array, which is then saved as an empty file in Downloads.
        byte[] bytes = convertPDFToByteArray(getFilesDir().getAbsolutePath()+"/tor"+"/"+torFileName);
        savePDFToStorage(mContext,torFileName,bytes);//保存到下载
    }

    //导出为PDF格式
    public void createPdfWithText(List<String> setupList) {
        String torFileName = currentID+".pdf";
        // Writes to app-private storage under "/tor", named after the device ID, creating the
        // folder on first use; an earlier export for the same ID is overwritten.
        File pdfDir = new File(getFilesDir().getAbsolutePath()+"/tor");
        if (!pdfDir.exists()) {
            pdfDir.mkdirs();
        }
        File pdfFile = new File(getFilesDir().getAbsolutePath()+"/tor"+"/"+torFileName);
        try {
            FileOutputStream outputStream = new FileOutputStream(pdfFile);
            PdfWriter writer = new PdfWriter(outputStream);
            PdfDocument pdf = new PdfDocument(writer);
            Document document = new Document(pdf);
            for (String text : setupList) {
                // One paragraph per line, justified, with a fixed leading of 12; the " " entries
                // give the gaps between sections.
                Paragraph paragraph = new Paragraph(text).setTextAlignment(TextAlignment.JUSTIFIED).setFixedLeading(12);
                document.add(paragraph);
            }
            // Closing the layout document finishes writing the PDF; on IOException the trace is
            // printed and the file can be left partial or empty.
            document.close();
            pdf.close();
            outputStream.close();

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds ten protection lines, each a two-byte raw value converted to volts, seconds or hertz
     * and printed with two decimals plus a fixed range note. Bytes 38 to 41 are not read. Returns
     * the same list it was given.
     */
    private List<String> setupData(byte[]socket,List<String> setupList) {
        // Lines follow the byte pairs in order: voltage at 22, time at 24, and so on in steps of
        // two.
        setupList.add("Überspannung Schutzwert Stufe 1"+"    "+String.format("%.2f", voltageNumericConversionWithValue(new byte[]{socket[22], socket[23]},true))+" V"+" (230-299)");//过压保护值1级
        setupList.add("Überspannung Auslösezeit Stufe 1"+"    "+String.format("%.2f", timeNumericConversionWithValue(new byte[]{socket[24], socket[25]},true))+" s"+" (0-100)" );//过压保护时间1级
        setupList.add("Unterspannung Schutzwert Stufe 1"+"    "+String.format("%.2f", voltageNumericConversionWithValue(new byte[]{socket[26], socket[27]}, true))+" V"+ " (23-230)");//欠压保护值1级
        setupList.add("Unterspannung Auslösezeit Stufe 1"+"    "+String.format("%.2f", timeNumericConversionWithValue(new byte[]{socket[28], socket[29]},true))+" s"+" (0-100)");//欠压保护时间1级
        setupList.add("Überfrequenz Schutzwert Stufe 1"+"    "+String.format("%.2f", frequencyNumericConversionWithValue(new byte[]{socket[30], socket[31]}))+" Hz"+" (50-55)");// 过频保护值1级
        setupList.add("Überfrequenz Auslösezeit Stufe 1"+"    "+String.format("%.2f", timeNumericConversionWithValue(new byte[]{socket[32], socket[33]},true))+" s"+" (0-100)");//过频保护时间1级
        setupList.add("Unterfrequenz Schutzwert Stufe 1"+"    "+String.format("%.2f", frequencyNumericConversionWithValue(new byte[]{socket[34], socket[35]}))+" Hz"+" (45-50)");//欠频保护值1级
        setupList.add("Unterfrequenz Auslösezeit Stufe 1"+"    "+String.format("%.2f", timeNumericConversionWithValue(new byte[]{socket[36], socket[37]},true))+" s"+" (0-100)");//欠频保护时间1级
        setupList.add("Unterspannung Schutzwert Stufe 2"+"    "+String.format("%.2f", voltageNumericConversionWithValue(new byte[]{socket[42], socket[43]},true))+" V"+" (23-230)");//欠压保护值2级
        setupList.add("Unterspannung Auslösezeit Stufe 2"+"    "+String.format("%.2f", timeNumericConversionWithValue(new byte[]{socket[44], socket[45]},true))+" s"+" (0-100)");//欠压保护时间2级
        return setupList;
    }

    /**
     * 电压数值转换，是否已经校准
     * @param voltage 10进制字节数组
     * @param isCalibrated 是否校准
     * @return 返回值，单位是V,使用时最好四舍五入保留一位小数
     */
    private float voltageNumericConversionWithValue(final byte[]voltage, final boolean isCalibrated){
        // The raw value is divided by 64 and by sqrt(2): a raw 20817 gives 325.27 / 1.4142 ≈
        // 230.00 V. With isCalibrated false the result is 0 whatever the input; every caller here
        // passes true.
        if(isCalibrated) {
            // The raw integer is formatted with df1, commas become dots so the text parses on
            // locales that use a decimal comma, and it is parsed back as a Float.
            return (float) (new Float(df1.format(ByteUtil.byteArrayToIntUnsigned(voltage)).replace(",", ".")).floatValue() / 64f / StrictMath.sqrt(2f));
        }else {
            return 0.0f;
        }
    }

    /**
     * 频率数值转换
     * @param frequency 10进制字节数组
     * @return 返回值，单位是Hz,使用时最好四舍五入保留小数两位
     */
    private float frequencyNumericConversionWithValue(final byte[]frequency){
        // Frequency is 781250 divided by the raw value, so a larger raw value means a lower
        // frequency: 15625 gives 50.00 Hz and 15500 gives 50.40 Hz. A raw 0 divides by zero in
        // double arithmetic and yields Infinity, which the caller prints as text.
        return (float) (781250.0d / (new Float(df1.format(ByteUtil.byteArrayToIntUnsigned(frequency)).replace(",", ".")).floatValue()));
    }

    /**
     * 时间数值转换，是否校准
     * @param time 10进制字节数组
     * @return 返回值，单位是s,使用时最好四舍五入保留小数两位
     */
    private float timeNumericConversionWithValue(final byte[]time, final boolean isCalibrated){
        if(isCalibrated) {
            // Each raw unit is 20 ms: raw 100 gives 100 * 20 / 1000 = 2.00 s.
            return ((new Float(df1.format(ByteUtil.byteArrayToIntUnsigned(time)).replace(",", ".")).floatValue()) * 20f) / 1000f;
        }else {
            return 0.0f;
        }
    }

    /**
     * Reads the whole file into an array sized by file.length(); a missing file has length 0 and
     * its open throws, so an empty array comes back after the trace is printed.
     */
    public byte[] convertPDFToByteArray(String filePath) {
        File file = new File(filePath);
        byte[] byteArray = new byte[(int) file.length()];

        try (FileInputStream fis = new FileInputStream(file)) {
            fis.read(byteArray);
        } catch (IOException e) {
            e.printStackTrace();
        }

        return byteArray;
    }

    //保存到下载
    public void savePDFToStorage(Context context, String fileName, byte[] data) {
        // Writes to the public Downloads folder under the given name, replacing an earlier file of
        // that name.
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), fileName);

        try (FileOutputStream fos = new FileOutputStream(file)) {
            fos.write(data);
            //保存成功后，通知系统扫描该文件
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
            // The success toast appears only after the write returns.
            showShort(getString(R.string.autotest_save_suc));
        } catch (IOException e) {
            e.printStackTrace();
            // On failure the exception's message is shown to the user; String.valueOf turns a null
            // message into the text "null" rather than failing.
            showShort(String.valueOf(e.getLocalizedMessage()));
        }
    }
}
