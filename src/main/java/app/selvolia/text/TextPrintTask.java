package app.selvolia.text;

import app.printer.job.ConfigTimeoutTask;
import app.printer.job.DualModePrinter;
import common.ATCommand;

import java.util.Timer;

/**
 * Writes a text setting to a dual-mode printer and emits whether the printer took it.
 */
public final class TextPrintTask implements nj.s_2 {

    public final DualModePrinter printer;
    public final String text;
    public final int kind;

    public TextPrintTask(DualModePrinter printer, String text, int kind) {
        this.printer = printer;
        this.text = text;
        this.kind = kind;
    }

    /**
     * Kind 6: the cloud-printing domain. A null domain (the printer already holds the server's)
     * needs no write and counts as done.
     */
    @Override
    public final void l(yj.a_2.a_3 emitter) {
        if (text == null) {
            emitter.b(Boolean.TRUE);
            return;
        }
        printer.pendingFlagCallback = ok -> {
            if (!emitter.a()) {
                emitter.b(ok);
            }
        };
        printer.writeBytes(ATCommand.setDomain(text));
        new Timer().schedule(new ConfigTimeoutTask(printer), 5000L);
    }
}
