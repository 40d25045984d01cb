package app.typefacepanel;

import app.download.Downloader;

import com.landarix.typeface.model.entity.TypefaceInfo;

/**
 * Follows a typeface download started from a style panel: progress to the emitter, then the
 * typeface is marked downloaded (or back to normal).
 */
public class PanelDownloadCallback implements Downloader.DownloadListener {
    public final TypefaceInfo info;
    public final xj.b_2.a_2 emitter;
    public final String path;

    public PanelDownloadCallback(TypefaceInfo info, xj.b_2.a_2 emitter, String path) {
        this.info = info;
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
        if (success) {
            emitter.onComplete();
        } else {
            emitter.onError(new java.io.IOException("typeface download failed: " + info.id));
        }
    }
}
