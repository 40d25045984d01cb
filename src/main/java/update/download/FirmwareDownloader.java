package update.download;

import java.io.File;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import h7.b_2;

/**
 * Downloads firmware files; taskMap holds the downloads still running, by URL, so they can be
 * cancelled.
 */
public final class FirmwareDownloader {

    public final Map<String, b_2> taskMap = new ConcurrentHashMap<>();

    /** Downloads url into file; done hears true once the whole file is there. */
    public void download(String url, File file, h0.a_2<Boolean> done) {
        b_2 task = new b_2(url, file, (t, success) -> {
            taskMap.remove(t.url, t);
            done.accept(success);
        });
        taskMap.put(url, task);
        task.enqueue();
    }
}
