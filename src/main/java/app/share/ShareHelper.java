package app.share;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import app.function.Consumer2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Turns the pictures another app shared (content or file URIs) into files of this app's cache,
 * off the main thread, and hands the paths that could be read to the tool's callback on the main
 * thread; unreadable pictures are left out, so the callback may get fewer paths than URIs.
 */
public final class ShareHelper {
    public final Context context;

    public ShareHelper(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public final void prepare(Consumer2 callback, List uris) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            ArrayList<String> paths = copyAll(uris);
            main.post(() -> callback.accept(paths));
        }, "share-prepare").start();
    }

    public final ArrayList<String> copyAll(List uris) {
        ArrayList<String> paths = new ArrayList<>();
        if (uris == null) {
            return paths;
        }
        File dir = new File(context.getCacheDir(), "share");
        dir.mkdirs();
        for (int i = 0; i < uris.size(); i++) {
            Object item = uris.get(i);
            Uri uri = item instanceof Uri ? (Uri) item : Uri.parse(String.valueOf(item));
            if ("file".equals(uri.getScheme()) && uri.getPath() != null && new File(uri.getPath()).isFile()) {
                paths.add(uri.getPath());
                continue;
            }
            File out = new File(dir, System.currentTimeMillis() + "_" + i + ".jpg");
            try (InputStream in = context.getContentResolver().openInputStream(uri);
                 OutputStream os = new FileOutputStream(out)) {
                if (in == null) {
                    continue;
                }
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    os.write(buffer, 0, n);
                }
                paths.add(out.getAbsolutePath());
            } catch (Exception e) {
                out.delete();
            }
        }
        return paths;
    }
}
