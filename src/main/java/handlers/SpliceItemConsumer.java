package handlers;

import app.image.splice.SpliceModeFragment;
import com.landarix.image.multi.model.entity.SpliceItem;

import java.util.function.Consumer;

/**
 * Applied to each picture of the splice list, by kind: 1 the picture's row bitmap is made again
 * from its current image (after the pictures were processed).
 */
public final class SpliceItemConsumer implements Consumer<Object> {
    public final SpliceModeFragment fragment;
    public final int kind;

    public SpliceItemConsumer(SpliceModeFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void accept(Object item) {
        fragment.refreshItemBitmap((SpliceItem) item);
    }
}
