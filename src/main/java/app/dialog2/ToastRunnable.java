/*
 * Runnable posted for later, for example 2000 ms after a connect attempt in MyDeviceBottomDialog,
 * that shows the Key_Antiflagging string as a toast; every kind shows that same string.
 */
package app.dialog2;

import util.ToastUtil;

import com.landarix.eprinter.R;

public final class ToastRunnable implements Runnable {
    public final int kind;

    public ToastRunnable(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ToastUtil.show(R.string.Key_Antiflagging);
                return;
            default:
                ToastUtil.show(R.string.Key_Antiflagging);
                return;
        }
    }
}
