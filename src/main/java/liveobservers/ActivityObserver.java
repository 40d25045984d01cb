package liveobservers;

import androidx.lifecycle.Observer;

import com.landarix.scan.view.activity.ScanEditActivity;

/** Kind 27: the scan edit screen follows its model's current index (counter and panel picture). */
public final class ActivityObserver implements Observer<Integer> {
    public final ScanEditActivity activity;
    public final int kind;

    public ActivityObserver(ScanEditActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onChanged(Integer index) {
        if (index != null) activity.viewModel.currentIndex = index;
        activity.update();
        activity.updateBitmap();
    }
}
