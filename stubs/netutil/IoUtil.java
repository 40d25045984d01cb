// Stand-in for OkHttp's Util.closeQuietly (called here as netutil.IoUtil).
package netutil;

import java.io.Closeable;

public final class IoUtil {
    private IoUtil() {
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception ignored) {
            // Closing is best effort.
        }
    }
}
