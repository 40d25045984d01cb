package adapt;

import scanGallery.RecordAdapter;

import java.util.function.Consumer;

/** A record moved to another group (kind 2): the row at its index shows it no longer selected. */
public final class ItemAction implements Consumer<Object> {
    public final RecordAdapter adapter;
    public final int kind;

    public ItemAction(RecordAdapter adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public void accept(Object index) {
        adapter.notifyItemChanged((Integer) index, 2);
    }
}
