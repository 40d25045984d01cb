package app.typeface;

import app.download.Downloader;

import com.landarix.typeface.model.entity.TypefaceInfo;

/**
 * Follows a typeface download: the progress goes to the emitter, and at the end the typeface is
 * marked downloaded (or back to normal) and the result reported.
 */
public final class TypefaceDownloadCallback implements Downloader.DownloadListener {
    public final TypefaceInfo info;
    public final TypefaceViewModel viewModel;
    public final xj.b_2.a_2 emitter;
    public final String path;

    public TypefaceDownloadCallback(TypefaceInfo info, TypefaceViewModel viewModel, xj.b_2.a_2 emitter, String path) {
        this.info = info;
        this.viewModel = viewModel;
        this.emitter = emitter;
        this.path = path;
    }

    @Override
    public void onStart() {
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onProgress(long progress, long total) {
        if (total > 0) {
            emitter.onNext((float) progress / total);
        }
    }

    @Override
    public void onFinish(boolean success) {
        info.state = success ? TypefaceInfo.STATE.DOWNLOADED : TypefaceInfo.STATE.NORMAL;
        viewModel.resultChanges.setValue(success);
        if (success) {
            emitter.onComplete();
        } else {
            emitter.onError(new java.io.IOException("typeface download failed: " + info.id));
        }
    }
}
