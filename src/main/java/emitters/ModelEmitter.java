package emitters;

import android.graphics.Bitmap;

import com.landarix.basiclib.manager.StorageManager;
import com.landarix.scan.model.entity.ScanImageItem;

import java.util.concurrent.Callable;

import scan.batchprint.BatchPrintModel;

/** Kind 9: saves every edited scan page of the model to the album; true when all were written. */
public final class ModelEmitter implements Callable<Boolean> {
    public final BatchPrintModel model;
    public final Object owner;
    public final int kind;

    public ModelEmitter(BatchPrintModel model, Object owner, int kind) {
        this.model = model;
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Boolean call() {
        boolean saved = true;
        for (ScanImageItem item : model.items) {
            if (item.isAddImage || item.image == null) continue;
            Bitmap page = item.image.renderedBitmap != null ? item.image.renderedBitmap : item.image.bitmap;
            saved &= StorageManager.saveToAlbum(owner, page) != null;
        }
        return saved;
    }
}
