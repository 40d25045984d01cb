// Part of the stand-in for the renamed RxJava core (nj.*): the working parts of the operators.
// Every source, short-named or readable, subscribes through these.
package nj;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Plain executors and hand-written sinks carry out the stream operators; each operator wraps the
 * downstream sink and subscribes it to the upstream source.
 */
public final class Ops {
    private Ops() {
    }

    /** The io pool, the computation pool, a timer and Android's main looper. */
    public static final ExecutorService IO = Executors.newCachedThreadPool(daemon("rx-io"));
    /**
     * Sized at no fewer than two threads, unlike RxJava's computation scheduler, which by default
     * uses one thread per available processor.
     */
    public static final ExecutorService COMPUTATION =
            Executors.newFixedThreadPool(Math.max(2, Runtime.getRuntime().availableProcessors()), daemon("rx-computation"));
    public static final ScheduledExecutorService TIMER = Executors.newSingleThreadScheduledExecutor(daemon("rx-timer"));
    public static final Executor MAIN = runnable -> new Handler(Looper.getMainLooper()).post(runnable);

    private static ThreadFactory daemon(String name) {
        AtomicInteger count = new AtomicInteger();
        return runnable -> {
            Thread thread = new Thread(runnable, name + "-" + count.incrementAndGet());
            thread.setDaemon(true);
            return thread;
        };
    }

    @SuppressWarnings("unchecked")
    public static <T> Source<T> source(Object source) {
        if (source == null) throw new NullPointerException("source is null");
        return (Source<T>) source;
    }

    /** A sink that forwards to a downstream one; it stops after the first terminal signal. */
    public static class Relay<T, R> implements Sink<T> {
        protected final Sink<? super R> down;
        protected final AtomicBoolean done = new AtomicBoolean();

        public Relay(Sink<? super R> down) {
            this.down = down;
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onNext(T value) {
            if (!done.get() && !isDisposed()) down.onNext((R) value);
        }

        @Override
        public void onError(Throwable error) {
            if (done.compareAndSet(false, true) && !isDisposed()) down.onError(error);
        }

        @Override
        public void onComplete() {
            if (done.compareAndSet(false, true) && !isDisposed()) down.onComplete();
        }

        @Override
        public boolean isDisposed() {
            return down.isDisposed();
        }

        /** Runs a user function; a failure ends the stream with that error. */
        protected boolean fail(Throwable error) {
            onError(error);
            done.set(true);
            return false;
        }
    }

    // ---- sources ----

    public static <T> void just(T value, Sink<? super T> down) {
        if (down.isDisposed()) return;
        down.onNext(value);
        if (!down.isDisposed()) down.onComplete();
    }

    public static <T> void fromCallable(Callable<? extends T> callable, Sink<? super T> down) {
        if (down.isDisposed()) return;
        T value;
        try {
            value = callable.call();
            if (value == null) throw new NullPointerException("The callable returned a null value");
        } catch (Throwable error) {
            down.onError(error);
            return;
        }
        just(value, down);
    }

    public static void fromAction(qj.a_2 action, Sink<?> down) {
        if (down.isDisposed()) return;
        try {
            action.run();
        } catch (Throwable error) {
            down.onError(error);
            return;
        }
        down.onComplete();
    }

    public static <T> void fromIterable(Iterable<? extends T> items, Sink<? super T> down) {
        try {
            for (T item : items) {
                if (down.isDisposed()) return;
                down.onNext(item);
            }
        } catch (Throwable error) {
            down.onError(error);
            return;
        }
        if (!down.isDisposed()) down.onComplete();
    }

    // ---- operators ----

