package compression;

import android.graphics.Bitmap;

import androidx.activity.o_2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.UUID;

/**
 * Writes a picture as a JPEG of the given quality (0-100) into a new file of the app's cache, and
 * returns that file's path (null when it cannot be written).
 */
public final class BitmapCompressor {

    private BitmapCompressor() {
    }

    public static String compress(int quality, Bitmap bitmap) {
        File dir = new File(o_2.a.getCacheDir(), "compress");
        dir.mkdirs();
        File file = new File(dir, UUID.randomUUID() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
            return file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
