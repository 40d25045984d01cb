/*
 * Two pipeline stages for a DualModePrinter. apply wraps a TextPrintTask built for the given
 * character set. l installs a callback, sends the IP address request bytes and schedules a timeout
 * task five seconds later.
 */
package app.print;

import app.selvolia.text.TextPrintTask;
import app.printer.job.DualModePrinter;
import app.printer.job.IpAddressTimeoutTask;

import a0.ToastUtil;

import java.util.Timer;

import nj.s_2;

import qj.e_2;

public final class PreviewLoader implements e_2, s_2 {

    public final DualModePrinter source;

    public PreviewLoader(DualModePrinter source) {
        this.source = source;
    }

    @Override
    public final Object apply(Object o) {
        String characterSet = (String) o;
        final TextPrintTask task = new TextPrintTask(source, characterSet, 6);
        return new yj.a_2<>(task);
    }

    @Override
    public final void l(yj.a_2.a_3 callback) {
        final ResultConsumer consumer = new ResultConsumer(1, callback);
        // The callback is installed before the request is written, so a reply cannot arrive with
        // no receiver.
        source.ipCallback = consumer;
        source.writeBytes(ToastUtil.IP_ADDRESS_REQUEST);
        // Each call starts a new Timer for its own timeout task.
        new Timer().schedule(new IpAddressTimeoutTask(source), 5000L);
    }
}
