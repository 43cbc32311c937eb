package com.jaltarex.enver.p2p.activity;

import android.content.Context;
import android.content.Intent;
import android.net.DhcpInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import com.jaltarex.enver.R;
import com.jaltarex.enver.application.MyApplication;
import com.jaltarex.enver.base.BaseActivity;
import com.jaltarex.enver.databinding.PointActivityMonitoringListBinding;
import com.jaltarex.enver.databinding.PointMoinlistStytleBinding;
import com.jaltarex.enver.p2p.adapter.MonitorListAdapter;
import com.jaltarex.enver.p2p.constant.P2PConstant;
import com.jaltarex.enver.p2p.wifi.WifiKitBean;
import com.jaltarex.enver.p2p.wifi.WifiUtil;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketTimeoutException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * 局域网连接：UDP广播查询(P2PConstant.UDP_HEADER 发往 UDP_LOCATION_PORT)，列出应答的监控器/微逆，点击连接进入总览。
 * 应答为文本 "LOCALCON-1508-READ,<SN>,<MONITOR|INVERTER>"，IP 取自应答包的源地址。
 * 广播地址可由系统属性 enver.p2p.broadcast 指定，缺省为当前Wi-Fi子网的广播地址；端口可由 enver.p2p.port 指定。
 */
public class PointLoginActivity extends BaseActivity {

    public static final String BROADCAST_PROPERTY = "enver.p2p.broadcast";
    public static final String PORT_PROPERTY = "enver.p2p.port";
    private static final int SEARCH_TIME = 3000;
    private static final String TAG = "PointLogin";

    private PointActivityMonitoringListBinding binding;
    // 组 0 监控器，组 1 微逆
    private final String[] types = {P2PConstant.MONITOR, P2PConstant.INVERTER};
    private final List<List<WifiKitBean>> devices = new ArrayList<>();
    private final MonitorListAdapter[] rowAdapters = new MonitorListAdapter[2];
    private GroupAdapter groupAdapter;
    private volatile boolean searching = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = PointActivityMonitoringListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.tvTitle.setText(R.string.device_list);
        binding.ivTitlebarLeft.setOnClickListener(v -> finish());
        binding.ivTitlebarRight.setOnClickListener(v -> search());
        binding.btnSearch.setOnClickListener(v -> search());
        binding.refresh.setOnRefreshListener(this::search);
        for (int i = 0; i < types.length; i++) {
            final int group = i;
            devices.add(new ArrayList<>());
            rowAdapters[i] = new MonitorListAdapter(mContext);
            rowAdapters[i].setData(devices.get(i));
            rowAdapters[i].setMOnClickListener(position -> connect(group, position));
        }
        groupAdapter = new GroupAdapter();
        binding.list.setAdapter(groupAdapter);
        search();
    }

    /**
     * 广播地址: 系统属性优先，否则 (ip & mask) | ~mask
     */
    private String getBroadcastAddress() {
        String address = System.getProperty(BROADCAST_PROPERTY);
        if (address != null && !address.isEmpty()) return address;
        WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        DhcpInfo dhcp = wifiManager == null ? null : wifiManager.getDhcpInfo();
        if (dhcp == null) return "255.255.255.255";
        return WifiUtil.intToIp((dhcp.ipAddress & dhcp.netmask) | ~dhcp.netmask);
    }

    private void search() {
        if (searching) return;
        searching = true;
        binding.refresh.setRefreshing(true);
        final String broadcast = getBroadcastAddress();
        new Thread(() -> {
            List<WifiKitBean> monitors = new ArrayList<>();
            List<WifiKitBean> inverters = new ArrayList<>();
            List<String> sns = new ArrayList<>();
            try (DatagramSocket socket = new DatagramSocket()) {
                socket.setBroadcast(true);
                byte[] query = P2PConstant.UDP_HEADER.getBytes(StandardCharsets.US_ASCII);
                socket.send(new DatagramPacket(query, query.length, InetAddress.getByName(broadcast),
                        Integer.getInteger(PORT_PROPERTY, P2PConstant.UDP_LOCATION_PORT)));
                long end = System.currentTimeMillis() + SEARCH_TIME;
                byte[] buf = new byte[512];
                while (System.currentTimeMillis() < end) {
                    socket.setSoTimeout((int) Math.max(1, end - System.currentTimeMillis()));
                    DatagramPacket packet = new DatagramPacket(buf, buf.length);
                    try {
                        socket.receive(packet);
                    } catch (SocketTimeoutException e) {
                        break;
                    }
                    String[] parts = new String(packet.getData(), 0, packet.getLength(), StandardCharsets.US_ASCII).trim().split(",");
                    if (parts.length < 2 || !P2PConstant.UDP_HEADER.equals(parts[0]) || sns.contains(parts[1])) continue;
                    sns.add(parts[1]);
                    WifiKitBean bean = new WifiKitBean(packet.getAddress().getHostAddress(), parts[1].trim());
                    if (parts.length > 2 && P2PConstant.INVERTER.equals(parts[2].trim())) inverters.add(bean);
                    else monitors.add(bean);
                }
            } catch (Exception e) {
                Log.e(TAG, "search: " + e);
            }
            runOnUiThread(() -> {
                searching = false;
                binding.refresh.setRefreshing(false);
                devices.get(0).clear();
                devices.get(0).addAll(monitors);
                devices.get(1).clear();
                devices.get(1).addAll(inverters);
                groupAdapter.notifyDataSetChanged();
                for (int i = 0; i < types.length; i++) binding.list.expandGroup(i);
                if (monitors.isEmpty() && inverters.isEmpty()) showShort(getString(R.string.no_device));
            });
        }).start();
    }

    private void connect(int group, int position) {
        WifiKitBean bean = devices.get(group).get(position);
        String deviceType = types[group];
        // 固件升级方式: 监控器由设备回连手机(0)，微逆直连设备(1)
        MyApplication.setType(P2PConstant.INVERTER.equals(deviceType) ? 1 : 0);
        ((MyApplication) getApplicationContext()).setDeviceType(deviceType);
        Intent intent = new Intent(mContext, PointMonitorOverviewActivity.class);
        intent.putExtra("device_type", deviceType);
        intent.putExtra("monitor_id", bean.getSn());
        intent.putExtra("monitor_ip", bean.getIpAddr());
        startActivity(intent);
    }

    private class GroupAdapter extends BaseExpandableListAdapter {
        @Override
        public int getGroupCount() {
            return types.length;
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            return rowAdapters[groupPosition].getCount();
        }

        @Override
        public Object getGroup(int groupPosition) {
            return types[groupPosition];
        }

        @Override
        public Object getChild(int groupPosition, int childPosition) {
            return devices.get(groupPosition).get(childPosition);
        }

        @Override
        public long getGroupId(int groupPosition) {
            return groupPosition;
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            return childPosition;
        }

        @Override
        public boolean hasStableIds() {
            return false;
        }

        @Override
        public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
            PointMoinlistStytleBinding b = convertView == null
                    ? PointMoinlistStytleBinding.inflate(getLayoutInflater(), parent, false)
                    : PointMoinlistStytleBinding.bind(convertView);
            b.monitoringName.setText(groupPosition == 0 ? R.string.monitoring : R.string.inverter);
            return b.getRoot();
        }

        @Override
        public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
            return rowAdapters[groupPosition].getView(childPosition, convertView, parent);
        }

        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            return true;
        }
    }
}
