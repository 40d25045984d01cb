/*
 * Download listener that ignores start and progress events and passes only the finish outcome to
 * its callback's onResult. delegate holds that ProgressCallback typed as a Callback and is cast
 * back on finish.
 */
package update.progress;

import app.call.Callback;
import app.download.Downloader;
import app.observable.Observable;

public final class ProgressForwarder implements Downloader.DownloadListener {
    public final Callback delegate;

    public ProgressForwarder(Observable.ProgressCallback callback) {
        this.delegate = callback;
    }

    @Override
    public final void onStart() {}

    @Override
    public final void onProgress(long progress, long total) {}

    @Override
    public final void onFinish(boolean success) {
        ((Observable.ProgressCallback) delegate).onResult(success);
    }
}
