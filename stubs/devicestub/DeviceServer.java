// Stands in for the devices on the LAN (a monitor or inverter is not rebuilt): one monitor (ID MONITOR_ID)
// with several microinverters bound to it, and one inverter (ID INVERTER_ID), both on 127.0.0.1.
// - TCP (setting enver.device.port, 14889 as in TCPConnectV2): reads the frames 0x68 LEN LEN 0x68 CTRL CMD
//   ID.. params CS 0x16 as the app sends them, as ASCII hex text (TCPRequest, GetOldData) or as raw bytes
//   (UpdateFile), and writes raw reply frames, one frame per write and spaced in time, since the app takes
//   whatever bytes are available as one reply. Commands: the Handlers first (grid settings and firmware
//   are always there, as the one device has them), then the built-in ones below, answered from the
//   register store `registers`.
// - UDP (setting enver.p2p.port, P2PConstant.UDP_LOCATION_PORT 1100): the LAN query P2PConstant.UDP_HEADER
//   is answered with one datagram per device, "LOCALCON-1508-READ,<ID>,<MONITOR|INVERTER>".
package devicestub;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class DeviceServer {

    public static final String PORT_PROPERTY = "enver.device.port";
    public static final String DISCOVERY_PORT_PROPERTY = "enver.p2p.port";
    public static final int DEFAULT_PORT = 14889;
    public static final int DEFAULT_DISCOVERY_PORT = 1100;
    public static final String DISCOVERY_HEADER = "LOCALCON-1508-READ";

    /** The devices' IDs: decimal digits, sent by the app as the bytes 0x20 0x23 0x00 0x01. */
    public static final String MONITOR_ID = "20230001";
    public static final String INVERTER_ID = "31000002";

    // Register store keys (command code to stored bytes) of the built-in commands.
    /** Monitor: the bound microinverter UIDs, 4 bytes each (0x10 0x37 reads them, 0x10 0x09 writes them). */
    public static final int BOUND = 0x1038;
    /** Monitor: UIDs of a 0x10 0x09 write whose last frame has not come yet. */
    public static final int BOUND_PENDING = 0x1009;
    /** Monitor: the microinverters wired to it, 60 UID slots per phase A, B, C (bound ones make the 0x1079 reply). */
    public static final int PHASES = 0x1079;
    /** Monitor: the microinverters' live records, 32 bytes each: UID, DC V, AC W, total kWh, temperature, AC V, Hz. */
    public static final int RECORDS = 0x1004;
    /** Monitor: firmware version, the 4 bytes that open the parameters of each 0x1004 frame. */
    public static final int MONITOR_VERSION = 0x1005;
    /** Monitor: number of batteries (byte 12 of the 0x1051 end frame). */
    public static final int BATTERIES = 0x1051;
    /**
     * Monitor: the history log, 18 bytes a point: time (s), then its microinverters' mean DC V, summed AC
     * power (whole W, as in 0x1040), summed total kWh, mean temperature, AC V and Hz (0x1004 raw units).
     */
    public static final int HISTORY = 0x1060;
    /** Monitor: the "simpleUser" and "dealer" passwords (ASCII); 0x10 0x82 changes the first. */
    public static final int USER_PASSWORD = 0x1080;
    public static final int DEALER_PASSWORD = 0x1082;
    /** Monitor: per-phase output power limit (0x10 0x88: group, then A, B, C in W, two bytes each). */
    public static final int PHASE_POWER_LIMIT = 0x1088;
    /** Relay state (0x11 0x88: 0 open, 1 closed). */
    public static final int RELAY = 0x1188;
    /** Inverter: its modules' live records (32 bytes each, as RECORDS). */
    public static final int INVERTER_RECORDS = 0x2004;
    /** Inverter: primary and secondary firmware versions (bytes 10 and 12 of its 0x1051 frame). */
    public static final int INVERTER_VERSION = 0x2051;
    /** Inverter: its (dealer) password. */
    public static final int INVERTER_PASSWORD = 0x2080;
    /** Sessions closed with 0x10 0x41. */
    public static final int CLOSED_SESSIONS = 0x1041;

    private static final int RECORDS_PER_FRAME = 4;
    private static final long FRAME_GAP_MS = 250;

    public final Map<Integer, byte[]> registers = new ConcurrentHashMap<>();
    private final List<Handler> handlers = new CopyOnWriteArrayList<>();
    private final List<Socket> clients = new CopyOnWriteArrayList<>();
    /** The connection whose frame a handler is answering, for one that takes it over (firmware direct mode). */
    public static final ThreadLocal<Socket> CONNECTION = new ThreadLocal<>();
    private final int wantedPort;
    private final int wantedDiscoveryPort;
    private ServerSocket server;
    private DatagramSocket discovery;
    private volatile boolean running;

    /** Ports from the settings enver.device.port (14889) and enver.p2p.port (1100); 0 picks a free one. */
    public DeviceServer() {
        this(Integer.getInteger(PORT_PROPERTY, DEFAULT_PORT), Integer.getInteger(DISCOVERY_PORT_PROPERTY, DEFAULT_DISCOVERY_PORT));
    }

    public DeviceServer(int port, int discoveryPort) {
        this.wantedPort = port;
        this.wantedDiscoveryPort = discoveryPort;
        initRegisters();
        handlers.add(new GridSettings());
        handlers.add(new FirmwareSink());
    }

    /** The devices as they come from the factory, installed: six microinverters, two on each phase, all bound. */
    private void initRegisters() {
        String[] uids = {"40100021", "40100022", "40100023", "40100024", "40100025", "40100026"};
        byte[] phases = new byte[720];
        ByteArrayOutputStream records = new ByteArrayOutputStream();
        ByteArrayOutputStream bound = new ByteArrayOutputStream();
        for (int i = 0; i < uids.length; i++) {
            byte[] uid = bcd(uids[i]);
            int phase = i / 2;
            System.arraycopy(uid, 0, phases, phase * 240 + (i % 2) * 4, 4);
            // DC 30.5 V + i, AC 200 W + 10 i, 100.25 kWh + 10 i, 35 C + i, 230 V + i, 50 Hz
            records.write(record(uid, 30.5 + i, 200 + 10 * i, 100.25 + 10 * i, 35 + i, 230 + i, 50.0), 0, 32);
            bound.write(uid, 0, 4);
        }
        registers.put(PHASES, phases);
        registers.put(RECORDS, records.toByteArray());
        registers.put(BOUND, bound.toByteArray());
        registers.put(MONITOR_VERSION, new byte[]{0x30, 0x01, 0x00, 0x05});
        registers.put(BATTERIES, new byte[]{0});
        registers.put(USER_PASSWORD, "111111".getBytes(StandardCharsets.US_ASCII));
        registers.put(DEALER_PASSWORD, "888888".getBytes(StandardCharsets.US_ASCII));
        registers.put(HISTORY, new byte[0]);
        ByteArrayOutputStream inverter = new ByteArrayOutputStream();
        inverter.write(record(bcd("31000101"), 35.0, 300, 512.5, 41, 231, 49.98), 0, 32);
        inverter.write(record(bcd("31000102"), 34.5, 295, 498.75, 40, 231, 49.98), 0, 32);
        registers.put(INVERTER_RECORDS, inverter.toByteArray());
        registers.put(INVERTER_VERSION, new byte[]{3, 7});
        registers.put(INVERTER_PASSWORD, "888888".getBytes(StandardCharsets.US_ASCII));
    }

    /** One 32-byte microinverter record in the device's raw units (value x 32768 / scale). */
    public static byte[] record(byte[] uid, double dcV, double acW, double kWh, double tempC, double acV, double hz) {
        byte[] r = new byte[32];
        System.arraycopy(uid, 0, r, 0, 4);
        put(r, 6, 2, Math.round(dcV * 32768 / 64));
        put(r, 8, 2, Math.round(acW * 32768 / 512));
        put(r, 10, 4, Math.round(kWh * 32768 / 4));
        put(r, 14, 2, Math.round((tempC + 40) * 32768 / 256));
        put(r, 16, 2, Math.round(acV * 32768 / 512));
        put(r, 18, 2, Math.round(hz * 32768 / 128));
        return r;
    }

    /** The decimal digits of an ID or UID read as hex, as ByteUtil.hexStringToBytes does: "20230001" -> 20 23 00 01. */
    public static byte[] bcd(String digits) {
        byte[] b = new byte[digits.length() / 2];
        for (int i = 0; i < b.length; i++) b[i] = (byte) Integer.parseInt(digits.substring(2 * i, 2 * i + 2), 16);
        return b;
    }

    public void start() throws IOException {
        running = true;
        server = new ServerSocket();
        server.setReuseAddress(true);
        server.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), wantedPort));
        discovery = new DatagramSocket(new InetSocketAddress(InetAddress.getLoopbackAddress(), wantedDiscoveryPort));
        Thread accept = new Thread(this::acceptLoop, "device-tcp");
        accept.setDaemon(true);
        accept.start();
        Thread udp = new Thread(this::discoveryLoop, "device-udp");
        udp.setDaemon(true);
        udp.start();
        logHistoryPoint();
    }

    public void stop() {
        running = false;
        try {
            if (server != null) server.close();
        } catch (IOException ignored) {
        }
        if (discovery != null) discovery.close();
        for (Socket s : clients) {
            try {
                s.close();
            } catch (IOException ignored) {
            }
        }
    }

    public int getPort() {
        return server.getLocalPort();
    }

    public int getDiscoveryPort() {
        return discovery.getLocalPort();
    }

    // ---------------------------------------------------------------- discovery

    private void discoveryLoop() {
        byte[] buf = new byte[512];
        while (running) {
            try {
                DatagramPacket p = new DatagramPacket(buf, buf.length);
                discovery.receive(p);
                String q = new String(p.getData(), 0, p.getLength(), StandardCharsets.US_ASCII).trim();
                if (!q.startsWith(DISCOVERY_HEADER)) continue;
                for (String answer : new String[]{DISCOVERY_HEADER + "," + MONITOR_ID + ",MONITOR",
                        DISCOVERY_HEADER + "," + INVERTER_ID + ",INVERTER"}) {
                    byte[] a = answer.getBytes(StandardCharsets.US_ASCII);
                    discovery.send(new DatagramPacket(a, a.length, p.getSocketAddress()));
                }
            } catch (IOException e) {
                if (running) System.err.println("devicestub udp: " + e);
            }
        }
    }

    // ---------------------------------------------------------------- TCP

    private void acceptLoop() {
        while (running) {
            try {
                Socket s = server.accept();
                s.setTcpNoDelay(true);
                clients.add(s);
                Thread t = new Thread(() -> serve(s), "device-conn");
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                if (running) System.err.println("devicestub accept: " + e);
            }
        }
    }

    private void serve(Socket s) {
        try (Socket socket = s; InputStream in = socket.getInputStream(); OutputStream out = socket.getOutputStream()) {
            CONNECTION.set(socket);
            ByteArrayOutputStream pending = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            int n;
            while ((n = in.read(buf)) > 0) {
                pending.write(buf, 0, n);
                byte[] data = pending.toByteArray();
                int used = 0;
                while (true) {
                    int[] consumed = new int[1];
                    byte[] frame = nextFrame(data, used, consumed);
                    if (consumed[0] == 0) break;
                    used += consumed[0];
                    if (frame != null) answer(frame, out);
                }
                pending.reset();
                pending.write(data, used, data.length - used);
            }
        } catch (SocketException ignored) {
            // the app closes its socket after each exchange
        } catch (IOException e) {
            if (running) System.err.println("devicestub conn: " + e);
        } finally {
            clients.remove(s);
        }
    }

    /**
     * Takes one frame from data at `from`: raw (starts with 0x68) or hex text (starts with "68"). Sets
     * consumed[0] to the bytes used (0 when the frame is not complete yet); returns the raw frame, or null
     * for bytes skipped or a frame with a wrong checksum or end byte.
     */
    private static byte[] nextFrame(byte[] data, int from, int[] consumed) {
        int left = data.length - from;
        if (left <= 0) return null;
        if ((data[from] & 0xFF) == 0x68) {
            if (left < 3) return null;
            int len = ((data[from + 1] & 0xFF) << 8) | (data[from + 2] & 0xFF);
            if (len < 12) {
                consumed[0] = 1;
                return null;
            }
            if (left < len) return null;
            consumed[0] = len;
            return checked(Arrays.copyOfRange(data, from, from + len));
        }
        if (data[from] == '6') {
            if (left < 6) return null;
            String head = new String(data, from, 6, StandardCharsets.US_ASCII);
            if (!head.startsWith("68") || !isHex(head)) {
                consumed[0] = 1;
                return null;
            }
            int len = Integer.parseInt(head.substring(2), 16);
            if (len < 12) {
                consumed[0] = 1;
                return null;
            }
            if (left < 2 * len) return null;
            consumed[0] = 2 * len;
            String text = new String(data, from, 2 * len, StandardCharsets.US_ASCII);
            if (!isHex(text)) return null;
            return checked(bcd(text));
        }
        consumed[0] = 1;
        return null;
    }

    private static boolean isHex(String s) {
        for (int i = 0; i < s.length(); i++) {
            if (Character.digit(s.charAt(i), 16) < 0) return false;
        }
        return true;
    }

    private static byte[] checked(byte[] f) {
        int len = f.length;
        if ((f[3] & 0xFF) != 0x68 || (f[len - 1] & 0xFF) != 0x16 || (f[len - 2] & 0xFF) != checksum(f, len - 2)) {
            System.err.println("devicestub: frame dropped (checksum or end byte): " + hex(f));
            return null;
        }
        return f;
    }

    /** The app's frame checksum (PointRes.check_CS): the sum of the bytes + 0x55, low 8 bits. */
    public static int checksum(byte[] b, int len) {
        int sum = 0x55;
        for (int i = 0; i < len; i++) sum += b[i] & 0xFF;
        return sum & 0xFF;
    }

    public static String hex(byte[] b) {
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x & 0xFF));
        return sb.toString();
    }

    private void answer(byte[] request, OutputStream out) throws IOException {
        int cmd = ((request[4] & 0xFF) << 8) | (request[5] & 0xFF);
        List<byte[]> replies = null;
        for (Handler h : handlers) {
            replies = h.answer(cmd, request, registers);
            if (replies != null) break;
        }
        if (replies == null) replies = builtIn(cmd, request);
        if (replies == null) {
            System.err.println("devicestub: no answer to " + hex(request));
            return;
        }
        for (int i = 0; i < replies.size(); i++) {
            if (i > 0) sleep(FRAME_GAP_MS);
            out.write(replies.get(i));
            out.flush();
        }
    }

    private static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /**
     * A complete reply frame: 0x68, length (whole frame, 2 bytes), 0x68, code (2 bytes), the request's 4 ID
     * bytes, the parameters from byte 10, checksum, 0x16.
     */
    public static byte[] reply(byte[] request, int code, byte[] params) {
        int len = 12 + params.length;
        byte[] f = new byte[len];
        f[0] = 0x68;
        f[1] = (byte) (len >> 8);
        f[2] = (byte) len;
        f[3] = 0x68;
        f[4] = (byte) (code >> 8);
        f[5] = (byte) code;
        System.arraycopy(request, 6, f, 6, Math.max(0, Math.min(4, request.length - 8)));
        System.arraycopy(params, 0, f, 10, params.length);
        f[len - 2] = (byte) checksum(f, len - 2);
        f[len - 1] = 0x16;
        return f;
    }

    // ---------------------------------------------------------------- built-in commands

    private List<byte[]> builtIn(int cmd, byte[] request) {
        String id = hex(Arrays.copyOfRange(request, 6, Math.min(10, request.length)));
        boolean inverter = INVERTER_ID.equals(id);
        if (!inverter && !MONITOR_ID.equals(id)) {
            System.err.println("devicestub: no device with ID " + id);
            return Collections.emptyList();
        }
        switch (cmd) {
            case 0x1039: // monitor overview: per-phase voltage and power
                return one(request, 0x1040, phaseReadings());
            case 0x1078: // UIDs of the bound microinverters by phase
                return one(request, 0x1079, boundPhases());
            case 0x1077: // live records
                return inverter ? one(request, 0x1051, inverterData()) : monitorRecords(request);
            case 0x1041: // the app leaves
                registers.merge(CLOSED_SESSIONS, new byte[]{1}, (a, b) -> new byte[]{(byte) (a[0] + 1)});
                return Collections.emptyList();
            case 0x1080: // settings login
                return one(request, 0x1081, new byte[]{login(inverter, ascii(request, 10, request.length - 16))});
            case 0x1082: // change the simpleUser password: old (6) then new (6)
                return one(request, 0x1083, new byte[]{changePassword(request)});
            case 0x1037: // read the bound UIDs
                return one(request, 0x1038, boundList());
            case 0x1009: // write the bound UIDs, 60 a frame, flag 1 = more frames follow
                return writeBound(request);
            case 0x1060: // history between two times
                return history(request);
            case 0x1088: // per-phase output power limit
                registers.put(PHASE_POWER_LIMIT, Arrays.copyOfRange(request, 10, 17));
                return one(request, 0x1021, new byte[]{request[5]});
            case 0x1188: // relay
                registers.put(RELAY, new byte[]{request[10]});
                return one(request, 0x1021, new byte[]{request[5]});
            default:
                return null;
        }
    }

    private static List<byte[]> one(byte[] request, int code, byte[] params) {
        List<byte[]> l = new ArrayList<>();
        l.add(reply(request, code, params));
        return l;
    }

    private static String ascii(byte[] b, int from, int to) {
        return new String(b, from, Math.max(0, to - from), StandardCharsets.US_ASCII);
    }

    private static long get(byte[] b, int at, int len) {
        long v = 0;
        for (int i = 0; i < len; i++) v = (v << 8) | (b[at + i] & 0xFF);
        return v;
    }

    private static void put(byte[] b, int at, int len, long v) {
        for (int i = len - 1; i >= 0; i--) {
            b[at + i] = (byte) v;
            v >>= 8;
        }
    }

    private boolean isBound(byte[] rec, int at) {
        byte[] bound = registers.get(BOUND);
        for (int i = 0; i + 4 <= bound.length; i += 4) {
            if (bound[i] == rec[at] && bound[i + 1] == rec[at + 1] && bound[i + 2] == rec[at + 2] && bound[i + 3] == rec[at + 3]) {
                return true;
            }
        }
        return false;
    }

    /** The records of the wired microinverters that are bound (the monitor talks only to those). */
    private List<byte[]> onlineRecords() {
        List<byte[]> l = new ArrayList<>();
        byte[] all = registers.get(RECORDS);
        for (int i = 0; i + 32 <= all.length; i += 32) {
            if (isBound(all, i)) l.add(Arrays.copyOfRange(all, i, i + 32));
        }
        return l;
    }

    private int phaseOf(byte[] rec) {
        byte[] phases = registers.get(PHASES);
        for (int i = 0; i + 4 <= phases.length; i += 4) {
            if (phases[i] == rec[0] && phases[i + 1] == rec[1] && phases[i + 2] == rec[2] && phases[i + 3] == rec[3]) {
                return i / 240;
            }
        }
        return -1;
    }

    /** 0x1040: 4 reserved bytes, then per phase A, B, C the mean AC voltage (V) and the summed AC power (W). */
    private byte[] phaseReadings() {
        byte[] p = new byte[16];
        for (int phase = 0; phase < 3; phase++) {
            double v = 0, w = 0;
            int n = 0;
            for (byte[] r : onlineRecords()) {
                if (phaseOf(r) != phase) continue;
                v += get(r, 16, 2) * 512.0 / 32768;
                w += get(r, 8, 2) * 512.0 / 32768;
                n++;
            }
            put(p, 4 + phase * 4, 2, n == 0 ? 0 : Math.round(v / n));
            put(p, 6 + phase * 4, 2, Math.round(w));
        }
        return p;
    }

    /** 0x1079: the 180 phase slots with only the bound microinverters left in. */
    private byte[] boundPhases() {
        byte[] p = registers.get(PHASES).clone();
        for (int i = 0; i + 4 <= p.length; i += 4) {
            if (!isBound(p, i)) Arrays.fill(p, i, i + 4, (byte) 0);
        }
        return p;
    }

    /** 0x1004 frames (version, 6 reserved bytes, up to 4 records) and the 0x1051 end frame. */
    private List<byte[]> monitorRecords(byte[] request) {
        List<byte[]> recs = onlineRecords();
        List<byte[]> frames = new ArrayList<>();
        for (int i = 0; i < recs.size(); i += RECORDS_PER_FRAME) {
            ByteArrayOutputStream p = new ByteArrayOutputStream();
            p.write(registers.get(MONITOR_VERSION), 0, 4);
            p.write(new byte[6], 0, 6);
            for (int k = i; k < Math.min(recs.size(), i + RECORDS_PER_FRAME); k++) p.write(recs.get(k), 0, 32);
            frames.add(reply(request, 0x1004, p.toByteArray()));
        }
        byte[] end = new byte[10];
        end[2] = registers.get(BATTERIES)[0];
        frames.add(reply(request, 0x1051, end));
        logHistoryPoint();
        return frames;
    }

    /** Inverter 0x1051: primary version, 0, secondary version, 7 reserved bytes, then its module records. */
    private byte[] inverterData() {
        byte[] recs = registers.get(INVERTER_RECORDS);
        byte[] version = registers.get(INVERTER_VERSION);
        byte[] p = new byte[10 + recs.length];
        p[0] = version[0];
        p[2] = version[1];
        System.arraycopy(recs, 0, p, 10, recs.length);
        return p;
    }

    /** 0x1081 byte: monitor 1 = simpleUser, 2 = dealer; inverter 2 = right password; 0 = wrong. */
    private byte login(boolean inverter, String password) {
        password = password.replace("\0", "");
        if (inverter) return (byte) (password.equals(ascii(registers.get(INVERTER_PASSWORD))) ? 2 : 0);
        if (password.equals(ascii(registers.get(DEALER_PASSWORD)))) return 2;
        if (password.equals(ascii(registers.get(USER_PASSWORD)))) return 1;
        return 0;
    }

    private static String ascii(byte[] b) {
        return new String(b, StandardCharsets.US_ASCII);
    }

    private byte changePassword(byte[] request) {
        String old = ascii(request, 10, 16);
        String now = ascii(request, 16, 22);
        if (!old.equals(ascii(registers.get(USER_PASSWORD)))) return 0;
        registers.put(USER_PASSWORD, now.getBytes(StandardCharsets.US_ASCII));
        return 1;
    }

    /** 0x1038: 4 reserved bytes, then the bound UIDs, 4 bytes each. */
    private byte[] boundList() {
        byte[] bound = registers.get(BOUND);
        byte[] p = new byte[4 + bound.length];
        System.arraycopy(bound, 0, p, 4, bound.length);
        return p;
    }

    /** 0x10 0x09 ID flag 0 0 0 + 60 slots: kept until the frame with flag 0, which replaces the list; 0x1010 gives the count. */
    private List<byte[]> writeBound(byte[] request) {
        ByteArrayOutputStream uids = new ByteArrayOutputStream();
        byte[] pending = registers.get(BOUND_PENDING);
        if (pending != null) uids.write(pending, 0, pending.length);
        for (int i = 14; i + 4 <= request.length - 2; i += 4) {
            if (get(request, i, 4) != 0) uids.write(request, i, 4);
        }
        if (request[10] != 0) {
            registers.put(BOUND_PENDING, uids.toByteArray());
            return Collections.emptyList();
        }
        registers.remove(BOUND_PENDING);
        registers.put(BOUND, uids.toByteArray());
        return one(request, 0x1010, new byte[]{(byte) (uids.size() / 4)});
    }

    /** Appends the monitor's present state to its history: summed power and energy, mean of the rest. */
    private synchronized void logHistoryPoint() {
        List<byte[]> recs = onlineRecords();
        byte[] point = new byte[18];
        put(point, 0, 4, System.currentTimeMillis() / 1000);
        if (!recs.isEmpty()) {
            long[] sum = new long[6];
            int[][] fields = {{6, 2}, {8, 2}, {10, 4}, {14, 2}, {16, 2}, {18, 2}};
            for (byte[] r : recs) {
                for (int f = 0; f < 6; f++) sum[f] += get(r, fields[f][0], fields[f][1]);
            }
            int n = recs.size();
            put(point, 4, 2, sum[0] / n);
            put(point, 6, 2, Math.round(sum[1] * 512.0 / 32768));
            put(point, 8, 4, sum[2]);
            put(point, 12, 2, sum[3] / n);
            put(point, 14, 2, sum[4] / n);
            put(point, 16, 2, sum[5] / n);
        }
        byte[] log = registers.get(HISTORY);
        byte[] longer = Arrays.copyOf(log, log.length + 18);
        System.arraycopy(point, 0, longer, log.length, 18);
        registers.put(HISTORY, longer);
    }

    /**
     * 0x10 0x60 ID start(year-2000, month, day, hour, minute) end(same): one 0x1060 frame per logged point
     * in the range (its 18 bytes), then 0x1061 with the number of points. All in one write: the app splits
     * the frames by their length.
     */
    private List<byte[]> history(byte[] request) {
        long from = time(request, 10);
        long to = time(request, 15) + 59;
        byte[] log = registers.get(HISTORY);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int n = 0;
        for (int i = 0; i + 18 <= log.length; i += 18) {
            long t = get(log, i, 4);
            if (t < from || t > to) continue;
            byte[] f = reply(request, 0x1060, Arrays.copyOfRange(log, i, i + 18));
            out.write(f, 0, f.length);
            n++;
        }
        byte[] end = reply(request, 0x1061, new byte[]{(byte) (n >> 8), (byte) n});
        out.write(end, 0, end.length);
        List<byte[]> l = new ArrayList<>();
        l.add(out.toByteArray());
        return l;
    }

    /** Local time (the device's clock) of 5 bytes year-2000, month, day, hour, minute, in seconds. */
    private static long time(byte[] b, int at) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(2000 + (b[at] & 0xFF), (b[at + 1] & 0xFF) - 1, b[at + 2] & 0xFF, b[at + 3] & 0xFF, b[at + 4] & 0xFF, 0);
        return c.getTimeInMillis() / 1000;
    }
}
