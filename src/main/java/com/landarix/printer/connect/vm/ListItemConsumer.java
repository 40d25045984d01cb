package com.landarix.printer.connect.vm;

import com.landarix.scan.model.entity.ScanImageItem;

import java.util.function.Consumer;

/** Kind 2: lets go of a scan item's pictures when its screen closes. */
public final class ListItemConsumer implements Consumer<ScanImageItem> {
    public final int kind;

    public ListItemConsumer(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(ScanImageItem item) {
        if (item.image != null) {
            item.image.bitmap = null;
            item.image.renderedBitmap = null;
        }
    }
}
