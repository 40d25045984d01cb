package callbacks;

import com.landarix.scan.view.activity.ScanEditActivity;
import com.landarix.scan.view.activity.ScanRecordActivity;

/**
 * Scan screen callbacks: kind 6 shows the current page once the scan edit panel is open; kind 7
 * shows the records that the scan record screen fetched, or its empty page when there are none.
 */
public final class ActivityCallback implements Runnable, callback.Consumer2<Object> {
    public final Object target;
    public final int kind;

    public ActivityCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        accept(Boolean.TRUE);
    }

    @Override
    public void accept(Object result) {
        if (kind == 6) {
            ((ScanEditActivity) target).updateBitmap();
            return;
        }
        ScanRecordActivity activity = (ScanRecordActivity) target;
        activity.hideProgress();
        activity.recordAdapter.records = activity.recordViewModel.records;
        activity.recordAdapter.notifyDataSetChanged();
        if (activity.recordViewModel.records.isEmpty()) {
            activity.emptyStateHelper.showEmpty();
        } else {
            activity.emptyStateHelper.showContent();
        }
    }
}
