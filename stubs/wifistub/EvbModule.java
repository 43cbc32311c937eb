// Stands in for the EVB's Wi-Fi module (a device): it listens on a UDP port for the frames the app
// (wifi.WifiEVBLoginActivity through wifi.SearchSSID) broadcasts and answers from its own state:
// 0x01 search -> 0x81 with the networks in its range and their signal, 0x02 SSID and password ->
// 0x82 with its verdict on each, keeping the network when both are accepted.
// Frames: FF, length (2 bytes, big endian, cmd + payload), cmd, payload, low byte of the sum of
// the length, cmd and payload bytes.
package wifistub;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

public class EvbModule {
    private final DatagramSocket socket;
    /** Networks in range: SSID to {key ("" for open), signal in dBm}. */
    private final Map<String, Object[]> inRange = new LinkedHashMap<>();
    private String ssid = "";
    private String password = "";
    private int accepted;

    /** port 0 takes any free port. */
    public EvbModule(int port) throws IOException {
        socket = new DatagramSocket(new InetSocketAddress(InetAddress.getLoopbackAddress(), port));
    }

    public synchronized EvbModule addNetwork(String ssid, String key, int dbm) {
        inRange.put(ssid, new Object[]{key, dbm});
        return this;
    }

    public void start() {
        Thread t = new Thread(this::serve, "evb-module");
        t.setDaemon(true);
        t.start();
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

    public synchronized String password() {
        return password;
    }

    /** How many 0x02 frames were accepted. */
    public synchronized int accepted() {
        return accepted;
    }

    private void serve() {
        byte[] buf = new byte[1024];
        while (!socket.isClosed()) {
            DatagramPacket p = new DatagramPacket(buf, buf.length);
            try {
                socket.receive(p);
                byte[] reply = answer(java.util.Arrays.copyOf(p.getData(), p.getLength()));
                if (reply != null) socket.send(new DatagramPacket(reply, reply.length, p.getSocketAddress()));
            } catch (IOException e) {
                if (socket.isClosed()) return;
            }
        }
    }

    synchronized byte[] answer(byte[] f) {
        if (f.length < 5 || (f[0] & 0xff) != 0xff) return null;
        int len = ((f[1] & 0xff) << 8) | (f[2] & 0xff);
        if (len < 1 || f.length < len + 4 || (sum(f, 1, len + 3) != (f[len + 3] & 0xff))) return null;
        int cmd = f[3] & 0xff;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        if (cmd == 0x01) {
            for (Map.Entry<String, Object[]> e : inRange.entrySet()) {
                byte[] s = e.getKey().getBytes(StandardCharsets.UTF_8);
                out.write(s.length);
                out.write(s, 0, s.length);
                out.write((Integer) e.getValue()[1]);
            }
            return frame(0x81, out.toByteArray());
        }
        if (cmd == 0x02 && len >= 4) {
            // payload: mode, ssid length, ssid, password length, password
            int i = 5;
            int n = f[i++] & 0xff;
            if (i + n >= len + 3) return null;
            String s = new String(f, i, n, StandardCharsets.UTF_8);
            i += n;
            int m = f[i++] & 0xff;
            if (i + m > len + 3) return null;
            String pwd = new String(f, i, m, StandardCharsets.UTF_8);
            Object[] net = inRange.get(s);
            int ssidOk = net != null ? 1 : 0;
            boolean open = net != null && ((String) net[0]).isEmpty();
            int pwdOk = (open ? pwd.isEmpty() : pwd.length() >= 8 && pwd.length() <= 63) ? 1 : 0;
            if (ssidOk == 1 && pwdOk == 1) {
                ssid = s;
                password = pwd;
                accepted++;
            }
            out.write(ssidOk);
            out.write(pwdOk);
            return frame(0x82, out.toByteArray());
        }
        return null;
    }

    private static byte[] frame(int cmd, byte[] payload) {
        int len = payload.length + 1;
        byte[] f = new byte[len + 4];
        f[0] = (byte) 0xff;
        f[1] = (byte) (len >> 8);
        f[2] = (byte) len;
        f[3] = (byte) cmd;
        System.arraycopy(payload, 0, f, 4, payload.length);
        f[f.length - 1] = (byte) sum(f, 1, f.length - 1);
        return f;
    }

    private static int sum(byte[] f, int from, int to) {
        int s = 0;
        for (int i = from; i < to; i++) s += f[i] & 0xff;
        return s & 0xff;
    }
}
