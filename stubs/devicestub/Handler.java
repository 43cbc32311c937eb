// Part of the device stand-in (a monitor or inverter is not rebuilt): one group of the commands the app sends
// over TCP 14889, answered from the device's register store.
package devicestub;

import java.util.List;
import java.util.Map;

public interface Handler {
    /**
     * @param cmd       the request's control and command bytes, e.g. 0x1186 for 0x11 0x86
     * @param request   the request frame as raw bytes, 0x68 .. 0x16 (already decoded from the app's hex text)
     * @param registers the device's register store (command code to stored bytes), shared by all handlers
     * @return the reply frames to write, each built with DeviceServer.reply(...), or null when cmd is not this handler's
     */
    List<byte[]> answer(int cmd, byte[] request, Map<Integer, byte[]> registers);
}
