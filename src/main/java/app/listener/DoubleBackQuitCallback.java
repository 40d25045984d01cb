/*
 * Requires two back presses within two seconds to leave the main activity; the first press only
 * shows a hint toast.
 */
package app.listener;

import androidx.activity.OnBackPressedCallback;

import com.landarix.eprinter.R;
import com.landarix.eprinter.view.activity.MainActivity;

import app.scan.BleScanner;
import app.util.ToastUtil;

public final class DoubleBackQuitCallback extends OnBackPressedCallback {
    public final MainActivity activity;
    public long lastBackTime;

    public DoubleBackQuitCallback(MainActivity mainActivity) {
        super(true);
        activity = mainActivity;
    }

    @Override
    public final void handleOnBackPressed() {
        long currentTime = System.currentTimeMillis();
        // lastBackTime starts at 0, so the first press always lands here. Presses at 10000 ms and
        // 11500 ms quit, while 10000 ms and 12500 ms show the hint twice. Quitting finishes the
        // activity, then disconnects the scanner.
        if (currentTime - lastBackTime > 2000) {
            lastBackTime = currentTime;
            ToastUtil.show(R.string.Key_ClickQuit);
        } else {
            activity.finish();
            BleScanner.disconnect();
        }
    }
}
