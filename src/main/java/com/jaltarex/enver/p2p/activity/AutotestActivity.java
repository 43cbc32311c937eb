/*
 * Drives an automatic self-test on one networked unit and shows its report. The screen is opened
 * with an IP address and numeric ID, and it sends short framed commands over TCPConnectV2: value 1
 * starts the test and value 0 is sent on leaving the screen. A 300-second on-screen countdown runs
 * while the test is pending. The TCPConnectImp callback decodes the reply's status byte, stops the
 * countdown on final states and fills eight result rows from fixed offsets. The rendered result
 * layout can be saved as a one-page PDF, first under app-private storage and then copied into the
 * public Downloads folder.
 */
package com.jaltarex.enver.p2p.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.pdf.PdfDocument;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.jaltarex.enver.R;
import com.jaltarex.enver.application.MyApplication;
import com.jaltarex.enver.base.BaseActivity;
import com.jaltarex.enver.databinding.P2pActivityCei021Binding;
import com.jaltarex.enver.p2p.ByteUtil;
import com.jaltarex.enver.p2p.tcp.DataPacket;
import com.jaltarex.enver.p2p.tcp.DataRequest;
import com.jaltarex.enver.p2p.tcp.MemoryRead;
import com.jaltarex.enver.p2p.tcp.TCPConnectImp;
import com.jaltarex.enver.p2p.tcp.TCPConnectV2;
import com.jaltarex.enver.utils.Utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

public class AutotestActivity extends BaseActivity {

