package app.config;

import app.printer.job.ConnectTimeoutTask;
import app.printer.job.DualModePrinter;
import common.AppUtils;

import java.util.Timer;

/**
 * Reads a setting of a dual-mode printer over its link; kind chooses which.
 */
public final class PrintConfigLoader implements nj.s_2 {

    public final DualModePrinter printer;
    public final int kind;

    public PrintConfigLoader(DualModePrinter printer, int kind) {
        this.printer = printer;
        this.kind = kind;
    }

    /**
     * Kind 23: the cloud-printing domain the printer holds; "" when it answers none within 5 s.
     */
    @Override
    public final void l(yj.a_2.a_3 emitter) {
        if (emitter.a()) {
            return;
        }
        // The callback is stored before the query is written, so an immediate reply finds it.
        printer.pendingCallback = domain -> {
            if (!emitter.a()) {
                emitter.b(domain == null ? "" : domain);
            }
        };
        printer.writeBytes(AppUtils.QUERY_COMMAND);
        new Timer().schedule(new ConnectTimeoutTask(printer), 5000L);
    }
}
