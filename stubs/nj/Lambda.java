// Part of the stand-in for the renamed RxJava core (nj.*): the observer built from callbacks that
// every observer name of the code (uj.f_2, ConsumerObserver, ConsumerPair, ...) extends.
// With three callbacks they are onNext, onError, onComplete. With one, a BiConsumer gets
// (value, null) or (null, error), a Consumer the value, an Action the completion. With two, a
// single gives its value to the first and its error to the second; a completable (RxJava's
// order: onError, onComplete) runs one when it completes and gives its error to the other, so
// either order of an Action and a Consumer works: a callback that alone can play one role (an
// Action, or a Consumer) gets that role, one that can play both the other.
package nj;

import java.util.concurrent.atomic.AtomicBoolean;

public class Lambda<T> implements Sink<T> {
    protected final Object first;
    protected final Object second;
    protected final Object third;
    protected final int count;
    /** Set by the source when it is subscribed: a completable gives no value. */
    public boolean completable;
    private final AtomicBoolean done = new AtomicBoolean();
    private boolean gotValue;

    public Lambda(Object first) {
        this(1, first, null, null);
    }

    public Lambda(Object first, Object second) {
        this(2, first, second, null);
    }

    public Lambda(Object first, Object second, Object third) {
        this(3, first, second, third);
    }

    private Lambda(int count, Object first, Object second, Object third) {
        this.count = count;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public boolean isDisposed() {
        return done.get();
    }

    @Override
    public void onNext(T value) {
        if (isDisposed()) return;
        gotValue = true;
        if (count == 1 && Fn.isBiConsumer(first)) {
            done.set(true);
            call(() -> accept2(first, value, null));
        } else if (count == 3) {
            call(() -> accept(first, value));
        } else if (count == 1) {
            call(() -> accept(first, value));
        } else if (!completable) {
            Object target = Fn.isConsumer(first) ? first : second;
            call(() -> accept(target, value));
        }
    }

    @Override
    public void onError(Throwable error) {
        if (!done.compareAndSet(false, true)) return;
        Object target;
        if (count == 3) {
            target = second;
        } else if (count == 1) {
            if (Fn.isBiConsumer(first)) {
                accept2(first, null, error);
                return;
            }
            target = null;
        } else if (completable) {
            target = completion() == first ? second : first;
        } else {
            target = Fn.isConsumer(second) ? second : first;
        }
        if (Fn.isConsumer(target)) {
            accept(target, error);
        } else {
            error.printStackTrace();
        }
    }

    @Override
    public void onComplete() {
        if (!done.compareAndSet(false, true)) return;
        Object action = null;
        if (count == 3) {
            action = third;
        } else if (!gotValue && count == 1) {
            action = first;
        } else if (!gotValue) {
            action = completion();
        }
        if (Fn.isAction(action)) ((Runnable) action).run();
    }

    /**
     * Of two callbacks, the one run on completion: the one that alone is an Action, else the
     * other of the one that alone is a Consumer, else the second (RxJava's order).
     */
    private Object completion() {
        if (Fn.isAction(first) != Fn.isAction(second)) return Fn.isAction(first) ? first : second;
        if (Fn.isConsumer(first) != Fn.isConsumer(second)) return Fn.isConsumer(first) ? second : first;
        return second;
    }

    private void call(Runnable callback) {
        try {
            callback.run();
        } catch (Throwable error) {
            if (count == 3) {
                done.set(false);
                onError(error);
            } else {
                throw error;
            }
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void accept(Object consumer, Object value) {
        if (Fn.isConsumer(consumer)) ((qj.d_2) consumer).accept(value);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void accept2(Object consumer, Object value, Throwable error) {
        ((qj.b_2) consumer).accept(value, error);
    }
}
