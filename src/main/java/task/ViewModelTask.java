package task;

import com.landarix.printer.connect.vm.PrinterConnectViewModel;

import java.util.concurrent.Callable;

/**
 * A view model's work run off the main thread for a caller's callback (app.feed.TaskRunnable kind
 * 2); kind picks the work: 9 gives the printer that the connect view model holds.
 */
public final class ViewModelTask implements Callable<Object> {
    public final Object viewModel;
    public final Object callback;
    public final int kind;

    public ViewModelTask(Object viewModel, Object callback, int kind) {
        this.viewModel = viewModel;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public Object call() {
        switch (kind) {
            default:
                return ((PrinterConnectViewModel) viewModel).printer;
        }
    }
}
