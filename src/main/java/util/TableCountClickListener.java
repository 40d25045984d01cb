package util;

import com.landarix.document.view.activity.DocViewingActivity;

/**
 * Runs once the number of pages is known: every page is selected and shown.
 */
public final class TableCountClickListener implements Runnable {
    public final DocViewingActivity activity;
    public final int count;
    public final int kind;

    public TableCountClickListener(DocViewingActivity activity, int count, int kind) {
        this.activity = activity;
        this.count = count;
        this.kind = kind;
    }

    @Override
    public void run() {
        activity.parentViewModel.selectPages(count);
        activity.pageAdapter.pageCount = count;
        activity.pageAdapter.notifyDataSetChanged();
        activity.updatePageIndicator(count);
    }
}
