// Stand-in for androidx.lifecycle.SavedStateHandle; the work is done in a0_2, which callers
// also hand it as.
package androidx.lifecycle;

import android.os.Bundle;

import java.util.Set;

public class SavedStateHandle extends a0_2 {
    public SavedStateHandle() {
    }

    /** A handle holding every entry of the bundle (intent extras or fragment arguments). */
    public static SavedStateHandle from(Bundle defaults) {
        SavedStateHandle handle = new SavedStateHandle();
        if (defaults != null) {
            for (String key : defaults.keySet()) {
                handle.a.put(key, defaults.get(key));
            }
        }
        return handle;
    }

    public <T> T get(String key) {
        return b(key);
    }

    public <T> void set(String key, T value) {
        e(value, key);
    }

    public boolean contains(String key) {
        return a.containsKey(key);
    }

    public <T> MutableLiveData<T> getLiveData(String key) {
        return d(null, key, false);
    }

    public <T> MutableLiveData<T> getLiveData(String key, T initialValue) {
        return d(initialValue, key, true);
    }
}
