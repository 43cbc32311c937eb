// Part of the device stand-in (a monitor or inverter is not rebuilt): the firmware update over the LAN.
// - Monitor: 0x10 0x13 ID, phone IP (4 bytes), frame count. The device connects back to that IP on the
//   firmware port (setting enver.update.port, 4499 as in UpdateFile; loopback only), asks for each frame
//   with 0x1014 (frame number, flag: 0 = send this frame, 1 = this frame came, send the next), keeps the
//   0x10 0x16 data and ends with 0x1017 (frames received).
// - Inverter direct mode: 0x11 0x32 (primary side) or 0x11 0x31 (secondary side) on the TCP 14889
//   connection itself; the device takes that connection over, asks with 0x1135 / 0x1133, keeps the
//   0x11 0x35 / 0x11 0x33 data and ends with 0x1136 / 0x1134 (1 = image taken).
// Data frames as the app builds them: 0x68, length of the frame without its checksum (2 bytes), 0x68,
// code (2), ID (4), frame number (2), frame count (2), data, checksum; no end byte.
// The image received is kept in the register store (MONITOR_IMAGE, PRIMARY_IMAGE, SECONDARY_IMAGE).
package devicestub;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class FirmwareSink implements Handler {

    public static final String UPDATE_PORT_PROPERTY = "enver.update.port";
    public static final int DEFAULT_UPDATE_PORT = 4499;

    /** The last image the monitor received. */
    public static final int MONITOR_IMAGE = 0x1016;
    /** The last images the inverter received for its primary and its secondary side. */
    public static final int PRIMARY_IMAGE = 0x1135;
    public static final int SECONDARY_IMAGE = 0x1133;

    private static final int HEADER = 14;

    @Override
    public List<byte[]> answer(int cmd, byte[] request, Map<Integer, byte[]> registers) {
        switch (cmd) {
            case 0x1013: // monitor: connect back to the phone and fetch the frames from it
                Thread t = new Thread(() -> connectBack(request, registers), "device-firmware");
                t.setDaemon(true);
                t.start();
                return Collections.emptyList();
            case 0x1131:
            case 0x1132: { // inverter direct mode on this connection
                boolean primary = cmd == 0x1132;
                Socket s = DeviceServer.CONNECTION.get();
                try {
                    byte[] image = fetch(request, s.getInputStream(), s.getOutputStream(), primary ? 0x1135 : 0x1133);
                    if (image != null) registers.put(primary ? PRIMARY_IMAGE : SECONDARY_IMAGE, image);
                    s.getOutputStream().write(DeviceServer.reply(request, primary ? 0x1136 : 0x1134, new byte[]{(byte) (image != null ? 1 : 0)}));
                } catch (IOException e) {
                    System.err.println("devicestub firmware: " + e);
                }
                return Collections.emptyList();
            }
            default:
                return null;
        }
    }

    private void connectBack(byte[] request, Map<Integer, byte[]> registers) {
        try {
            InetAddress phone = InetAddress.getByAddress(Arrays.copyOfRange(request, 10, 14));
            if (!phone.isLoopbackAddress()) {
                System.err.println("devicestub firmware: not connecting to " + phone);
                return;
            }
            int port = Integer.getInteger(UPDATE_PORT_PROPERTY, DEFAULT_UPDATE_PORT);
            try (Socket s = connect(new InetSocketAddress(phone, port))) {
                byte[] image = fetch(request, s.getInputStream(), s.getOutputStream(), 0x1014);
                if (image == null) return;
                registers.put(MONITOR_IMAGE, image);
                int frames = (image.length + 1023) / 1024;
                s.getOutputStream().write(DeviceServer.reply(request, 0x1017, new byte[]{(byte) (frames >> 8), (byte) frames}));
            }
        } catch (IOException | InterruptedException e) {
            System.err.println("devicestub firmware: " + e);
        }
    }

    /** The phone opens its port just after sending 0x10 0x13: a few tries. */
    private static Socket connect(InetSocketAddress to) throws IOException, InterruptedException {
        for (int i = 0; ; i++) {
            try {
                Socket s = new Socket();
                s.connect(to, 2000);
                s.setSoTimeout(10000);
                return s;
            } catch (IOException e) {
                if (i == 20) throw e;
                Thread.sleep(250);
            }
        }
    }

    /**
     * Asks for frame 0, then acknowledges each good frame with a request for the one after it, or asks again
     * for a frame that came with a wrong checksum or number. Returns the image, or null when the phone stops.
     */
    private static byte[] fetch(byte[] request, InputStream in, OutputStream out, int ask) throws IOException {
        DataInputStream data = new DataInputStream(in);
        ByteArrayOutputStream image = new ByteArrayOutputStream();
        int next = 0;
        boolean got = false;
        while (true) {
            int asked = got ? next - 1 : next;
            out.write(DeviceServer.reply(request, ask, new byte[]{(byte) (asked >> 8), (byte) asked, (byte) (got ? 1 : 0)}));
            out.flush();
            byte[] head = new byte[HEADER];
            try {
                data.readFully(head);
            } catch (IOException e) {
                return null;
            }
            int len = ((head[1] & 0xFF) << 8) | (head[2] & 0xFF);
            byte[] frame = Arrays.copyOf(head, len + 1);
            data.readFully(frame, HEADER, len + 1 - HEADER);
            int number = ((frame[10] & 0xFF) << 8) | (frame[11] & 0xFF);
            int count = ((frame[12] & 0xFF) << 8) | (frame[13] & 0xFF);
            got = (frame[len] & 0xFF) == DeviceServer.checksum(frame, len) && number == next;
            if (!got) continue;
            image.write(frame, HEADER, len - HEADER);
            if (++next == count) return image.toByteArray();
        }
    }
}
