/*
 * Mode 0 acts only when C() is true. It then builds a transaction on the fragment's manager,
 * applies e(f) and runs it, and cleans up the window. Other modes act only when resultHost is set:
 * they notify the host and pass an action to accept2.
 */
package app.preview;

import androidx.fragment.app.b0_2;

public final class ShowFragmentRunnable implements Runnable {

    public final int mode;
    public final PrintPreviewFragment owner;

    public ShowFragmentRunnable(PrintPreviewFragment owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void run() {
        PrintPreviewFragment f = owner;
        switch (mode) {
            case 0:
                if (f.C()) {
                    b0_2 manager = f.w();
                    androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(manager);
                    transaction.e(f);
                    // A transaction already marked for the back stack is refused with an exception
                    // before it runs.
                    if (transaction.g) {
                        throw new IllegalStateException("This transaction is already being added to the back stack");
                    }
                    transaction.p.x(transaction, true);

                    // Window cleanup follows the transaction run.
                    f.cleanupWindow();
                }
                break;
            default:
                if (f.resultHost != null) {
                    f.notifyHostSecondary();
                    f.resultHost.accept2(new androidx.activity.j_2(f, 16));
                }
                break;
        }
    }
}
