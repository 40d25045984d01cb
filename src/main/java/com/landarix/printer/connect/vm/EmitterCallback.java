package com.landarix.printer.connect.vm;

import app.printer.job.PrintJob;

/**
 * Hands the end of a printer task to the single that waits for it (kind 1: a firmware upgrade,
 * emitting whether the printer took the image).
 */
public final class EmitterCallback implements PrintJob.UpgradeListener {

    public final int kind;
    public final yj.a_2.a_3 emitter;

    public EmitterCallback(int kind, yj.a_2.a_3 emitter) {
        this.kind = kind;
        this.emitter = emitter;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onUpgradeResult(boolean success) {
        emitter.onSuccess(success);
    }
}
