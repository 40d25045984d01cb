/*
 * Answers whether a dual-mode printer is ready after a connection attempt. A failure reports false
 * to the callback at once. A success starts two loads for the printer, zips them, ties the result
 * to the lifecycle and hands it to a dispatcher that reports to the same callback.
 */
package com.landarix.printer.connect.vm;

import app.action2.ResultDispatcher;
import app.preview.ResultCallback;
import app.dispatch2.DocumentRunnable;
import listener.ConnectListener;
import observers.ConsumerObserver;
import app.printer.job.DualModePrinter;
import app.print.PreviewLoader;
import rxcore.AsyncSingle;
import rxsingle.EmitterSingle;
import app.element.edit.RxErrorHandler;
import app.lifecycle.binding.LifecycleTransformer;

public final class ConnectionCheckCallback implements ConnectListener {
    public final DualModePrinter printer;
    public final ResultCallback onDone;

    public ConnectionCheckCallback(DualModePrinter printer, ConnectResultCallback resultCallback) {
        this.printer = printer;
        this.onDone = resultCallback;
    }

    @Override
    public final void onConnectFailed(int i) {
        ResultCallback onDone = this.onDone;
        // The callback may be null, and then a failure is dropped without any report.
        if (onDone != null) {
            onDone.accept(Boolean.FALSE);
        }
    }

    @Override
    public final void onConnectSucceeded() {
        DualModePrinter dualModePrinter = this.printer;
        AsyncSingle.zip(new EmitterSingle<>(new DocumentRunnable(dualModePrinter, 19)), new EmitterSingle<>(new PreviewLoader(dualModePrinter)), new RxErrorHandler(3)).transform(new LifecycleTransformer<>()).subscribe(new ConsumerObserver<>(new ResultDispatcher(dualModePrinter, this.onDone, 10)));
    }
}