    @SuppressWarnings("unchecked")
    public static <T, R> void map(Object up, qj.e_2<? super T, ? extends R> mapper, Sink<? super R> down) {
        Ops.<T>source(up).subscribeSink(new Relay<T, R>(down) {
            @Override
            public void onNext(T value) {
                if (done.get() || isDisposed()) return;
                R result;
                try {
                    result = mapper.apply(value);
                    if (result == null) throw new NullPointerException("The mapper returned a null value");
                } catch (Throwable error) {
                    fail(error);
                    return;
                }
                down.onNext(result);
            }
        });
    }

    public static <T> void filter(Object up, qj.f_2<? super T> predicate, Sink<? super T> down) {
        Ops.<T>source(up).subscribeSink(new Relay<T, T>(down) {
            @Override
            public void onNext(T value) {
                if (done.get() || isDisposed()) return;
                boolean keep;
                try {
                    keep = predicate.test(value);
                } catch (Throwable error) {
                    fail(error);
                    return;
                }
                if (keep) down.onNext(value);
            }
        });
    }

    /**
     * Maps every item to a source (or to a plain value) and emits what those give, one inner
     * source after the other, so the order of the items is kept.
     */
    public static <T, R> void flatMap(Object up, qj.e_2<? super T, ?> mapper, Sink<? super R> down) {
        // Unlike RxJava's flatMap, which merges inner sources concurrently, this runs them one
        // after another, and a mapper result that is not a Source is emitted as a plain value.
        new ConcatMap<T, R>(mapper, down).start(Ops.<T>source(up));
    }

    static final class ConcatMap<T, R> implements Sink<T> {
        final qj.e_2<? super T, ?> mapper;
        final Sink<? super R> down;
        final ArrayDeque<Object> queue = new ArrayDeque<>();
        boolean active;
        boolean upstreamDone;
        boolean finished;

        ConcatMap(qj.e_2<? super T, ?> mapper, Sink<? super R> down) {
            this.mapper = mapper;
            this.down = down;
        }

        void start(Source<T> up) {
            up.subscribeSink(this);
        }

        @Override
        public void onNext(T value) {
            Object inner;
            try {
                inner = mapper.apply(value);
                if (inner == null) throw new NullPointerException("The mapper returned a null value");
            } catch (Throwable error) {
                onError(error);
                return;
            }
            synchronized (this) {
                if (finished) return;
                queue.add(inner);
            }
            drain();
        }

        @SuppressWarnings("unchecked")
        void drain() {
            while (true) {
                Object next;
                synchronized (this) {
                    if (finished || active) return;
                    next = queue.poll();
                    if (next == null) {
                        if (upstreamDone) {
                            finished = true;
                            if (!down.isDisposed()) down.onComplete();
                        }
                        return;
                    }
                    active = true;
                }
                if (!(next instanceof Source)) {
                    if (!down.isDisposed()) down.onNext((R) next);
                    synchronized (this) {
                        active = false;
                    }
                    continue;
                }
                ((Source<R>) next).subscribeSink(new Sink<R>() {
                    @Override
                    public void onNext(R value) {
                        if (!isDisposed()) down.onNext(value);
                    }

                    @Override
                    public void onError(Throwable error) {
                        ConcatMap.this.onError(error);
                    }

                    @Override
                    public void onComplete() {
                        synchronized (ConcatMap.this) {
                            active = false;
                        }
                        drain();
                    }

                    @Override
                    public boolean isDisposed() {
                        return ConcatMap.this.isDisposed();
                    }
                });
                return;
            }
        }

        @Override
        public void onError(Throwable error) {
            synchronized (this) {
                if (finished) return;
                finished = true;
                queue.clear();
            }
            if (!down.isDisposed()) down.onError(error);
        }

        @Override
        public void onComplete() {
            synchronized (this) {
                upstreamDone = true;
            }
            drain();
        }

        @Override
        public synchronized boolean isDisposed() {
            return finished || down.isDisposed();
        }
    }

