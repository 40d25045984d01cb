/*
 * Forwards a download's finish result, boxed as a Boolean, to the emitter given at construction;
 * start and progress events are ignored.
 */
package app.action2;

import app.download.Downloader;

public final class ProgressCallbackAdapter implements Downloader.DownloadListener {
    public final nj.q_2 emitter;

    public ProgressCallbackAdapter(yj.a_2.a_3 emitter) {
        super();
        this.emitter = emitter;
    }

    @Override
    public final void onFinish(boolean success) {
        Boolean result = success;
        ((yj.a_2.a_3) this.emitter).b(result);
    }

    /**
     * Progress is dropped, so the emitter only ever sees the final result.
     */
    @Override
    public final void onProgress(long current, long total) {
    }

    @Override
    public final void onStart() {
    }
}
