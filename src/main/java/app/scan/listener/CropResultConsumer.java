package app.scan.listener;

import com.landarix.scan.view.activity.ScanEditActivity;

/** The end of a crop on the scan edit screen: hides the loading view and shows the cropped page. */
public final class CropResultConsumer implements qj.d_2<Object> {
    public final ScanEditActivity activity;

    public CropResultConsumer(ScanEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object cropped) {
        activity.hideLoading();
        if (Boolean.TRUE.equals(cropped)) {
            activity.refresh();
            activity.update();
            activity.updateBitmap();
        }
    }
}
