/*
 * An RxAction that always ends by running its runnable. For index 0 or 1, the accepted value must
 * be a Throwable, and its stack trace is printed first. Any other index leaves the value
 * untouched.
 */
package com.landarix.printer.connect.vm;

import reactive.RxAction;

public final class ErrorRunnableConsumer implements RxAction {
    public final int index;
    public final Runnable runnable;

    public ErrorRunnableConsumer(Runnable runnable, int index) {
        this.index = index;
        this.runnable = runnable;
    }


    @Override
    public final void accept(Object obj) {
        switch (index) {
            case 0:
                ((Throwable) obj).printStackTrace();
                runnable.run();
                break;
            case 1:
                ((Throwable) obj).printStackTrace();
                runnable.run();
                break;
            default:
                runnable.run();
                break;
        }
    }
}
