package app.download;

/**
 * File downloads (the printer firmware): what a download tells its listener.
 */
public final class Downloader {

    private Downloader() {
    }

    /** Hears a download start, advance (bytes so far of total) and end. */
    public interface DownloadListener {
        void onStart();

        void onProgress(long progress, long total);

        void onFinish(boolean success);
    }
}
