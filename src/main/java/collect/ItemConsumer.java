package collect;

import scanGallery.RecordAdapter;

import java.util.function.Consumer;

/** A record moved to another group (kind 2): the row at its index shows its new group name. */
public final class ItemConsumer implements Consumer<Object> {
    public final RecordAdapter adapter;
    public final int kind;

    public ItemConsumer(RecordAdapter adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public void accept(Object index) {
        adapter.notifyItemChanged((Integer) index, 1);
    }
}
