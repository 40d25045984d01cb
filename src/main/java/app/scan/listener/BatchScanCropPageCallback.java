package app.scan.listener;

import androidx.viewpager2.widget.ViewPager2;

import com.landarix.scan.view.activity.BatchScanCropActivity;

/**
 * Follows the page shown in the batch crop pager and updates the "n/total" label.
 */
public final class BatchScanCropPageCallback extends ViewPager2.OnPageChangeCallback {
    public final BatchScanCropActivity activity;

    public BatchScanCropPageCallback(BatchScanCropActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        activity.currentIndex = position;
        activity.updateIndicator();
    }
}
