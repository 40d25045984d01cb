package app.network;

import app.callback3.ActionConsumer;
import app.callback3.ArrayListCollector;
import app.callback3.ListCollector;
import callbacks.ResultMapper;

import nj.a_2;
import nj.p_2;

import vj.h_2;
import vj.i_2;

import yj.d_2;
import yj.k_2;
import yj.m_2;

public final class ApiTransforms {

    public static h_2 toSingle(Object completable)
    {
        // The completable is first moved onto the shared scheduler, then wrapped together with a
        // collector. Any completing call the services return (CallHandle, ...) is taken.
        i_2 scheduled = a_2.wrap(completable).e(gk.a_2.b);
        ArrayListCollector collector = new ArrayListCollector(2);
        return new h_2(scheduled, collector);
    }

    public static d_2 toObservable(Object source)
    {
        ActionConsumer mapper = new ActionConsumer(1);
        // The source is mapped before the scheduler is applied, so the mapping also runs on that
        // scheduler. Any answering call the services return (ResultSource, ...) is taken.
        m_2 scheduled = new k_2<>(p_2.wrap(source), mapper).f(gk.a_2.b);
        ListCollector collector = new ListCollector(2);

        return new d_2<>(scheduled, collector);
    }

    public static d_2 toMappedObservable(Object source)
    {
        ResultMapper mapper = new ResultMapper(3);
        m_2 scheduled = new k_2<>(p_2.wrap(source), mapper).f(gk.a_2.b);
        ArrayListCollector collector = new ArrayListCollector(3);

        return new d_2<>(scheduled, collector);
    }

    // The same two adaptations under the names that other callers use: a call that answers a
    // value goes through toObservable, one that only completes through toSingle.

    @SuppressWarnings("unchecked")
    public static <T> d_2<T> wrap(nj.t_2<T> source) {
        return (d_2<T>) toObservable(source);
    }

    public static <T> d_2<T> wrapSingle(nj.t_2<T> source) {
        return wrap(source);
    }

    public static <T> d_2<T> handleResponse(nj.t_2<T> source) {
        return wrap(source);
    }

    public static <T> d_2<T> transform(nj.t_2<T> source) {
        return wrap(source);
    }

    public static <T> d_2<T> transformKeyedPromise(nj.t_2<T> source) {
        return wrap(source);
    }

    public static h_2 toCompletable(Object completable) {
        return toSingle(completable);
    }

    public static h_2 wrapCompletable(Object completable) {
        return toCompletable(completable);
    }

    public static h_2 apply(Object completable) {
        return toCompletable(completable);
    }

    public static h_2 applySchedulers(Object completable) {
        return toCompletable(completable);
    }

    public static h_2 schedule(Object completable) {
        return toCompletable(completable);
    }
}
