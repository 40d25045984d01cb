package errors;

import com.landarix.printer.connect.vm.PrinterInfoViewModel;

/**
 * A printer state query failed (kind 9: the local-network state): the state is shown as not
 * reachable.
 */
public final class ErrorDispatcher implements qj.d_2<Throwable> {

    public final PrinterInfoViewModel viewModel;
    public final Runnable callback;
    public final int kind;

    public ErrorDispatcher(PrinterInfoViewModel viewModel, Runnable callback, int kind) {
        this.viewModel = viewModel;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void accept(Throwable error) {
        viewModel.connectedFlag = Boolean.FALSE;
        callback.run();
    }
}
