/*
 * Turns an error of any type into Boolean.FALSE for the stored callback, which hears false instead
 * of the error itself.
 */
package com.landarix.printer.connect.vm;

/** A failed load answers its callback with false. */
public final class ResultErrorConsumer implements qj.d_2<Throwable> {
    public final int kind;
    public final callback.Consumer2 callback;

    public ResultErrorConsumer(int kind, callback.Consumer2 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public void accept(Throwable error) {
        callback.accept(Boolean.FALSE);
    }
}
