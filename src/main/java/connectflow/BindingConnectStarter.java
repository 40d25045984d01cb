package connectflow;

import androidx.activity.ComponentActivity;

import app.connect.ConnectionType;
import app.preview.ResultCallback;
import app.printer.job.PrintJob;

import com.landarix.printer.connect.vm.PrinterConnectViewModel2;

/**
 * Once the printer's saved binding has been looked up, starts the connection the chosen way and
 * reports its end to the screen's callback.
 */
public final class BindingConnectStarter implements qj.d_2<Object> {

    public final PrinterConnectViewModel2 viewModel;
    public final PrintJob printer;
    public final ComponentActivity activity;
    public final ConnectionType way;
    public final PrinterConnectViewModel2.ConnectCallback callback;

    public BindingConnectStarter(PrinterConnectViewModel2 viewModel, PrintJob printer, ComponentActivity activity,
                                 ConnectionType way, PrinterConnectViewModel2.ConnectCallback callback) {
        this.viewModel = viewModel;
        this.printer = printer;
        this.activity = activity;
        this.way = way;
        this.callback = callback;
    }

    @Override
    public void accept(Object savedBinding) {
        callback.onStart();
        ResultCallback<Boolean> onConnected = result -> {
            viewModel.connecting = false;
            callback.onResult(Boolean.TRUE.equals(result));
            callback.onFinish();
        };
        viewModel.connectByMode(activity, printer, way, onConnected, () -> { });
    }
}
