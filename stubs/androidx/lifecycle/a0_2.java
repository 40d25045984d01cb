// Stand-in for androidx.lifecycle.SavedStateHandle under its short name (the callers' fullest
// form): a key-value map a view model keeps, with live data per key. a = the values,
// b(key) = get, e(value, key) = set, d(initial, key, hasInitial) = getLiveData.
package androidx.lifecycle;

import java.util.LinkedHashMap;
import java.util.Map;

public class a0_2 {
    public final Map<String, Object> a = new LinkedHashMap<>();
    private final Map<String, q_2<?>> liveData = new LinkedHashMap<>();

    @SuppressWarnings("unchecked")
    public <T> T b(String key) {
        return (T) a.get(key);
    }

    public <T> void e(T value, String key) {
        a.put(key, value);
        q_2<?> live = liveData.get(key);
        if (live != null) {
            live.j(cast(value));
        }
    }

    /** e(value, key) under the names some callers use. */
    public <T> void save(T value, String key) {
        e(value, key);
    }

    public <T> void set(T value, String key) {
        e(value, key);
    }

    /** b(key) under the name some callers use. */
    public <T> T get(String key) {
        return b(key);
    }

    /** e(value, key) under another name callers use. */
    public <T> void put(T value, String key) {
        e(value, key);
    }

    @SuppressWarnings("unchecked")
    public <T> q_2<T> d(T initial, String key, boolean hasInitial) {
        q_2<T> live = (q_2<T>) liveData.get(key);
        if (live != null) {
            return live;
        }
        live = new Bound<>(key);
        if (a.containsKey(key)) {
            live.j(b(key));
        } else if (hasInitial) {
            a.put(key, initial);
            live.j(initial);
        }
        liveData.put(key, live);
        return live;
    }

    @SuppressWarnings("unchecked")
    private static <T> T cast(Object value) {
        return (T) value;
    }

    /** Live data of one key: setting it also stores the value in the handle. */
    private final class Bound<T> extends q_2<T> {
        private final String key;

        Bound(String key) {
            this.key = key;
        }

        @Override
        public void j(T value) {
            a.put(key, value);
            super.j(value);
        }
    }
}
