// Part of the device stand-in (a monitor or inverter is not rebuilt): the grid, power and settings
// commands of the LAN settings screens (AD calibration, restart, grid standard, active/reactive power,
// grid run time, protection, LVRT, TOR parameter block, CEI 0-21 auto-test, output power limit).
// Every set keeps its parameters in the register store under the code of the matching get reply and
// is acknowledged with 0x1021; every get answers from the store. Before any set the store holds the
// defaults the settings screens show under their "default" buttons.
package devicestub;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class GridSettings implements Handler {

    /** Grid standard code (0x10 0x86 sets it, 0x10 0x87 reads it). */
    public static final int STANDARD = 0x1087;
    /** Active power P(f): enable, F1 index (50.2..50.5 Hz), curve index (2..12 %). */
    public static final int ACTIVE_PF = 0x1171;
    /** Active power P(U): enable, regulation time in s. */
    public static final int ACTIVE_PU = 0x1173;
    /** Active power percentage: index of 5..100 % in steps of 5. */
    public static final int ACTIVE_PERCENT = 0x1175;
    /** Reactive power: persistence, mode (PF, QU, QP, Q-fixed), response time in s, PF or Q-fixed index. */
    public static final int REACTIVE = 0x1177;
    /** Grid run time: connecting time in s (two bytes). */
    public static final int RUN_TIME = 0x1179;
    /** Abnormal protection: 4 reserved bytes, 16 two-byte values (two levels of OV, UV, OF, UF value and time), 0x1D 0x4C, parameter checksum. */
    public static final int ABNORMAL = 0x1181;
    /** Protection parameters: 10-minute overvoltage protection on/off. */
    public static final int PROTECTION = 0x1183;
    /** LVRT: zero power mode on/off. */
    public static final int LVRT = 0x1185;
    /** Output power limit: the last 0x11 0x37 parameters (the inverter's power step). */
    public static final int POWER_LIMIT = 0x1137;
    /** The inverter's model code (index of the TOR report's model list). */
    public static final int MODEL = 0x1186;
    /** The last AD calibration request (0x10 0x64). */
    public static final int AD_CALIBRATION = 0x1064;
    /** Number of restarts (0x10 0x66). */
    public static final int RESTARTS = 0x1066;

    /** How long the device takes for the CEI 0-21 auto-test. */
    public static final long AUTOTEST_MS = 2000;
    private boolean testing;
    private boolean aborted;

    @Override
    public List<byte[]> answer(int cmd, byte[] request, Map<Integer, byte[]> registers) {
        byte[] params = params(request);
        switch (cmd) {
            case 0x1064: // AD calibration
                registers.put(AD_CALIBRATION, params);
                return ack(request);
            case 0x1066: // restart
                int n = registers.containsKey(RESTARTS) ? registers.get(RESTARTS)[0] & 0xFF : 0;
                registers.put(RESTARTS, new byte[]{(byte) (n + 1)});
                return ack(request);
            case 0x1086: // set grid standard
                registers.put(STANDARD, new byte[]{params[0]});
                return ack(request);
            case 0x1087:
                return one(request, STANDARD, get(registers, STANDARD));
            case 0x1170:
            case 0x1172:
            case 0x1174:
            case 0x1176:
            case 0x1178:
            case 0x1180:
            case 0x1182:
            case 0x1184: // each set is kept under the code of its get reply
                registers.put(cmd + 1, params);
                return ack(request);
            case 0x1171:
            case 0x1173:
            case 0x1175:
            case 0x1177:
            case 0x1179:
            case 0x1181:
            case 0x1183:
            case 0x1185:
                return one(request, cmd, get(registers, cmd));
            case 0x1186:
                return one(request, 0x1186, torBlock(registers));
            case 0x1137:
                registers.put(POWER_LIMIT, params);
                return one(request, 0x1137, params);
            case 0x1190:
                return one(request, 0x1191, autotest(params.length > 0 ? params[0] : 0, registers));
            default:
                return null;
        }
    }

    /** The request's parameters: what follows the 4 ID bytes, up to the checksum. */
    private static byte[] params(byte[] request) {
        return request.length - 2 > 10 ? Arrays.copyOfRange(request, 10, request.length - 2) : new byte[0];
    }

    private static List<byte[]> ack(byte[] request) {
        return one(request, 0x1021, new byte[]{request[5]});
    }

    private static List<byte[]> one(byte[] request, int code, byte[] params) {
        return Collections.singletonList(DeviceServer.reply(request, code, params));
    }

    /** The stored value, or the device's default when nothing was set yet. */
    private static byte[] get(Map<Integer, byte[]> registers, int key) {
        return registers.computeIfAbsent(key, GridSettings::defaults).clone();
    }

    private static byte[] defaults(int key) {
        byte[] p = new byte[20];
        switch (key) {
            case STANDARD:
                return new byte[]{0};
            case ACTIVE_PF: // enabled, F1 50.2 Hz, curve 5 %
                p[0] = 1;
                p[1] = 0;
                p[2] = 3;
                return p;
            case ACTIVE_PU: // enabled, 5 s
                p[0] = 1;
                p[1] = 5;
                return p;
            case ACTIVE_PERCENT: // 100 %
                p[0] = 19;
                return p;
            case REACTIVE: // persistent, PF mode, 5 s, PF 1
                p[0] = 1;
                p[1] = 0;
                p[2] = 5;
                p[3] = 0;
                return p;
            case RUN_TIME: // connecting after 60 s
                p[1] = 60;
                return p;
            case ABNORMAL:
                return abnormalDefaults();
            case PROTECTION:
            case LVRT: // both switched on
                p[0] = 1;
                return p;
            case MODEL: // EVT300
                return new byte[]{2};
            default:
                return p;
        }
    }

    /**
     * Level 1: OV 264.5 V / 0.1 s, UV 184.0 V / 1.5 s, OF 51.5 Hz / 0.1 s, UF 47.5 Hz / 0.1 s; level 2 the
     * same but UV 57.5 V / 0.5 s. Raw units: V x 64 x sqrt 2, 781250 / Hz, 20 ms.
     */
    private static byte[] abnormalDefaults() {
        int[] level1 = {volt(264.5), time(0.1), volt(184.0), time(1.5), hertz(51.5), time(0.1), hertz(47.5), time(0.1)};
        int[] level2 = level1.clone();
        level2[2] = volt(57.5);
        level2[3] = time(0.5);
        byte[] fields = new byte[34];
        for (int i = 0; i < 16; i++) {
            int v = i < 8 ? level1[i] : level2[i - 8];
            fields[2 * i] = (byte) (v >> 8);
            fields[2 * i + 1] = (byte) v;
        }
        fields[32] = 0x1D;
        fields[33] = 0x4C;
        byte[] p = new byte[39];
        System.arraycopy(fields, 0, p, 4, 34);
        p[38] = (byte) DeviceServer.checksum(fields, fields.length);
        return p;
    }

    private static int volt(double v) {
        return (int) Math.round(v * 64 * Math.sqrt(2));
    }

    private static int hertz(double f) {
        return (int) (781250 / f);
    }

    private static int time(double s) {
        return (int) Math.round(s * 50);
    }

    /**
     * The TOR parameter block (0x1186 reply, parameters from byte 10): P(f) enable/F1/curve, P(U)
     * enable/time, percentage, reactive persistence/mode/time/value, connecting time (2 bytes), the 16
     * protection values and their marker (from 0x1181), 10-minute overvoltage, LVRT zero power mode,
     * primary and secondary firmware version and model.
     */
    private static byte[] torBlock(Map<Integer, byte[]> registers) {
        byte[] pf = get(registers, ACTIVE_PF);
        byte[] pu = get(registers, ACTIVE_PU);
        byte[] reactive = get(registers, REACTIVE);
        byte[] runTime = get(registers, RUN_TIME);
        byte[] abnormal = get(registers, ABNORMAL);
        byte[] version = registers.getOrDefault(DeviceServer.INVERTER_VERSION, new byte[2]);
        byte[] b = new byte[51];
        b[0] = pf[0];
        b[1] = pf[1];
        b[2] = pf[2];
        b[3] = pu[0];
        b[4] = pu[1];
        b[5] = get(registers, ACTIVE_PERCENT)[0];
        System.arraycopy(reactive, 0, b, 6, 4);
        b[10] = runTime[0];
        b[11] = runTime[1];
        System.arraycopy(abnormal, 4, b, 12, 34);
        b[46] = get(registers, PROTECTION)[0];
        b[47] = get(registers, LVRT)[0];
        b[48] = version[0];
        b[49] = version[1];
        b[50] = get(registers, MODEL)[0];
        return b;
    }

    /**
     * CEI 0-21 auto-test. Start (1) runs the test against the stored protection settings for AUTOTEST_MS
     * and answers status 0 (finished) with, for each of OV1, OV2, UV1, UV2, OF1, OF2, UF1, UF2, the set
     * value and time, the trip value and time the device measured, and PASS (1) when it tripped within
     * 5 % of the set value and no later than the set time + 20 ms. A start while a test runs answers 2
     * (running); stop (0) ends a running test, which then answers 1 (abnormal), and answers 4 (none running).
     */
    private byte[] autotest(int onOff, Map<Integer, byte[]> registers) {
        synchronized (this) {
            if (onOff != 1) {
                aborted = testing;
                return new byte[]{4};
            }
            if (testing) return new byte[]{2};
            testing = true;
            aborted = false;
        }
        try {
            Thread.sleep(AUTOTEST_MS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        synchronized (this) {
            testing = false;
            if (aborted) return new byte[]{1};
        }
        byte[] a = get(registers, ABNORMAL);
        // indexes of the value fields in the protection block, in the report's order
        int[] order = {0, 8, 2, 10, 4, 12, 6, 14};
        List<Byte> out = new ArrayList<>();
        out.add((byte) 0);
        for (int k = 0; k < 8; k++) {
            int f = order[k];
            int setRaw = u16(a, 4 + 2 * f);
            int setMs = u16(a, 6 + 2 * f) * 20;
            boolean voltage = k < 4;
            double set = voltage ? setRaw / 64.0 / Math.sqrt(2) : 781250.0 / setRaw;
            int tripRaw = (int) Math.round(voltage ? set * 64 : set * 256);
            double trip = voltage ? tripRaw / 64.0 : tripRaw / 256.0;
            int tripMs = setMs;
            boolean pass = Math.abs(trip - set) <= set * 0.05 && tripMs <= setMs + 20;
            for (int v : new int[]{setRaw, setMs, tripRaw, tripMs}) {
                out.add((byte) (v >> 8));
                out.add((byte) v);
            }
            out.add((byte) (pass ? 1 : 0));
        }
        byte[] b = new byte[out.size()];
        for (int i = 0; i < b.length; i++) b[i] = out.get(i);
        return b;
    }

    private static int u16(byte[] b, int i) {
        return (b[i] & 0xFF) << 8 | (b[i + 1] & 0xFF);
    }
}
