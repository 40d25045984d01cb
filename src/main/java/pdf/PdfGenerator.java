package pdf;

import app.download.Downloader;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Fetches the PDF that the conversion service made of an uploaded document (the conversion key
 * and the address of its PDF) into a file, telling the listener how it goes.
 */
public final class PdfGenerator {

    /**
     * Writes the PDF at pdfUrl into path, on the calling thread; a failed or empty download leaves
     * no file and reports false.
     */
    public final void generate(String key, String pdfUrl, String path, Downloader.DownloadListener listener) {
        listener.onStart();
        File file = new File(path);
        boolean success = false;
        HttpURLConnection connection = null;
        try {
            if (pdfUrl == null || pdfUrl.isEmpty()) {
                throw new IllegalArgumentException("No PDF address for " + key);
            }
            File dir = file.getParentFile();
            if (dir != null) {
                dir.mkdirs();
            }
            connection = (HttpURLConnection) new URL(pdfUrl).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(30000);
            long total = connection.getContentLengthLong();
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                long done = 0;
                int n;
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                    done += n;
                    listener.onProgress(done, total);
                }
                success = done > 0;
            }
        } catch (Exception e) {
            success = false;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
            if (!success) {
                file.delete();
            }
        }
        listener.onFinish(success);
    }
}
