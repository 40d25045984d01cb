package callbacks;

import com.landarix.scan.view.activity.ScanEditActivity;

/** Kind 6: once the scan edit panel is open it shows the current page. */
public final class ActivityCallback implements Runnable {
    public final ScanEditActivity activity;
    public final int kind;

    public ActivityCallback(ScanEditActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        activity.updateBitmap();
    }
}