    public static <T> void toList(Object up, Sink<? super List<T>> down) {
        Ops.<T>source(up).subscribeSink(new Relay<T, List<T>>(down) {
            final List<T> items = new ArrayList<>();

            @Override
            public void onNext(T value) {
                synchronized (items) {
                    items.add(value);
                }
            }

            @Override
            public void onComplete() {
                if (done.compareAndSet(false, true) && !isDisposed()) {
                    down.onNext(items);
                    if (!isDisposed()) down.onComplete();
                }
            }
        });
    }

    /** Subscribes upstream, and so runs its work, on the given scheduler. */
    public static <T> void subscribeOn(Object up, Executor scheduler, Sink<? super T> down) {
        Source<T> source = source(up);
        scheduler.execute(() -> {
            if (!down.isDisposed()) source.subscribeSink(down);
        });
    }

    /** Delivers every signal on the given scheduler, in the order it came. */
    public static <T> void observeOn(Object up, Executor scheduler, Sink<? super T> down) {
        Ops.<T>source(up).subscribeSink(new Sink<T>() {
            final ArrayDeque<Runnable> pending = new ArrayDeque<>();
            final AtomicInteger wip = new AtomicInteger();

            void schedule(Runnable signal) {
                synchronized (pending) {
                    pending.add(signal);
                }
                if (wip.getAndIncrement() == 0) scheduler.execute(this::drain);
            }

            void drain() {
                do {
                    Runnable signal;
                    synchronized (pending) {
                        signal = pending.poll();
                    }
                    if (signal != null && !down.isDisposed()) signal.run();
                } while (wip.decrementAndGet() != 0);
            }

            @Override
            public void onNext(T value) {
                schedule(() -> down.onNext(value));
            }

            @Override
            public void onError(Throwable error) {
                schedule(() -> down.onError(error));
            }

            @Override
            public void onComplete() {
                schedule(down::onComplete);
            }

            @Override
            public boolean isDisposed() {
                return down.isDisposed();
            }
        });
    }

    public static <T> void doOnError(Object up, qj.d_2<? super Throwable> onError, Sink<? super T> down) {
        Ops.<T>source(up).subscribeSink(new Relay<T, T>(down) {
            @Override
            public void onError(Throwable error) {
                try {
                    onError.accept(error);
                } catch (Throwable second) {
                    // A failing onError callback is attached to the original error as suppressed
                    // here, whereas RxJava replaces the error with a CompositeException of both.
                    error.addSuppressed(second);
                }
                super.onError(error);
            }
        });
    }

    /** Runs the action once the stream ends, whichever way. */
    public static <T> void doFinally(Object up, qj.a_2 action, Sink<? super T> down) {
        // The action runs only after a terminal signal; RxJava's doFinally also runs it when the
        // downstream disposes.
        AtomicBoolean ran = new AtomicBoolean();
        Runnable once = () -> {
            if (ran.compareAndSet(false, true)) action.run();
        };
        Ops.<T>source(up).subscribeSink(new Relay<T, T>(down) {
            @Override
            public void onError(Throwable error) {
                super.onError(error);
                once.run();
            }

            @Override
            public void onComplete() {
                super.onComplete();
                once.run();
            }
        });
    }

    public static <T> void doOnSubscribe(Object up, qj.d_2<Object> onSubscribe, Sink<? super T> down) {
        try {
            // The callback gets the downstream sink itself, not a Disposable as in RxJava.
            onSubscribe.accept(down);
        } catch (Throwable error) {
            down.onError(error);
            return;
        }
        Ops.<T>source(up).subscribeSink(down);
    }

    /** Subscribes the source only after the other one completed. */
    public static <T> void delaySubscription(Object up, Object other, Sink<? super T> down) {
        Source<T> source = source(up);
        // Values of the other source are ignored and only its completion subscribes the source,
        // whereas RxJava's delaySubscription also starts on the other source's first value.
        Ops.<Object>source(other).subscribeSink(new Relay<Object, T>(down) {
            @Override
            public void onNext(Object value) {
            }

            @Override
            public void onComplete() {
                if (done.compareAndSet(false, true) && !isDisposed()) source.subscribeSink(down);
            }
        });
    }

