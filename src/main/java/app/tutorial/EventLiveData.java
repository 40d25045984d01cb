package app.tutorial;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A LiveData for one-off events: each value set with l (or setValue) reaches the observers once,
 * and is not handed again to an observer that starts observing later or comes back to the screen.
 */
public class EventLiveData<T> extends MutableLiveData<T> {
    private final AtomicBoolean pending = new AtomicBoolean(false);

    public EventLiveData() {
    }

    /** Sends an event. */
    public void l(T value) {
        j(value);
    }

    @Override
    public void j(T value) {
        pending.set(true);
        super.j(value);
    }

    @Override
    public void e(LifecycleOwner owner, Observer<? super T> observer) {
        super.e(owner, value -> {
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(value);
            }
        });
    }

    /** One event handed to an observer; done marks it handled, so it is not handled twice. */
    public static final class TutorialItem {
        public Object value;
        public boolean done;
    }
}
