package emitters;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;

import com.landarix.basiclib.manager.StorageManager;
import com.landarix.scan.model.entity.Record;
import com.landarix.scan.model.entity.ScanImageItem;

import java.util.concurrent.Callable;

import scan.batchprint.BatchPrintModel;
import scan.holder.ScanHolder;
import scan.image.ImageStore;
import scan.model.Record2;

/**
 * Kind 9: saves every edited scan page of the model to the album and keeps each as a scan record
 * (stored as ActionRunnable case 9 stores one); true when all were written to the album.
 */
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
    public Boolean call() throws Exception {
        boolean saved = true;
        for (ScanImageItem item : model.items) {
            if (item.isAddImage || item.image == null) continue;
            Bitmap page = item.image.renderedBitmap;
            saved &= StorageManager.saveToAlbum(owner, page) != null;
            Record record = new Record((String) null);
            record.imagePath = ImageStore.save(record.id, page);
            new ScanHolder().scans.insertRecord(new Record2(record));
        }
        // The records screen that opened the editor reloads (ScanEditActivity.ImageCaptureContract).
        ((Activity) owner).setResult(Activity.RESULT_OK, new Intent().putExtra("isSavedRecord", true));
        return saved;
    }
}