    /** Ends with a TimeoutException when the source gives no terminal signal in time. */
    public static <T> void timeout(Object up, long time, TimeUnit unit, Executor scheduler, Sink<? super T> down) {
        Relay<T, T> relay = new Relay<>(down);
        // One timer starts at subscription; items do not restart it and it is never cancelled, so
        // after a terminal signal the relay's done flag drops its error. RxJava's Observable and
        // Flowable timeout restart the timer on every item.
        TIMER.schedule(() -> (scheduler != null ? scheduler : COMPUTATION).execute(() ->
                relay.onError(new TimeoutException("The source did not signal an event for " + time + " "
                        + unit.toString().toLowerCase() + "."))), time, unit);
        Ops.<T>source(up).subscribeSink(relay);
    }

    /**
     * Waits for the first value of every source, then combines them; the first error ends it.
     * The zipper is a BiFunction for two sources, else a Function taking the array of values.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <R> void zip(List<?> sources, Object zipper, Sink<? super R> down) {
        int count = sources.size();
        Object[] values = new Object[count];
        AtomicInteger remaining = new AtomicInteger(count);
        AtomicBoolean finished = new AtomicBoolean();
        // With no sources this completes empty, whereas RxJava's Single.zip of an empty list
        // signals NoSuchElementException.
        if (count == 0) {
            down.onComplete();
            return;
        }
        for (int i = 0; i < count; i++) {
            final int index = i;
            Ops.<Object>source(sources.get(i)).subscribeSink(new Sink<Object>() {
                boolean got;

                @Override
                public void onNext(Object value) {
                    // Only the first value of each source counts, so zipping multi-item sources
                    // gives one result, unlike RxJava's Observable.zip, which pairs every item.
                    if (got) return;
                    got = true;
                    values[index] = value;
                    if (remaining.decrementAndGet() == 0 && finished.compareAndSet(false, true)) {
                        Object result;
                        try {
                            if (zipper instanceof qj.c_2 && count == 2) {
                                result = ((qj.c_2) zipper).apply(values[0], values[1]);
                            } else {
                                result = ((qj.e_2) zipper).apply(values);
                            }
                            if (result == null) throw new NullPointerException("The zipper returned a null value");
                        } catch (Throwable error) {
                            if (!down.isDisposed()) down.onError(error);
                            return;
                        }
                        if (!down.isDisposed()) down.onNext((R) result);
                        if (!down.isDisposed()) down.onComplete();
                    }
                }

                @Override
                public void onError(Throwable error) {
                    if (finished.compareAndSet(false, true) && !down.isDisposed()) down.onError(error);
                }

                @Override
                public void onComplete() {
                    if (!got && finished.compareAndSet(false, true) && !down.isDisposed()) {
                        down.onError(new java.util.NoSuchElementException("A zipped source gave no value"));
                    }
                }

                @Override
                public boolean isDisposed() {
                    return finished.get() || down.isDisposed();
                }
            });
        }
    }

    /**
     * Stops delivery once the given hook cancels: the hook gets the cancel action when the stream
     * is subscribed and gives back what to run (unregistering) when the stream ends.
     */
    public static <T> void takeUntil(Object up, java.util.function.Function<Runnable, Runnable> hook, Sink<? super T> down) {
        AtomicBoolean cancelled = new AtomicBoolean();
        Runnable release = hook.apply(() -> cancelled.set(true));
        Ops.<T>source(up).subscribeSink(new Relay<T, T>(down) {
            @Override
            public void onError(Throwable error) {
                super.onError(error);
                if (release != null) release.run();
            }

            @Override
            public void onComplete() {
                super.onComplete();
                if (release != null) release.run();
            }

            @Override
            public boolean isDisposed() {
                return cancelled.get() || down.isDisposed();
            }
        });
    }
}
