package scanactions;

import android.net.Uri;

import com.landarix.scan.view.activity.ScanEditActivity;

import java.util.ArrayList;

import app.scan.listener.ScanEditBatchConsumer;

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
        ArrayList<String> paths = new ArrayList<>();
        paths.add(uri.getPath());
        new ScanEditBatchConsumer(activity, 0).accept(paths);
    }
}
