/*
 * Carries four captured arguments into a Consumer2 callback and picks its action by kind. Kind 0,
 * built by ConnectCallback.onSuccess, ignores the accepted value and starts the printer's Wi-Fi
 * configuration. Any other kind treats the value as a Boolean connect result and either keeps or
 * releases the printer connection, posting a task to the given Looper in both cases.
 */
package com.landarix.printer.connect.vm;

import android.os.Looper;

import app.callback.UiUpdateTask;
import connect.ConnectStateListener;
import functional.Consumer2;
import app.printer.job.BasePrinter;
import app.scan.CallbackTask;
import connect.ConnectType;

public final class ActionConsumer implements Consumer2 {
    public final int kind;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;

    public ActionConsumer(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        arg1 = first;
        arg2 = second;
        arg3 = third;
        arg4 = fourth;
    }

    @Override
    public final void accept(Object r) {
        switch (kind) {
            case 0: {
                ConnectCallback cb = (ConnectCallback) arg1;
                String ssid = (String) arg2;
                String pwd = (String) arg3;
                ConnectController.ConnectCallback main = (ConnectController.ConnectCallback) arg4;
                PrinterConnectViewModel vm = cb.viewModel;
                // The connect step is marked SUCCESS and the print step EXECUTING before the
                // configuration starts. ConnectListener moves printState on when the configuration
                // reports back.
                vm.connectState.j(PrinterConnectViewModel.ConnectState.SUCCESS);
                vm.printState.j(PrinterConnectViewModel.ConnectState.EXECUTING);
                vm.printer.startWifiConfig(ssid, pwd, new ConnectListener(vm, main));
                break;
            }
            default: {
                BasePrinter.Callback cl = (BasePrinter.Callback) arg1;
                ConnectType connectType = (ConnectType) arg2;
                Looper looper = (Looper) arg3;
                ConnectStateListener listener = (ConnectStateListener) arg4;
                // The value must be a non-null Boolean because it is unboxed. On true, connectType
                // is recorded before onConnected runs.
                Boolean ok = (Boolean) r;
                BasePrinter printer = cl.outer;
                boolean result = ok;
                if (result) {
                    printer.connectType = connectType;
                    printer.onConnected();
                    androidx.activity.o_2.O0(looper, new UiUpdateTask(listener, 8));
                } else {
                    printer.connection.release();
                    androidx.activity.o_2.O0(looper, new CallbackTask(listener, 1));
                }
                break;
            }
        }
    }
}
