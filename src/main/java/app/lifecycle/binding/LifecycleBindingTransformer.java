/*
 * Adapts three stream kinds (p_2, nj.a_2 and nj.i_2) in the same way. Each is wrapped with the
 * scheduler from mj.a_2.a(). It is then composed with ActivityLifecycle.bindUntilEvent for the
 * stored event, but only when an owner and an event were given and the owner is still reachable.
 * Unlike LifecycleTransformer, it applies no gk.a_2.b step to the upstream first.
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
 * 切换观察的线程，并绑定到指定的生命周期事件
 */
public final class LifecycleBindingTransformer<T> implements m_2<T, T>, u_2<T, T>, e_2 {
    /**
     * Held weakly, so this transformer does not keep the owner reachable; once it is collected,
     * get() returns null and the streams come back without lifecycle binding.
     */
    public final WeakReference<androidx.lifecycle.m_2> lifecycleRef;
    public final i_2.b_2 lifecycleEvent;

    public LifecycleBindingTransformer(androidx.lifecycle.m_2 lifecycle, i_2.b_2 lifecycleEvent) {
        this.lifecycleRef = new WeakReference<>(lifecycle);
        this.lifecycleEvent = lifecycleEvent;
    }

    @Override
    public final t_2<T> a(p_2<T> upstream) {
        o_2 mainThread = mj.a_2.a();
        p_2 observable = new l_2<>(upstream, mainThread);
        if (lifecycleRef != null && lifecycleRef.get() != null && lifecycleEvent != null) {
            observable = observable.c(ActivityLifecycle.bindUntilEvent(lifecycleRef.get(), lifecycleEvent));
        }
        return observable;
    }

    @Override
    public final d_2 b(nj.a_2 upstream) {
        o_2 mainThread = mj.a_2.a();
        nj.a_2 observable = new g_2(upstream, mainThread);
        if (lifecycleRef != null && lifecycleRef.get() != null && lifecycleEvent != null) {
            observable = observable.c(ActivityLifecycle.bindUntilEvent(lifecycleRef.get(), lifecycleEvent));
        }
        return observable;
    }

    @Override
    public final nj.l_2<T> c(nj.i_2<T> upstream) {
        // Here the scheduler goes through upstream.h rather than a wrapper class, and the binding
        // goes through e instead of c.
        nj.i_2 observable = upstream.h(mj.a_2.a());
        if (lifecycleRef != null && lifecycleRef.get() != null && lifecycleEvent != null) {
            observable = observable.e(ActivityLifecycle.bindUntilEvent(lifecycleRef.get(), lifecycleEvent));
        }
        return observable;
    }
}
