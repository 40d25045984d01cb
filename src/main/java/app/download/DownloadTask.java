package app.download;

import java.io.File;

/**
 * A downloaded update file waiting to be installed (the update screen keeps it while it runs).
 */
public final class DownloadTask {

    public final File file;

    public DownloadTask(File file) {
        this.file = file;
    }
}
