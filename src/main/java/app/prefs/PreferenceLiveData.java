/*
 * LiveData bound to one key in a named SharedPreferences file. Calling j stores the value in the
 * preferences rather than handing it to super.j. The change listener, registered in g and removed
 * in h, passes the stored value to super.j only when it differs from d(). g also reloads the key
 * before registering, so changes made while the listener was off are not missed.
 */
package app.prefs;

import android.content.SharedPreferences;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import java.util.Objects;

import preferences.PreferenceUtil;

/** 封装数据变化通知能力的偏好项 */
public final class PreferenceLiveData<T> extends LiveData<T>
        implements SharedPreferences.OnSharedPreferenceChangeListener {

    public final SharedPreferences prefs;
    public final String key;
    public final T defaultValue;

    public PreferenceLiveData(String name, String key, T defaultValue) {
        prefs = PreferenceUtil.getPreferences(name);
        this.key = key;
        this.defaultValue = defaultValue;
        // Calls super.j rather than this.j, so construction seeds the value without writing the
        // default into the preferences.
        super.j(PreferenceUtil.get(prefs, key, defaultValue));
    }

    @Override
    public final void h() {
        prefs.unregisterOnSharedPreferenceChangeListener(this);
    }

    @Override
    public final void g() {
        T value = PreferenceUtil.get(prefs, key, defaultValue);
        if (!Objects.equals(d(), value)) {
            super.j(value);
        }
        prefs.registerOnSharedPreferenceChangeListener(this);
    }

    @Override
    public final void j(T value) {
        PreferenceUtil.put(prefs, key, value);
    }

    @Override
    public final void observe(LifecycleOwner owner, Observer<? super T> observer) {
        super.observe(owner, observer);
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        if (this.key.equals(key)) {
            T value = PreferenceUtil.get(prefs, this.key, defaultValue);
            if (!Objects.equals(d(), value)) {
                super.j(value);
            }
        }
    }
}
