/*
 * Copies the content behind one URI into the app cache folder. It returns the copy's absolute
 * path, or null when the name query yields no cursor or the copy fails. DocumentPicker runs one
 * instance per URI on its thread pool, so get() runs off the caller's thread.
 */
package app.document.picker;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;

import androidx.activity.o_2;

import com.landarix.basiclib.manager.StorageManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.function.Supplier;

public final class CopyUriToCache implements Supplier {

    public final DocumentPicker picker;
    public final Uri uri;

    public CopyUriToCache(DocumentPicker documentPicker, Uri uri) {
        super();
        this.picker = documentPicker;
        this.uri = uri;
    }

    @Override
    public final Object get() {
        String name;
        ContentResolver cr = o_2.a.getContentResolver();
        // Only the display name column is requested, which is why it is read at index 0 below.
        Cursor cursor = cr.query(this.uri, new String[]{"_display_name"}, null, null, null, null);
        if (cursor != null) {
            cursor.moveToFirst();
            int index = 0;
            name = cursor.getString(index);
            cursor.close();
            String root = StorageManager.rootPath;
            File fa = new File(o_2.a.getCacheDir(), StorageManager.cacheFolder);
            // Creates the cache folder on first use; mkdirs also creates any missing parent
            // folders.
            if (!fa.exists()) {
                fa.mkdirs();
            }
            // only the last path segment of the display name is used, so the copy stays in the cache folder
            File fb = new File(fa, new File(name).getName());
            try (InputStream in = cr.openInputStream(this.uri);
                 FileOutputStream out = new FileOutputStream(fb)) {
                byte[] buffer = new byte[1024];
                while (true) {
                    // read returns -1 at the end of the stream, which ends the loop; each pass
                    // moves at most 1024 bytes.
                    int len = in.read(buffer);
                    if (len <= 0) {
                        break;
                    }
                    out.write(buffer, 0, len);
                }
                String ab = fb.getAbsolutePath();
                return ab;
            } catch (IOException ie) {
                // On failure the error is only printed, and control falls through to return null.
                ie.printStackTrace();
            }
        }
        name = null;
        return name;
    }
}
