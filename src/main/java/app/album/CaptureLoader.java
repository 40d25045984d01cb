/*
 * Collects the files in the capture directory that decode as images into a single Snapshot with id
 * -1 and the name "Capture". A missing or empty directory gives that Snapshot with no items.
 */
package app.album;

import android.graphics.BitmapFactory;
import app.session.Snapshot;
import capture.config.CaptureConstants;
import java.io.File;
import java.util.concurrent.Callable;

public final class CaptureLoader implements Callable {

    @Override // java.util.concurrent.Callable
    public final Object call() {
        Snapshot snapshot = new Snapshot(-1L, "Capture");
        File file = new File(CaptureConstants.CAPTURE);
        File[] listFiles = file.listFiles();
        if (file.exists() && listFiles != null && listFiles.length > 0) {
            // The loop walks backwards and inserts each path at index 0, so the kept paths end up
            // in the order listFiles returned them.
            for (int length = listFiles.length - 1; length > -1; length--) {
                String path = listFiles[length].getPath();
                BitmapFactory.Options options = new BitmapFactory.Options();
                // inJustDecodeBounds reads only the dimensions. A width or height of -1 means
                // decoding failed, so that file is skipped.
                options.inJustDecodeBounds = true;
                boolean z = false;
                BitmapFactory.decodeFile(path, options);
                if (options.outWidth != -1 && options.outHeight != -1) {
                    z = true;
                }
                if (z) {
                    snapshot.items.add(0, path);
                }
            }
        }
        return snapshot;
    }
}
