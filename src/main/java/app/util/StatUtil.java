package app.util;

import java.util.UUID;

/** Statistics reports of one run of the app share a session id, made on first use. */
public final class StatUtil {
    private static String sessionId;

    private StatUtil() {
    }

    public static synchronized String getSessionId() {
        if (sessionId == null) {
            sessionId = UUID.randomUUID().toString().replace("-", "");
        }
        return sessionId;
    }
}
