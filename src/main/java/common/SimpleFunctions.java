package common;

import android.util.Log;

import com.landarix.scan.model.entity.ScanImageItem;

/**
 * Small functions of the scan edit streams: kind 11 logs a failed task, kind 13 lets through only
 * the items that hold a picture (not the "add" tile).
 */
public final class SimpleFunctions implements qj.d_2<Throwable>, qj.f_2<Object> {
    public final int kind;

    public SimpleFunctions(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Throwable error) {
        Log.e("ScanEdit", "task failed", error);
    }

    @Override
    public boolean test(Object o) {
        ScanImageItem item = (ScanImageItem) o;
        return !item.isAddImage && item.image != null;
    }
}
