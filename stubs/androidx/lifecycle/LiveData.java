// Stand-in for androidx.lifecycle.LiveData: holds a value and hands each change to its observers
// while their owner is at least started (observeForever observers always). The short names are
// d() = getValue, j(v) = setValue, k(v) = postValue, e(owner, observer) = observe,
// g()/h() = onActive/onInactive.
package androidx.lifecycle;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class LiveData<T> {
    private static final Object NOT_SET = new Object();

    private final Map<Observer<? super T>, Wrapper> observers = new LinkedHashMap<>();
    private Object data = NOT_SET;
    private int version = -1;
    private int activeCount;

    public LiveData() {
    }

    public LiveData(T value) {
        data = value;
        version = 0;
    }

    @SuppressWarnings("unchecked")
    public T getValue() {
        return data == NOT_SET ? null : (T) data;
    }

    public T d() {
        return getValue();
    }

    protected void setValue(T value) {
        j(value);
    }

    public void j(T value) {
        version++;
        data = value;
        for (Wrapper wrapper : new ArrayList<>(observers.values())) {
            considerNotify(wrapper);
        }
    }

    protected void postValue(T value) {
        k(value);
    }

    public void k(T value) {
        // androidx postValue always posts, even from the main thread, and delivers only the latest
        // of the pending values; here a main-thread call sets at once and each off-thread call
        // delivers its own value.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            j(value);
        } else {
            new Handler(Looper.getMainLooper()).post(() -> j(value));
        }
    }

    public void observe(LifecycleOwner owner, Observer<? super T> observer) {
        e(owner, observer);
    }

    public void e(LifecycleOwner owner, Observer<? super T> observer) {
        // androidx throws IllegalArgumentException if the observer is already attached to a
        // different owner; this stub returns without a word.
        if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED || observers.containsKey(observer)) {
            return;
        }
        Wrapper wrapper = new Wrapper(owner, observer);
        observers.put(observer, wrapper);
        owner.getLifecycle().addObserver(wrapper);
    }

    public void observeForever(Observer<? super T> observer) {
        // androidx throws if the observer is already bound to an owner; here the call is ignored
        // and the observer stays bound.
        if (!observers.containsKey(observer)) {
            Wrapper wrapper = new Wrapper(null, observer);
            observers.put(observer, wrapper);
            wrapper.activeChanged(true);
        }
    }

    public void removeObserver(Observer<? super T> observer) {
        i(observer);
    }

    public void i(Observer<? super T> observer) {
        Wrapper wrapper = observers.remove(observer);
        if (wrapper == null) {
            return;
        }
        if (wrapper.owner != null) {
            wrapper.owner.getLifecycle().removeObserver(wrapper);
        }
        wrapper.activeChanged(false);
    }

    /** onActive: the first observer became active. */
    public void g() {
    }

    /** onInactive: no observer is active any more. */
    public void h() {
    }

    @SuppressWarnings("unchecked")
    private void considerNotify(Wrapper wrapper) {
        if (!wrapper.active || wrapper.lastVersion >= version || data == NOT_SET) {
            return;
        }
        wrapper.lastVersion = version;
        wrapper.observer.onChanged((T) data);
    }

    private final class Wrapper implements LifecycleEventObserver {
        final LifecycleOwner owner;
        final Observer<? super T> observer;
        boolean active;
        int lastVersion = -1;

        Wrapper(LifecycleOwner owner, Observer<? super T> observer) {
            this.owner = owner;
            this.observer = observer;
        }

        @Override
        public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
            Lifecycle.State state = owner.getLifecycle().getCurrentState();
            if (state == Lifecycle.State.DESTROYED) {
                i(observer);
                return;
            }
            activeChanged(state.isAtLeast(Lifecycle.State.STARTED));
        }

        void activeChanged(boolean nowActive) {
            if (nowActive == active) {
                return;
            }
            active = nowActive;
            boolean wasInactive = activeCount == 0;
            activeCount += active ? 1 : -1;
            if (wasInactive && active) {
                g();
            }
            if (activeCount == 0 && !active) {
                h();
            }
            if (active) {
                considerNotify(this);
            }
        }
    }
}
