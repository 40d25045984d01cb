package lifecycle;

import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.i_2;

import app.lifecycle.binding.LifecycleTransformer;

/**
 * Binds a stream to the lifecycle of its owner (an activity, a fragment or another lifecycle
 * owner). The bind methods under their many names all give the app's LifecycleTransformer: the
 * work is subscribed on the io scheduler, the result is delivered on the main thread, and nothing
 * is delivered once the owner is destroyed. bindUntilEvent gives the binding alone.
 */
public class ActivityLifecycle {

    protected ActivityLifecycle() {
    }

    /** The owner as the lifecycle owner the transformer holds, or null when it has no lifecycle. */
    static androidx.lifecycle.m_2 ownerOf(Object owner) {
        if (owner instanceof androidx.lifecycle.m_2) return (androidx.lifecycle.m_2) owner;
        if (owner instanceof LifecycleOwner) {
            LifecycleOwner lifecycleOwner = (LifecycleOwner) owner;
            return lifecycleOwner::getLifecycle;
        }
        return null;
    }

    /** The cancels of the streams still bound to each lifecycle. */
    static final java.util.Map<Lifecycle, java.util.Set<Runnable>> RUNNING = new java.util.WeakHashMap<>();

    /** Cancels the streams bound to the owner's lifecycle so far; their late results are dropped. */
    public static void cancel(LifecycleOwner owner) {
        java.util.List<Runnable> cancels;
        synchronized (RUNNING) {
            java.util.Set<Runnable> running = RUNNING.remove(owner.getLifecycle());
            cancels = running == null ? java.util.List.of() : new java.util.ArrayList<>(running);
        }
        for (Runnable cancel : cancels) cancel.run();
    }

    public static <T> LifecycleTransformer<T> bind(Object owner) {
        return new LifecycleTransformer<>(ownerOf(owner), i_2.b_2.ON_DESTROY);
    }

    public static <T> LifecycleTransformer<T> bindActivity(Object owner) {
        return bind(owner);
    }

    public static <T> LifecycleTransformer<T> bindCompletable(Object owner) {
        return bind(owner);
    }

    public static <T> LifecycleTransformer<T> bindLifecycle(Object owner) {
        return bind(owner);
    }

    public static <T> LifecycleTransformer<T> bindSingle(Object owner) {
        return bind(owner);
    }

    public static <T> LifecycleTransformer<T> bindTo(Object owner) {
        return bind(owner);
    }

    public static <T> LifecycleTransformer<T> bindToActivity(Object owner) {
        return bind(owner);
    }

    public static <T> LifecycleTransformer<T> bindToActivityCall(Object owner) {
        return bind(owner);
    }

    public static <T> LifecycleTransformer<T> bindToLifecycle(Object owner) {
        return bind(owner);
    }

    public static <T> LifecycleTransformer<T> bindToScope(Object owner) {
        return bind(owner);
    }

    public static <T> LifecycleTransformer<T> bindUntil(Object owner, Lifecycle.Event event) {
        return new LifecycleTransformer<>(ownerOf(owner), i_2.b_2.valueOf(event.name()));
    }

    public static <T> LifecycleTransformer<T> completableTransformer(Object owner) {
        return bind(owner);
    }

    public static <T> LifecycleTransformer<T> forActivity(Object owner) {
        return bind(owner);
    }

    public static <T> LifecycleTransformer<T> forCallHandle(Object owner) {
        return bind(owner);
    }

    public static <T> LifecycleTransformer<T> forLifecycle(Object owner) {
        return bind(owner);
    }

    public static <T> LifecycleTransformer<T> forSingle(Object owner) {
        return bind(owner);
    }

    public static <T> LifecycleTransformer<T> from(Object owner) {
        return bind(owner);
    }

    public static <T> LifecycleTransformer<T> lifecycleTransformer(Object owner) {
        return bind(owner);
    }

    public static <T> LifecycleTransformer<T> of(Object owner) {
        return bind(owner);
    }

    public static <T> LifecycleTransformer<T> scopeOf(Object owner) {
        return bind(owner);
    }

    public static <T> LifecycleTransformer<T> singleTransformer(Object owner) {
        return bind(owner);
    }

    public static <T> LifecycleTransformer<T> uploadLifecycleTransformer(Object owner) {
        return bind(owner);
    }

    /** Stops delivery once the owner's lifecycle reaches the event (at once if it is over). */
    public static <T> Binding<T> bindUntilEvent(LifecycleOwner owner, i_2.b_2 event) {
        return new Binding<>(owner, event);
    }

    /** The binding: a transformer for singles, completables and flowables. */
    public static final class Binding<T> implements nj.m_2<T, T>, nj.e_2, nj.u_2<T, T> {
        final LifecycleOwner owner;
        final i_2.b_2 event;

        Binding(LifecycleOwner owner, i_2.b_2 event) {
            this.owner = owner;
            this.event = event;
        }

        /** Registers for the event when a subscriber comes; gives what unregisters. */
        Runnable watch(Runnable cancel) {
            Lifecycle lifecycle = owner.getLifecycle();
            if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
                cancel.run();
                return null;
            }
            synchronized (RUNNING) {
                RUNNING.computeIfAbsent(lifecycle, key -> new java.util.HashSet<>()).add(cancel);
            }
            LifecycleEventObserver observer = (source, happened) -> {
                if (happened.name().equals(event.name())
                        || happened == Lifecycle.Event.ON_DESTROY) {
                    cancel.run();
                }
            };
            onMain(() -> lifecycle.addObserver(observer));
            return () -> {
                synchronized (RUNNING) {
                    java.util.Set<Runnable> cancels = RUNNING.get(lifecycle);
                    if (cancels != null) cancels.remove(cancel);
                }
                onMain(() -> lifecycle.removeObserver(observer));
            };
        }

        static void onMain(Runnable work) {
            if (Looper.myLooper() == Looper.getMainLooper()) work.run();
            else nj.Ops.MAIN.execute(work);
        }

        @Override
        public nj.t_2<T> a(nj.p_2<T> upstream) {
            return nj.p_2.create(sink -> nj.Ops.takeUntil(upstream, this::watch, sink));
        }

        @Override
        public nj.d_2 b(nj.a_2 upstream) {
            return nj.a_2.create(sink -> nj.Ops.takeUntil(upstream, this::watch, sink));
        }

        @Override
        public nj.l_2<T> c(nj.i_2<T> upstream) {
            return nj.i_2.create(sink -> nj.Ops.takeUntil(upstream, this::watch, sink));
        }
    }
}
