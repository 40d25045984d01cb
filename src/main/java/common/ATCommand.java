package common;

import java.nio.charset.StandardCharsets;

/**
 * Command bytes of the printers' own protocol. Commands are six bytes, {@code 1F 70 op} and three
 * parameter bytes (byte 3 is the main one; shared arrays are changed in place by the callers).
 * Pages follow as raster images ({@code 1D 76 30 00 xL xH yL yH} and the dots) or deflated
 * ({@code 1F 71} and a 4-byte length); a firmware image is sent the same way after {@code 1F 72}.
 * The printer answers with {@code AA kind ...}; Wi-Fi set-up
 * of dual-mode printers uses AT text lines.
 */
public final class ATCommand {
    public static final int REPLY = 0xAA;

    public static final int STATUS_BUSY = 1;
    public static final int STATUS_NO_PAPER = 2;
    public static final int STATUS_COVER_OPEN = 4;
    public static final int STATUS_OVERHEAT = 8;
    public static final int STATUS_CARBON = 16;

    public static final byte[] QUERY_INFO = command(0x01, 0);
    public static final byte[] QUERY_STATUS = command(0x02, 0);
    public static final byte[] QUERY_EXTRA_INFO = command(0x03, 0);
    public static final byte[] QUERY_EXTRA_STATUS = command(0x04, 0);
    public static final byte[] START_JOB = command(0x10, 0);
    public static final byte[] PAPER_SIZE = command(0x11, 0);
    public static final byte[] COMPRESSION = command(0x12, 0);
    public static final byte[] THRESHOLD_LEVEL = command(0x13, 0);
    public static final byte[] PAGE_FEED = command(0x14, 0);
    public static final byte[] DENSITY = command(0x16, 2);
    public static final byte[] PAGE_HEADER = command(0x20, 0);
    /** Automatic power-off after bytes 3-4 minutes (0: never). */
    public static final byte[] AUTO_OFF = command(0x17, 0);

    public static final byte[] ENTER_AT_MODE = "+++AT\r\n".getBytes(StandardCharsets.UTF_8);
    public static final byte[] QUERY_WIFI_NAME = "AT+SSID\r\n".getBytes(StandardCharsets.UTF_8);
    public static final byte[] QUERY_IP_ADDRESS = "AT+LIP\r\n".getBytes(StandardCharsets.UTF_8);

    /** Sets the cloud-printing domain; the printer answers {@code \r\nOK\r\n}. */
    public static byte[] setDomain(String domain) {
        return ("AT+DOMAIN=" + domain + "\r\n").getBytes(StandardCharsets.UTF_8);
    }

    /** Reply kind of a firmware upgrade: {@code AA 06 result}, 0 when the image was taken. */
    public static final int REPLY_FIRMWARE = 6;

    private ATCommand() {
    }

    /** Header of a firmware image: {@code 1F 72} and its 4-byte length; the image follows. */
    public static byte[] firmwareHeader(int length) {
        return new byte[]{0x1F, 0x72, (byte) (length >>> 24), (byte) (length >>> 16), (byte) (length >>> 8), (byte) length};
    }

    public static byte[] command(int op, int value) {
        return new byte[]{0x1F, 0x70, (byte) op, (byte) value, 0, 0};
    }
}
