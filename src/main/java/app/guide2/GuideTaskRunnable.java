/*
 * Defers one of two actions on a ConnectGuideDialog until run. retryConnect passes mode 0 as its
 * permission callback, so running it re-enters retryConnect and repeats that check.
 */
package app.guide2;

public final class GuideTaskRunnable implements Runnable {
    public final ConnectGuideDialog owner;
    public final int mode;

    public GuideTaskRunnable(ConnectGuideDialog owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void run() {
        ConnectGuideDialog dialog2;

        // Mode 0 retries the connection, any other mode resets the adapter selection
        switch (mode) {
            case 0:
                dialog2 = this.owner;
                dialog2.retryConnect();
                break;
            default:
                this.owner.connectGuideAdapter.updateSelection(0);
        }
    }
}
