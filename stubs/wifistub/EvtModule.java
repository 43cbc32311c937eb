// Stands in for the EVT's Wi-Fi module (a device): its UDP command port (48899), on which the app
// (wifi.WifiUDP) finds the module with "www.usr.cn", enters command mode with "+ok" and sends
// AT+WSSSID, AT+WSKEY, AT+Z (restart) and AT+WANN (station address). Every answer comes from the
// module's own state: the networks in its range, the SSID and key written to it, and the network
// it joined at its last restart.
package wifistub;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.SocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class EvtModule {
    private static final String OK = "+ok\r\n\r\n";
    private static final String ERR_COMMAND = "+ERR=-1\r\n\r\n";
    private static final String ERR_PARAM = "+ERR=-4\r\n\r\n";

    private final DatagramSocket socket;
    private final String sn;
    /** Networks in range: SSID to WPA2 key, "" for an open network. */
    private final Map<String, String> inRange = new LinkedHashMap<>();
    /** Senders that have sent "+ok" after "www.usr.cn", until the next restart. */
    private final Set<SocketAddress> found = new HashSet<>(), commandMode = new HashSet<>();
    private String ssid = "";
    private String auth = "OPEN,NONE";
    private String key = "";
    private String joined;
    private int restarts;
    private Thread thread;

    /** port 0 takes any free port; sn is the name of the module's own access point. */
    public EvtModule(int port, String sn) throws IOException {
        this.sn = sn;
        socket = new DatagramSocket(new InetSocketAddress(InetAddress.getLoopbackAddress(), port));
    }

    public synchronized EvtModule addNetwork(String ssid, String key) {
        inRange.put(ssid, key);
        return this;
    }

    /** The state an earlier set-up leaves: SSID and WPA2 key ("" for open) written, then a restart. */
    public synchronized EvtModule configured(String ssid, String key) {
        this.ssid = ssid;
        this.auth = key.isEmpty() ? "OPEN,NONE" : "WPA2PSK,AES";
        this.key = key;
        restart();
        return this;
    }

    public void start() {
        thread = new Thread(this::serve, "evt-module");
        thread.setDaemon(true);
        thread.start();
    }

    public void stop() {
        socket.close();
    }

    public int getPort() {
        return socket.getLocalPort();
    }

    public synchronized String ssid() {
        return ssid;
    }

    public synchronized String key() {
        return auth.equals("OPEN,NONE") ? "" : key;
    }

    /** The network joined at the last restart, or null. */
    public synchronized String joined() {
        return joined;
    }

    public synchronized int restarts() {
        return restarts;
    }

    private void serve() {
        byte[] buf = new byte[512];
        while (!socket.isClosed()) {
            DatagramPacket p = new DatagramPacket(buf, buf.length);
            try {
                socket.receive(p);
                String reply = answer(p.getSocketAddress(), new String(p.getData(), 0, p.getLength(), StandardCharsets.US_ASCII));
                if (reply != null) {
                    byte[] out = reply.getBytes(StandardCharsets.US_ASCII);
                    socket.send(new DatagramPacket(out, out.length, p.getSocketAddress()));
                }
            } catch (IOException e) {
                if (socket.isClosed()) return;
            }
        }
    }

    /** Leaves command mode and joins the written network when it is in range and the key fits. */
    private void restart() {
        restarts++;
        found.clear();
        commandMode.clear();
        String want = inRange.get(ssid);
        joined = want != null && want.equals(key()) ? ssid : null;
    }

    synchronized String answer(SocketAddress from, String msg) {
        if (msg.equals("www.usr.cn")) {
            found.add(from);
            return "10.10.100.254," + sn;
        }
        if (msg.equals("+ok")) {
            if (!found.remove(from)) return null;
            commandMode.add(from);
            return OK;
        }
        if (!msg.startsWith("AT+")) return null;
        if (!commandMode.contains(from)) return ERR_COMMAND;
        String cmd = msg.trim().substring(3);
        if (cmd.startsWith("WSSSID=")) {
            String v = cmd.substring(7);
            if (v.isEmpty() || v.length() > 32) return ERR_PARAM;
            ssid = v;
            return OK;
        }
        if (cmd.startsWith("WSKEY=")) {
            String v = cmd.substring(6);
            if (v.equals("OPEN,NONE")) {
                auth = v;
                key = "";
                return OK;
            }
            if (!v.startsWith("WPA2PSK,AES,")) return ERR_PARAM;
            String k = v.substring(12);
            if (k.length() < 8 || k.length() > 63) return ERR_PARAM;
            auth = "WPA2PSK,AES";
            key = k;
            return OK;
        }
        if (cmd.equals("Z")) {
            restart();
            return null;
        }
        if (cmd.equals("WANN")) {
            if (joined == null) return "+ok=DHCP,0.0.0.0,0.0.0.0,0.0.0.0\r\n\r\n";
            int net = new ArrayList<>(inRange.keySet()).indexOf(joined) + 1;
            return "+ok=DHCP,192.168." + net + ".100,255.255.255.0,192.168." + net + ".1\r\n\r\n";
        }
        return "+ERR=-2\r\n\r\n";
    }
}
