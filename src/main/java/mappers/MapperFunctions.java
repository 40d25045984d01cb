package mappers;

import com.landarix.scan.model.entity.ScanImageItem;
import com.landarix.yxslib.util.ImageUtil;

import java.util.Collections;

import imagedata.ScanImageData;
import reactive.Flowable;

/** Kind 9: loads an item's source picture from its path when it is not in memory yet. */
public final class MapperFunctions implements qj.e_2<Object, Object> {
    public final int kind;

    public MapperFunctions(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object o) {
        ScanImageItem item = (ScanImageItem) o;
        ScanImageData image = item.image;
        if (image.bitmap == null && image.path != null) {
            image.bitmap = ImageUtil.loadBitmap(image.path);
        }
        return Flowable.fromIterable(Collections.singletonList(item));
    }
}
