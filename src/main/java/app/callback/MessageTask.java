/*
 * Shows the Key_Antiflagging toast when run, wherever a Runnable is expected.
 */
package app.callback;

import com.landarix.eprinter.R;

import util.ToastUtil;

public final class MessageTask implements Runnable {
    /**
     * Both branches of run show the same string, so every kind value behaves alike.
     */
    public final int kind;

    public MessageTask(int kind) {
        this.kind = kind;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                ToastUtil.showToast(R.string.Key_Antiflagging);
                break;
            default:
                ToastUtil.showToast(R.string.Key_Antiflagging);
                break;
        }
    }
}
