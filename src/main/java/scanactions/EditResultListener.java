package scanactions;

import android.net.Uri;

import com.landarix.scan.view.activity.ScanEditActivity;

import java.util.List;

import app.scan.listener.ScanEditBatchConsumer;
import app.share.ShareHelper;

/**
 * Ends a scan edit task (hides the progress) and takes the picture that the image picker returns:
 * it is added to the batch like an album pick.
 */
public final class EditResultListener implements qj.a_2, androidx.activity.result.ActivityResultCallback<Uri> {
    public final ScanEditActivity activity;

    public EditResultListener(ScanEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.hideProgress();
    }

    @Override
    public void onActivityResult(Uri uri) {
        if (uri == null || uri.getPath() == null) return;
        // The picker returns a content URI; its picture is copied to the cache for a file path.
        new ScanEditBatchConsumer(activity, 0).accept(new ShareHelper(activity).copyAll(List.of(uri)));
    }
}
