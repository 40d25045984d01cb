/*
 * Printer connection that goes through BleScanner's request holder instead of a socket.
 * readWithTimeout forwards to connectWithTimeout. When a holder is available, connectWithTimeout
 * queries its update requester for host under a millisecond timeout and routes the answer through
 * ConnectResultCallback. With no holder it reports failure straight away, and release disconnects
 * only while connected.
 */
package app.printer2;

import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.function.BiConsumer;

import app.material.callback.DispatchCallback;

import app.scan.BleScanner;

import app.updater.UpdateModule;

import reactive.AsyncResult;

import zenviBex.PrinterConnection;

import zenviBex.ResultConsumer;

import observers.CallbackObserver;

import operators.KeyedPair;
import operators.TimeoutSource;

import scheduling.TaskScheduler;

import schedulers.SchedulerPool;

public final class TimedPrinterConnection extends PrinterConnection {

    public final String host;

    public TimedPrinterConnection(String host) {
        // No result callback is given to the base class.
        super(null);
        this.host = host;
    }

    @Override
    public final void release() {
        if (isConnected()) {
            disconnect();
        }
    }

    @Override
    public final void readWithTimeout(long timeout, ResultConsumer resultConsumer) {
        connectWithTimeout(timeout, resultConsumer);
    }

    /**
     * Marker type with no members; the holder from BleScanner is cast to UpdateModule before use,
     * which throws ClassCastException for any other implementation.
     */
    public interface ServiceHolder {

    }

    @Override
    public final void write(byte[] data) {
    }

    public final void connectWithTimeout(long timeout, BiConsumer<Boolean, Boolean> biConsumer) {
        final ServiceHolder serviceHolder;
        // A holder is used only while BleScanner.paused is true and scanRequest is set; if either
        // is missing, the call fails at once.
        if (!BleScanner.paused) {
            serviceHolder = null;
        } else {
            serviceHolder = BleScanner.scanRequest;
        }
        if (serviceHolder != null) {
            ConnectResultCallback resultCallback = new ConnectResultCallback(this, biConsumer);
            yj.k_2 source = ((UpdateModule) serviceHolder).updateRequester.queryKey(this.host);
            TimeUnit unit = TimeUnit.MILLISECONDS;
            TaskScheduler scheduler = SchedulerPool.DEFAULT;
            Objects.requireNonNull(unit, "unit is null");
            Objects.requireNonNull(scheduler, "scheduler is null");
            // TimeoutSource bounds the query by timeout milliseconds on SchedulerPool.DEFAULT, and
            // its outcome is handled by DispatchCallback wrapping resultCallback.
            AsyncResult timed = new TimeoutSource<>(source, timeout, unit, scheduler);
            timed.subscribe(new CallbackObserver<>(new DispatchCallback(resultCallback, 17)));
            return;
        }
        // Failure is reported as (false, false), so callers see no timeout, and a link still up is
        // dropped afterwards.
        Boolean bool = Boolean.FALSE;
        biConsumer.accept(bool, bool);
        if (isConnected()) {
            this.disconnect();
        }
    }
}
