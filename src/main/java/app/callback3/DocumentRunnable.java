package app.callback3;

import app.printer.job.PrintJob;

import com.landarix.document.view.activity.DocViewingActivity;

/**
 * Work posted for the document screens, told apart by kind: 5 the printer the user asked to retry
 * is connected again through the screen's device sheet.
 */
public final class DocumentRunnable implements Runnable {
    public final Object target;
    public final Object argument;
    public final int kind;

    public DocumentRunnable(Object target, Object argument, int kind) {
        this.target = target;
        this.argument = argument;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            default:
                ((DocViewingActivity) target).printerConnector.connectDevice((PrintJob) argument);
        }
    }
}
