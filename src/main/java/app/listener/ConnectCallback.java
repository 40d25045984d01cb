/*
 * Reacts to a printer connect attempt. A success refreshes the main view model, and each finish,
 * with or without success, schedules a TimeSyncTask for two seconds later.
 */
package app.listener;

import android.os.Handler;

import app.network.TimeSyncTask;

import com.landarix.eprinter.view.activity.MainActivity;
import com.landarix.printer.connect.vm.PrinterConnectViewModel2;

public final class ConnectCallback implements PrinterConnectViewModel2.ConnectCallback {
    public final MainActivity activity;

    public ConnectCallback(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onResult(boolean success) {
        if (success) {
            int i = MainActivity.DEFAULT_STATE;
            activity.mainViewModel.refresh();
        }
    }

    @Override
    public final void onFinish() {
        int i = MainActivity.DEFAULT_STATE;
        // The Handler binds to the calling thread's Looper, so onFinish must run on a thread that
        // has one, such as the main thread.
        new Handler().postDelayed(new TimeSyncTask(1), 2000);
    }
}
