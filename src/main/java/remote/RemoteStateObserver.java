package remote;

import app.printer.job.PrintJob;

import com.landarix.printer.connect.vm.PrinterInfoViewModel;

/**
 * Keeps whether the printer can be reached through the remote relay (the server's answer, or
 * false when the query fails) and then shows it.
 */
public final class RemoteStateObserver implements qj.d_2<Object> {

    public final PrinterInfoViewModel viewModel;
    public final PrintJob printer;
    public final Runnable callback;

    public RemoteStateObserver(PrinterInfoViewModel viewModel, PrintJob printer, Runnable callback) {
        this.viewModel = viewModel;
        this.printer = printer;
        this.callback = callback;
    }

    @Override
    public void accept(Object online) {
        viewModel.remoteFlag = Boolean.TRUE.equals(online);
        callback.run();
    }

    public void onError(Throwable error) {
        viewModel.remoteFlag = Boolean.FALSE;
        callback.run();
    }
}
