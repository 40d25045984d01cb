package app.viewer.material;

import android.graphics.Bitmap;

import com.landarix.basiclib.manager.StorageManager;

import java.util.concurrent.Callable;

/**
 * Background work of the viewer, by kind: 0 saves the bitmap into the album and tells whether a
 * file was written.
 */
public final class ResultCallback implements Callable<Boolean> {
    public final MaterialViewerActivity host;
    public final Bitmap bitmap;
    public final int kind;

    public ResultCallback(MaterialViewerActivity host, Bitmap bitmap, int kind) {
        this.host = host;
        this.bitmap = bitmap;
        this.kind = kind;
    }

    @Override
    public Boolean call() {
        return StorageManager.saveToAlbum(host, bitmap) != null;
    }
}
