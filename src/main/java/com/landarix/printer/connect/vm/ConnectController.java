package com.landarix.printer.connect.vm;

import androidx.activity.ComponentActivity;

import app.connect.ConnectionType;
import app.preview.ResultCallback;
import app.printer.job.PrintJob;
import app.base.BaseViewModel;

/**
 * What the connect steps need from the connecting view model (PrinterConnectViewModel2): connect
 * a printer one way or another, and record it once connected.
 */
public abstract class ConnectController extends BaseViewModel {

    public boolean connecting;

    public interface ConnectCallback {
        default void onStart() {
        }

        void onResult(boolean success);

        void onFinish();

        /** The attempt's end under the name the connect runnables use (onFinish). */
        default void notifyResult() {
            onFinish();
        }
    }

    public ConnectController(androidx.lifecycle.a0_2 savedState) {
        super(savedState);
    }

    public abstract void connectBluetooth(ComponentActivity activity, PrintJob printer, callback.Consumer2 onConnected, Runnable onSuccess);

    public abstract void connectByMode(ComponentActivity activity, PrintJob printer, ConnectionType way, callback.Consumer2 onConnected, Runnable onSuccess);

    public abstract void connectRemote(ComponentActivity activity, PrintJob printer, callback.Consumer2 onConnected, Runnable onSuccess);

    public abstract void onConnected(PrintJob printer, ConnectionType way, Runnable onSuccess);

    public abstract void saveBinding(PrintJob printer, ConnectionType way, Runnable onSuccess);
}
