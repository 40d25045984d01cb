package typefacestore;

import com.landarix.basiclib.manager.StorageManager;

/**
 * Where downloaded typefaces are kept: one file a typeface, named by its id.
 */
public final class TypefacePaths {
    public static final String DOWNLOAD_DIR = StorageManager.getFilesDir("typeface");

    private TypefacePaths() {
    }
}
