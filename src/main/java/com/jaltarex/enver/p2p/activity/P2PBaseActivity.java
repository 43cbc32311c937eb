package com.jaltarex.enver.p2p.activity;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.jaltarex.enver.R;
import com.jaltarex.enver.application.MyApplication;
import com.jaltarex.enver.base.BaseActivity;
import com.jaltarex.enver.customview.ProgressDialogManager;
import com.jaltarex.enver.p2p.ByteUtil;
import com.jaltarex.enver.p2p.tcp.DataRequest;
import com.jaltarex.enver.p2p.tcp.MemoryRead;
import com.jaltarex.enver.p2p.tcp.TCPConnectImp;
import com.jaltarex.enver.p2p.tcp.TCPConnectV2;
import com.jaltarex.enver.utils.Utils;

import java.io.IOException;
import java.util.List;
import java.util.function.Consumer;

/**
 * P2P设置页面的基类；mContext、showSimpleDialog、getTheColor、showLong 等都来自 BaseActivity
 */
public class P2PBaseActivity extends BaseActivity {

    protected TCPConnectV2 tcp;
    /** 已收到最终应答；之后连接关闭引起的异常不再提示 */
    protected volatile boolean replied;

    /**
     * 组帧: 0x68 长度(2) 0x68 控制码 命令 ID 参数(补0到20字节) 校验 0x16，与各设置页相同
     */
    protected DataRequest buildFrame(int ctrl, int cmd, int id, byte... params) {
        byte[] data = new byte[20];
        System.arraycopy(params, 0, data, 0, Math.min(params.length, 20));
        return buildExactFrame(ctrl, cmd, id, data);
    }

    /**
     * 参数不补0，如 PowerControlActivity 的 0x11 0x37 帧
     */
    protected DataRequest buildExactFrame(int ctrl, int cmd, int id, byte... params) {
        byte[] idBytes = ByteUtil.hexStringToBytes(String.valueOf(id));
        int len = 6 + idBytes.length + params.length + 2;
        DataRequest dataRequest = new DataRequest();
        dataRequest.writeByte(0x68);
        dataRequest.writeByte((len >> 8) & 0xFF);
        dataRequest.writeByte(len & 0xFF);
        dataRequest.writeByte(0x68);
        dataRequest.writeByte(ctrl);
        dataRequest.writeByte(cmd);
        try {
            dataRequest.writeByte(idBytes);
            dataRequest.writeByte(params);
        } catch (IOException e) {
            e.printStackTrace();
        }
        dataRequest.writeByte(PointRes.check_CS(dataRequest.instructions()));
        dataRequest.writeByte(0x16);
        return dataRequest;
    }

    /**
     * 断开上一次接收后发送一帧，应答交给 imp
     */
    protected void sendFrame(DataRequest request, TCPConnectImp imp, String ip) {
        replied = false;
        if (tcp != null) {
            tcp.disConnectReceiver();
        } else {
            tcp = new TCPConnectV2();
        }
        tcp.update(request);
        tcp.executeReceiver(imp, ip);
        tcp.setContext(mContext);
    }

    /**
     * 在 anchor 下方弹出 pop_list 选择列表，选中项写入 anchor
     */
    protected void showPicker(final TextView anchor, final List<String> items) {
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.pop_list, null);
        ListView listView = contentView.findViewById(R.id.pop_listView);
        listView.setAdapter(new ArrayAdapter<>(mContext, R.layout.item_pop, items));
        final PopupWindow popupWindow = new PopupWindow(mContext);
        popupWindow.setContentView(contentView);
        popupWindow.setWidth(anchor.getWidth());
        popupWindow.setHeight(anchor.getWidth() + 50);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAsDropDown(anchor, 0, Utils.dip2px(0.5f));
        listView.setOnItemClickListener((parent, view, pos, id) -> {
            anchor.setText(items.get(pos));
            popupWindow.dismiss();
        });
    }

    /**
     * 收到最终应答: 标记并关闭接收线程
     */
    protected void finishReply() {
        replied = true;
        if (tcp != null) tcp.disConnectReceiver();
    }

    /**
     * 通讯失败提示（已应答后的断开除外）
     */
    protected void showConnectFailed(ProgressDialogManager dialogManager) {
        if (replied) return;
        runOnUiThread(() -> {
            dialogManager.dismiss();
            showSimpleDialog(getString(R.string.connect_failed_please_retry), getTheColor(R.color.red));
        });
    }

    /**
     * 设置页的应答: okCode 提示 okText，readCode（没有时为 -1）的数据交给 onRead，都在 UI 线程；
     * 其它应答放开 socket 继续接收，通讯失败提示 connect_failed
     */
    protected TCPConnectImp replyImp(ProgressDialogManager dialogManager, int okCode, int okText,
                                     int readCode, Consumer<byte[]> onRead) {
        return new TCPConnectImp() {
            @Override
            public void response(MemoryRead read) {
                int code = read.controlCode();
                if (code != okCode && code != readCode) {
                    ((MyApplication) getApplicationContext()).setIsCanSocketInUse(false);
                    return;
                }
                finishReply();
                byte[] data = read.getOriginByte();
                runOnUiThread(() -> {
                    dialogManager.dismiss();
                    if (code == okCode) {
                        showSimpleDialog(getString(okText), getTheColor(R.color.blue));
                    } else {
                        onRead.accept(data);
                    }
                });
            }

            @Override
            public void onError(Exception e) {
                showConnectFailed(dialogManager);
            }

            @Override
            public void disConnect() {
            }

            @Override
            public void progress(int current, int total) {
            }
        };
    }
}
