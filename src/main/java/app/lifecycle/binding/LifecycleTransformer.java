/*
 * Does the same work as LifecycleBindingTransformer, plus one extra first step for each of the
 * three stream kinds. Each upstream first gets gk.a_2.b (through f, e or j). Next it is wrapped
 * with the scheduler from mj.a_2.a(). Finally it is tied to ActivityLifecycle.bindUntilEvent when
 * an owner and an event exist and the owner is still reachable. The gk.a_2.b step always wraps the
 * raw upstream, and the mj.a_2.a() step wraps that result.
 */
package app.lifecycle.binding;

import androidx.lifecycle.i_2;

import java.lang.ref.WeakReference;

import lifecycle.ActivityLifecycle;

import nj.d_2;
import nj.e_2;
import nj.m_2;
import nj.o_2;
import nj.p_2;
import nj.t_2;
import nj.u_2;

import vj.g_2;

import yj.l_2;

/**
 * 切换订阅和观察的线程，并绑定到指定的生命周期事件
 */
public final class LifecycleTransformer<T> implements m_2<T, T>, u_2<T, T>, e_2 {
    public final WeakReference<androidx.lifecycle.m_2> lifecycleRef;
    public final i_2.b_2 lifecycleEvent;

    /** With no owner: the io and main schedulers, bound to nothing. */
    public LifecycleTransformer() {
        this(null, null);
    }

    public LifecycleTransformer(androidx.lifecycle.m_2 lifecycle, i_2.b_2 lifecycleEvent) {
        // A null lifecycle still gets a WeakReference, so lifecycleRef is never null; the binding
        // guard then fails on get() instead.
        this.lifecycleRef = new WeakReference<>(lifecycle);
        this.lifecycleEvent = lifecycleEvent;
    }

    @Override
    public final t_2<T> a(p_2<T> upstream) {
        yj.m_2 subscribed = upstream.f(gk.a_2.b);
        o_2 mainThread = mj.a_2.a();
        p_2 observable = new l_2<>(subscribed, mainThread);
        // Both the owner and the event must be present; with either one missing, the stream is
        // returned with only the two scheduler steps.
        if (lifecycleRef != null && lifecycleRef.get() != null && lifecycleEvent != null) {
            observable = observable.c(ActivityLifecycle.bindUntilEvent(lifecycleRef.get(), lifecycleEvent));
        }
        return observable;
    }

    @Override
    public final d_2 b(nj.a_2 upstream) {
        vj.i_2 subscribed = upstream.e(gk.a_2.b);
        o_2 mainThread = mj.a_2.a();
        nj.a_2 observable = new g_2(subscribed, mainThread);
        if (lifecycleRef != null && lifecycleRef.get() != null && lifecycleEvent != null) {
            observable = observable.c(ActivityLifecycle.bindUntilEvent(lifecycleRef.get(), lifecycleEvent));
        }
        return observable;
    }

    @Override
    public final nj.l_2<T> c(nj.i_2<T> upstream) {
        nj.i_2 observable = upstream.j(gk.a_2.b).h(mj.a_2.a());
        if (lifecycleRef != null && lifecycleRef.get() != null && lifecycleEvent != null) {
            observable = observable.e(ActivityLifecycle.bindUntilEvent(lifecycleRef.get(), lifecycleEvent));
        }
        return observable;
    }
}
