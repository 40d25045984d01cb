package common;

import java.nio.charset.StandardCharsets;

/**
 * The printer kit's AT query of a dual-mode printer's cloud-printing domain; the printer answers
 * {@code \r\n+DOMAIN=<domain>\r\n\r\nOK\r\n} (BasePrinter.onSerialData hands it to the pending
 * callback).
 */
public final class AppUtils {
    public static final byte[] QUERY_COMMAND = "AT+DOMAIN\r\n".getBytes(StandardCharsets.UTF_8);

    private AppUtils() {
    }
}
