package androidx.activity;

/** Small value helpers of the screens. */
public final class ValueUtils {
    private ValueUtils() {
    }

    /** The value, or the fallback when the value is null (a state not saved yet). */
    public static Object orDefault(Object value, Object fallback) {
        return value != null ? value : fallback;
    }
}
