// Stand-in for the download library's DownloadTask (OkDownload) under its short name: one URL
// downloaded into one file on a worker thread, cancellable; the dispatcher (m7.c_2) runs it.
package h7;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class b_2 {

    /** Hears how the download ended: true with the whole file written, false otherwise. */
    public interface Listener {
        void onEnd(b_2 task, boolean success);
    }

    public final String url;
    public final File file;
    public final Listener listener;
    volatile boolean canceled;
    volatile Thread worker;

    public b_2(String url, File file, Listener listener) {
        this.url = url;
        this.file = file;
        this.listener = listener;
    }

    /** Queues the task on the shared dispatcher. */
    public void enqueue() {
        d_2.a().a.enqueue(this);
    }

    public void cancel() {
        canceled = true;
        Thread t = worker;
        if (t != null) {
            t.interrupt();
        }
    }

    /** Downloads on the calling thread (the dispatcher's worker). */
    public void run() {
        worker = Thread.currentThread();
        boolean ok = false;
        HttpURLConnection connection = null;
        try {
            File parent = file.getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            if (connection.getResponseCode() / 100 == 2) {
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while (!canceled && (n = in.read(buffer)) > 0) {
                        out.write(buffer, 0, n);
                    }
                }
                ok = !canceled;
            }
        } catch (IOException | RuntimeException e) {
            ok = false;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
        if (!ok) {
            file.delete();
        }
        d_2.a().a.finished(this);
        if (listener != null) {
            listener.onEnd(this, ok);
        }
    }
}
