package analytics;

import android.util.Log;

import java.util.Map;

/**
 * Usage events of the app, passed to the analytics SDK (a stand-in that records nothing), and the
 * time measurements that go into their parameters.
 */
public class Analytics {
    /** The analytics SDK's key of the app. */
    public static final String APP_KEY = "eprinter";
    /** The store the app was installed from. */
    public static final String CHANNEL = "official";

    protected Analytics() {
    }

    public static void logEvent(String event) {
        logEvent(event, null);
    }

    public static void logEvent(String event, Map<?, ?> params) {
        Log.d("Analytics", params == null ? event : event + " " + params);
    }

    public static void logEventWithParams(String event, Map<?, ?> params) {
        logEvent(event, params);
    }

    public static void trackEvent(String event, Map<?, ?> params) {
        logEvent(event, params);
    }

    public static void onEvent(String event, Map<?, ?> params) {
        logEvent(event, params);
    }

    public static void onEventWithParams(String event, Map<?, ?> params) {
        logEvent(event, params);
    }

    public static void report(String event, Map<?, ?> params) {
        logEvent(event, params);
    }

    /** Puts the time from start to end (milliseconds) into params under key, in seconds. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void putDuration(long start, long end, String key, Map params) {
        params.put(key, String.valueOf(Math.max(0L, end - start) / 1000L));
    }

    public static void trackDuration(long start, long end, String key, Map<?, ?> params) {
        putDuration(start, end, key, params);
    }

    public static void recordDuration(long start, long end, String key, Map<?, ?> params) {
        putDuration(start, end, key, params);
    }

    public static void logDuration(long start, long end, String key, Map<?, ?> params) {
        putDuration(start, end, key, params);
    }
}
