package scan.image;

import android.graphics.Bitmap;

import com.landarix.basiclib.manager.StorageManager;
import com.landarix.yxslib.util.FileUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The folder of the scan records' images; each image is stored under its record id.
 */
public final class ImageStore {
    public static final String dir = StorageManager.getDirectory("scanImage");

    private ImageStore() {
    }

    /** Writes the bitmap as a PNG named key and returns its path. */
    public static String save(String key, Bitmap bitmap) throws IOException {
        String path = FileUtil.joinPaths(dir, key);
        try (FileOutputStream out = new FileOutputStream(new File(path))) {
            if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                throw new IOException("could not write " + path);
            }
        }
        return path;
    }
}