    private P2pActivityCei021Binding mBinding;
    /**
     * Both come from the launching Intent, "monitor_ip" and "monitor_id"; a missing ID becomes 0
     * and is still used in every command frame and as the PDF file name.
     */
    private String currentIP;
    private int currentID;
    /**
     * Daemon timer, so a pending countdown cannot keep the process alive; stopTimer nulls it, and
     * showTimeView creates a new one when needed.
     */
    private Timer timer = new Timer(true);
    /**
     * True from the moment a start frame is sent until a final status reply or a connection error;
     * while true, a repeated start neither restarts the countdown nor drops the receiver.
     */
    private boolean mTesting = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.p2p_activity_cei021);
        mBinding.setClick(this::click);
        mBinding.tatileName.setText("AutoTest");
        Intent intent = getIntent();
        currentIP = intent.getStringExtra("monitor_ip");
        currentID = intent.getIntExtra("monitor_id", 0);
        // Shows the ID in decimal, exactly as read from the Intent.
        mBinding.sn.setText("SN " + currentID);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first key-down of a back press sends the stop frame and closes the screen;
        // auto-repeat events go to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            exitDialog();
            finish();
            // Returning false after finish() keeps BaseActivity from handling the same back press
            // a second time.
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // Cancelling here stops the countdown task from touching the binding after the screen is
        // gone.
        stopTimer();
        super.onDestroy();
    }

    private void click(View v) {
        switch (v.getId()) {
            case R.id.set:
                startDialog();
                break;
            case R.id.titleRightBut:
                showSaveDialog();
                break;
            // The on-screen back button follows the same path as the hardware back key: send the
            // stop frame, then finish.
            case R.id.returnBack:
                exitDialog();
                finish();
                break;
        }
    }


    /**
     * Created lazily by whichever command is sent first, then reused by both start and stop, so
     * both share one connection object and the same callback, imp.
     */
    TCPConnectV2 mTCPConnectV2;

    /**
     * Sends the switch-off frame, value 0, to currentIP. An existing connection is disconnected
     * before update() loads the new frame and executeReceiver sends it.
     */
    private void exitDialog() {
        if (getData(0) != null) {
            if (mTCPConnectV2 != null) {
                mTCPConnectV2.disConnectReceiver();
            } else {
                mTCPConnectV2 = new TCPConnectV2();
            }
            mTCPConnectV2.update(getData(0));
            mTCPConnectV2.executeReceiver(1000000, imp, currentIP);
            mTCPConnectV2.setContext(mContext);
        }
    }

    /**
     * Asks for confirmation before starting; nothing is sent if the user cancels.
     */
    private void startDialog() {
        try {
            Dialog dialog = new Dialog(mContext);
            View mView = LayoutInflater.from(mContext).inflate(R.layout.dialog_res, null);
            dialog.setContentView(mView);
            TextView tv_title = mView.findViewById(R.id.title);
            Button but_Cancel = mView.findViewById(R.id.cancel);
            Button but_Confirm = mView.findViewById(R.id.confirm);
            tv_title.setText(getString(R.string.autotest_start));

            // Clears the default window background so only the inflated dialog_res layout is
            // visible.
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

            but_Cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            but_Confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The countdown starts only when no test is running, so pressing confirm again
                    // during a test leaves the remaining seconds unchanged.
                    if (!mTesting) {
                        showTimeView();
                    }
                    if (getData(1) != null) {
                        if (mTCPConnectV2 != null) {
                            // During a running test the current receiver stays connected and the
                            // start frame is sent again on it.
                            if (!mTesting) {
                                mTCPConnectV2.disConnectReceiver();
                            }
                        } else {
                            mTCPConnectV2 = new TCPConnectV2();
                        }
                        mTCPConnectV2.update(getData(1));
                        mTCPConnectV2.executeReceiver(1000000, imp, currentIP);
                        mTCPConnectV2.setContext(mContext);
                        // Set after the send so the reply handler and later presses see a running
                        // test.
                        mTesting = true;
                    }
                    dialog.dismiss();
                }
            });
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    TimerTask mTask;

    private void showTimeView() {
        // A cancelled java.util.Timer cannot schedule again, which is why the null check below
        // builds a fresh one after stopTimer.
        stopTimer();
        if (timer == null) {
            timer = new Timer(true);
        }
        // 倒计时秒数
        int[] i = {300};
        // The countdown view is hidden again by the timeout, by every final status reply and by
        // onError.
        mBinding.timer.setVisibility(View.VISIBLE);
        // The counter lives in a one-element array so the anonymous task can change it. Trace: the
        // first tick at 0 ms shows "300s", each later tick one second apart shows one less, and
        // the tick that shows "0s" raises the timeout dialog.
        mTask = new TimerTask() {
            @Override
            public void run() {
                final String left = i[0] + "s";
                runOnUiThread(() -> mBinding.timer.setText(left));
                // At zero the task hides the view and cancels its own timer. The decrement after
                // it still runs once, but no further tick follows.
                if (i[0] == 0) {
                    showSimpleDialog("检测超时", getTheColor(R.color.blue));
                    runOnUiThread(() -> {
                        mBinding.timer.setVisibility(View.GONE);
                    });
                    stopTimer();
                }
                i[0]--;
            }
        };

        // First run has no delay, then repeats every 1000 ms on the timer's background thread; UI
        // changes are posted through runOnUiThread.
        timer.schedule(mTask, 0, 1000);

    }

    /**
     * Safe to call repeatedly: after the first call timer is null and later calls do nothing.
     */
    public void stopTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * Builds a fresh command frame on every call. ON_OFF is written as one byte, 1 to start and 0
     * to stop, just before the checksum, so the two frames differ only in that byte and the
     * checksum.
     */
    private DataPacket getData(int ON_OFF) {
        DataRequest mDataRequest = new DataRequest();
        mDataRequest.writeByte(0x68);//起始码
        mDataRequest.writeByte(0x00);
        mDataRequest.writeByte(0x0d);// 消息长度数据部分字节数
        mDataRequest.writeByte(0x68);
        mDataRequest.writeByte(0x11);
        mDataRequest.writeByte(0x90);//D1-D0: 预留未用; D2: =0 控制代码由上位机发送; =1 控制代码由下位机动作发送; D4-D3 未用;D7-D5: =0 主控下位机;=1 主动上报
        // The decimal text of currentID is passed to ByteUtil.hexStringToBytes, so its digits are
        // treated as hex text rather than encoded as a binary integer. If that throws IOException,
        // the ID bytes are left out and the frame continues without them.
        try {
            mDataRequest.writeByte(ByteUtil.hexStringToBytes(String.valueOf(this.currentID)));//逆变器ID
        } catch (IOException e) {
            e.printStackTrace();
        }
        mDataRequest.writeByte(ON_OFF);//自动测试开关
        // Must come after every payload byte and before the end code, because check_CS works on
        // what instructions() returns at this point, i.e. the frame written so far.
        mDataRequest.writeByte(PointRes.check_CS(mDataRequest.instructions()));//累加和校验
        mDataRequest.writeByte(0x16);//结束码
        return mDataRequest;
    }

    /**
     * Connection callback shared by both frames. The work runs inside try/catch, and UI changes go
     * through runOnUiThread, since the reply is handled inside the connection code.
     */
    TCPConnectImp imp = new TCPConnectImp() {
        @Override
        public void response(MemoryRead baseRead) {
            try {
                // Only replies with control code 0x1191 are decoded. Any other code just clears
                // the application's socket-in-use flag, and the countdown and mTesting stay as
                // they are.
                if (baseRead.controlCode() == 0X1191) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Every matching reply first marks the test stopped and drops the
                            // receiver; only status 0x02 sets mTesting back to true afterwards.
                            mTesting = false;
                            mTCPConnectV2.disConnectReceiver();
                            // Byte 10 of the raw reply selects the outcome. 0x00 means finished
                            // with results (autotest_over), 0x01 shows autotest_abnomarl, 0x03
                            // autotest_failed and 0x04 autotest_not; these four also stop and hide
                            // the countdown. Any other value is ignored.
                            switch (baseRead.getOriginByte()[10]) {
                                case (byte) 0X00:
                                    showSimpleDialog(getString(R.string.autotest_over), getTheColor(R.color.blue));
                                    // Only the finished state fills the result rows, because only
                                    // it is followed by readings starting at offset 11.
                                    setviews(baseRead.getOriginByte());
                                    stopTimer();
                                    runOnUiThread(() -> {
                                        mBinding.timer.setVisibility(View.GONE);
                                    });
                                    break;
                                case (byte) 0X01:
                                    showSimpleDialog(getString(R.string.autotest_abnomarl), getTheColor(R.color.blue));
                                    stopTimer();
                                    runOnUiThread(() -> {
                                        mBinding.timer.setVisibility(View.GONE);
                                    });
                                    break;
                                case (byte) 0X02:
                                    showSimpleDialog(getString(R.string.autotest_ing), getTheColor(R.color.blue));
                                    // Status 0x02 shows autotest_ing and leaves the countdown
                                    // running, so the timeout can still fire later.
                                    mTesting = true;

                                    break;
                                case (byte) 0X03:
                                    showSimpleDialog(getString(R.string.autotest_failed), getTheColor(R.color.blue));
                                    stopTimer();
                                    runOnUiThread(() -> {
                                        mBinding.timer.setVisibility(View.GONE);
                                    });
                                    break;
                                case (byte) 0X04:
                                    showSimpleDialog(getString(R.string.autotest_not), getTheColor(R.color.blue));
                                    stopTimer();
                                    runOnUiThread(() -> {
                                        mBinding.timer.setVisibility(View.GONE);
                                    });
                                    break;
                                default:
                                    break;
                            }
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
        public void progress(int progress, int total) {

        }

        @Override
        public void onError(Exception e) {
            // Any connection error ends the test state on the UI thread: the countdown stops and
            // hides, mTesting is cleared so the next confirm restarts the countdown, and a red
            // retry message appears.
            try {
                runOnUiThread(() -> {
                    mBinding.timer.setVisibility(View.GONE);
                    stopTimer();
                    mTesting = false;
                    showSimpleDialog(getString(R.string.connect_failed_please_retry), getTheColor(R.color.red));
                });
            } catch (Exception _e) {
                _e.printStackTrace();
            }
        }

        @Override
        public void disConnect() {

        }
    };

    /**
     * The reply holds eight rows of 9 bytes each, starting at offset 11, in the order ov1, ov2,
     * uv1, uv2, of1, of2, uf1, uf2. Each row is a set value, its ms, a trip value and its ms, each
     * 2 bytes big-endian, then 1 result byte; the last row ends at index 82, so a shorter array
     * throws ArrayIndexOutOfBoundsException. Only the low byte is masked, so each pair reads as a
     * signed 16-bit number.
     */
    public void setviews(byte[] bytes) {
        // Worked voltage row: set bytes 0x34 0x00 give 13312, and 13312/64 = 208, /√2 ≈ 147.08,
        // giving "Set 147.08Vac,<ms>ms". Trip bytes 0x3C 0x00 give 15360/64 = "Trip 240.00Vac".
        // String.format uses the default locale, so the decimal mark can be a comma.
        mBinding.ov1S.setText(formatOverVoltageSet(bytes[11] << 8 | ((bytes[12] & 0xff)), bytes[13] << 8 | ((bytes[14] & 0xff))));
        mBinding.ov1T.setText(formatOverVoltageTrip(bytes[15] << 8 | ((bytes[16] & 0xff)), bytes[17] << 8 | ((bytes[18] & 0xff))));
        showPassFail(bytes[19], mBinding.ov1Img, mBinding.ov1Fp);
        mBinding.ov2S.setText(formatOverVoltageSet(bytes[20] << 8 | ((bytes[21] & 0xff)), bytes[22] << 8 | ((bytes[23] & 0xff))));
        mBinding.ov2T.setText(formatOverVoltageTrip(bytes[24] << 8 | ((bytes[25] & 0xff)), bytes[26] << 8 | ((bytes[27] & 0xff))));
        showPassFail(bytes[28], mBinding.ov2Img, mBinding.ov2Fp);
        mBinding.uv1S.setText(formatOverVoltageSet(bytes[29] << 8 | ((bytes[30] & 0xff)), bytes[31] << 8 | ((bytes[32] & 0xff))));
        mBinding.uv1T.setText(formatOverVoltageTrip(bytes[33] << 8 | ((bytes[34] & 0xff)), bytes[35] << 8 | ((bytes[36] & 0xff))));
        showPassFail(bytes[37], mBinding.uv1Img, mBinding.uv1Fp);
        mBinding.uv2S.setText(formatOverVoltageSet(bytes[38] << 8 | ((bytes[39] & 0xff)), bytes[40] << 8 | ((bytes[41] & 0xff))));
        mBinding.uv2T.setText(formatOverVoltageTrip(bytes[42] << 8 | ((bytes[43] & 0xff)), bytes[44] << 8 | ((bytes[45] & 0xff))));
        showPassFail(bytes[46], mBinding.uv2Img, mBinding.uv2Fp);

        // 设置过频率 FLD（过频率检测）
        mBinding.of1S.setText(formatUnderFrequencySet(bytes[47] << 8 | ((bytes[48] & 0xff)), bytes[49] << 8 | ((bytes[50] & 0xff))));
        // Both frequency groups use the same pair of formatters. Set is 781250 divided by the raw
        // value, so 15625 gives "Set 50.00Hz" and a raw 0 gives Infinity. Trip is raw/256, so
        // 12800 gives "Trip 50.00Hz".
        mBinding.of1T.setText(formatUnderFrequencyTrip(bytes[51] << 8 | ((bytes[52] & 0xff)), bytes[53] << 8 | ((bytes[54] & 0xff))));
        showPassFail(bytes[55], mBinding.of1Img, mBinding.of1Fp);
        mBinding.of2S.setText(formatUnderFrequencySet(bytes[56] << 8 | ((bytes[57] & 0xff)), bytes[58] << 8 | ((bytes[59] & 0xff))));
        mBinding.of2T.setText(formatUnderFrequencyTrip(bytes[60] << 8 | ((bytes[61] & 0xff)), bytes[62] << 8 | ((bytes[63] & 0xff))));
        showPassFail(bytes[64], mBinding.of2Img, mBinding.of2Fp);

        // 设置欠频率 FLD（欠频率检测）
        mBinding.uf1S.setText(formatUnderFrequencySet(bytes[65] << 8 | ((bytes[66] & 0xff)), bytes[67] << 8 | ((bytes[68] & 0xff))));
        mBinding.uf1T.setText(formatUnderFrequencyTrip(bytes[69] << 8 | ((bytes[70] & 0xff)), bytes[71] << 8 | ((bytes[72] & 0xff))));
        showPassFail(bytes[73], mBinding.uf1Img, mBinding.uf1Fp);
        mBinding.uf2S.setText(formatUnderFrequencySet(bytes[74] << 8 | ((bytes[75] & 0xff)), bytes[76] << 8 | ((bytes[77] & 0xff))));
        mBinding.uf2T.setText(formatUnderFrequencyTrip(bytes[78] << 8 | ((bytes[79] & 0xff)), bytes[80] << 8 | ((bytes[81] & 0xff))));
        showPassFail(bytes[82], mBinding.uf2Img, mBinding.uf2Fp);
    }

    // 电压设定值计算（Set部分）
    private String formatOverVoltageSet(int rawValue, int msValue) {
        // 根据公式计算
        double value = rawValue / 64f / (StrictMath.sqrt(2.0));
        // 格式化输出
        return "Set " + String.format("%.2f", value) + "Vac," + msValue + "ms";
    }

    // 电压脱扣值计算（Trip部分）
    private String formatOverVoltageTrip(int rawValue, int msValue) {
        // 根据公式计算
        float value = rawValue / 64f;
        // 格式化输出
        return "Trip " + String.format("%.2f", value) + "Vac," + msValue + "ms";
    }

    // 频率设定值计算（Set部分）
    private String formatUnderFrequencySet(int rawValue, int msValue) {
        // 根据公式计算
        float value = 781250 / (float) rawValue;
        // 格式化输出，保留两位小数
        return "Set " + String.format("%.2f", value) + "Hz," + msValue + "ms";
    }

    // 频率脱扣值计算（Trip部分）
    private String formatUnderFrequencyTrip(int rawValue, int msValue) {
        // 根据公式计算
        float value = rawValue / 256f;
        // 格式化输出，保留两位小数
        return "Trip " + String.format("%.2f", value) + "Hz," + msValue + "ms";
    }

    /**
     * Only a result byte of exactly 1 counts as PASS; 0 and every other value, including unknown
     * codes, show FAIL with the x image.
     */
    private void showPassFail(int result, ImageView imageView, TextView textView) {
        if (result == 1) {
            textView.setText("PASS");
            imageView.setBackground(Utils.getDrawable(mContext, R.drawable.v));
        } else {
            textView.setText("FAIL");
            imageView.setBackground(Utils.getDrawable(mContext, R.drawable.x));
        }
    }


    /**
     * Same dialog layout as the start prompt; the PDF is written only after confirm.
     */
    private void showSaveDialog() {
        try {
            Dialog dialog = new Dialog(mContext);
            View mView = LayoutInflater.from(mContext).inflate(R.layout.dialog_res, null);
            dialog.setContentView(mView);
            TextView tv_title = mView.findViewById(R.id.title);
            Button but_Cancel = mView.findViewById(R.id.cancel);
            Button but_Confirm = mView.findViewById(R.id.confirm);
            tv_title.setText(getString(R.string.autotest_save_pdf));

            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

            but_Cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            but_Confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    savePDF();
                    dialog.dismiss();
                }
            });
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Matches the permission reply to this screen's storage request in onRequestPermissionsResult.
     */
    public static final int REQUEST_CODE = 112;

    /**
     * Without the storage write permission, this only asks for it; when the user grants it,
     * onRequestPermissionsResult calls savePDF again, so a single press still produces the file.
     */
    private void savePDF() {
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            View rootView = findViewById(R.id.content_layout);

            // Reuses the sizes from the last layout pass and lays the view out again at exactly
            // those sizes before drawing. A view not yet laid out reports 0, and
            // Bitmap.createBitmap throws on a zero width or height.
            int actualHeight = rootView.getMeasuredHeight();
            int screenWidth = rootView.getMeasuredWidth();
            // 生成一个Bitmap
            rootView.measure(View.MeasureSpec.makeMeasureSpec(screenWidth, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(actualHeight, View.MeasureSpec.EXACTLY));
            rootView.layout(0, 0, rootView.getMeasuredWidth(), rootView.getMeasuredHeight());

            Bitmap bitmap = Bitmap.createBitmap(screenWidth, actualHeight, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            rootView.draw(canvas);

            // The name depends only on the ID, so saving again for the same unit overwrites the
            // earlier PDF in both locations.
            String name = currentID + ".pdf";

            convertBitmapToPdf(bitmap, "auto_test", name);
            // Reads back the file that convertBitmapToPdf just wrote under
            // getFilesDir()/auto_test, so the two calls must stay in this order and use the same
            // folder and name.
            byte[] bytes = convertPDFToByteArray(getFilesDir().getAbsolutePath() + "/auto_test/" + name);
            savePdfToStorage(mContext, name, bytes);

        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_CODE);
        }
    }

    /**
     * The array is sized from File.length() and filled by a single read call. For a missing file,
     * length is 0 and the FileNotFoundException is caught, so an empty array is returned.
     */
    public byte[] convertPDFToByteArray(String path) {
        File pdfFile = new File(path);
        byte[] pdfBytes = new byte[(int) pdfFile.length()];
        try (FileInputStream inputStream = new FileInputStream(pdfFile)) {
            inputStream.read(pdfBytes);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return pdfBytes;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first permission in the result is checked, which matches the single permission
        // requested in savePDF.
        if (requestCode == REQUEST_CODE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                savePDF();
            } else {
                showShort(mContext.getString(R.string.blelinker_permission_denied));
            }
        }
    }

    /**
     * Writes the bitmap as PNG under getFilesDir()/folderName, creating the folder first; the
     * quality value 100 has no effect for PNG. Errors are only printed.
     */
    private void saveBitmapToInternalStorage(Bitmap bitmapImage, String folderName, String fileName) {
        File directory = new File(this.getFilesDir().getAbsolutePath() + "/" + folderName);

        if (!directory.exists()) {
            directory.mkdirs();
        }

        File mypath = new File(this.getFilesDir().getAbsolutePath() + "/" + folderName + "/" + fileName);

        try {
            FileOutputStream fos = new FileOutputStream(mypath);
            bitmapImage.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
            fos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Draws the bitmap at 0,0 onto one page sized to its pixel width and height, page number 1.
     * The File is returned even when writing failed, so callers cannot tell from the result alone
     * whether it exists.
     */
    public File convertBitmapToPdf(Bitmap bitmapImage, String folderName, String fileName) {
        File directory = new File(this.getFilesDir().getAbsolutePath() + "/" + folderName);
        if (!directory.exists()) {
            directory.mkdirs();
        }

        File pdfFile = new File(this.getFilesDir().getAbsolutePath() + "/" + folderName + "/" + fileName);
        try {
            PdfDocument document = new PdfDocument();
            // One PDF point per bitmap pixel, so a 1080×1920 view gives a 1080×1920 page.
            PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(bitmapImage.getWidth(), bitmapImage.getHeight(), 1).create();
            PdfDocument.Page page = document.startPage(pageInfo);
            Canvas canvas = page.getCanvas();
            canvas.drawBitmap(bitmapImage, 0, 0, new Paint());
            document.finishPage(page);

            FileOutputStream fos = new FileOutputStream(pdfFile);
            document.writeTo(fos);
            document.close();
            fos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return pdfFile;
    }

    /**
     * Writes the bytes into the public Downloads folder under the same file name, replacing any
     * file with that name.
     */
    public void savePdfToStorage(Context context, String pdfFileName, byte[] pdfData) {
        File downloadsDirectory = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), pdfFileName);
        try (FileOutputStream fos = new FileOutputStream(downloadsDirectory)) {
            fos.write(pdfData);
            // The media-scan broadcast and the success toast come only after the write has
            // returned without an exception.
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(downloadsDirectory)));
            showShort(getString(R.string.autotest_save_suc));
        } catch (IOException e) {
            e.printStackTrace();
            // String.valueOf turns a null exception message into the text "null" rather than
            // failing.
            showShort(String.valueOf(e.getLocalizedMessage()));
        }
    }
}
