package app.tutorial;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A LiveData for one-off events: each value set with l (or setValue) reaches every observer once,
 * and is not handed again to an observer that comes back to the screen; an observer that starts
 * observing later gets only an event that no observer has had yet.
 */
public class EventLiveData<T> extends MutableLiveData<T> {
    private final AtomicBoolean pending = new AtomicBoolean(false);
    /** The number of events sent so far. */
    private int sent;

    public EventLiveData() {
    }

    /** Sends an event. */
    public void l(T value) {
        j(value);
    }

    @Override
    public void j(T value) {
        sent++;
        pending.set(true);
        super.j(value);
    }

    @Override
    public void e(LifecycleOwner owner, Observer<? super T> observer) {
        // The events this observer has had: those sent before it came, less one nobody has had.
        int[] seen = {pending.get() ? sent - 1 : sent};
        super.e(owner, value -> {
            if (seen[0] < sent) {
                seen[0] = sent;
                pending.set(false);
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
