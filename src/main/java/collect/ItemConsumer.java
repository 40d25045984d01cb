package collect;

import com.landarix.scan.model.entity.Record;

import scanGallery.RecordAdapter;

import java.util.function.Consumer;

/**
 * A record moved to another group (kind 2): its row in the shown group is announced as removed.
 * The record itself leaves the list through adapt.ItemAction afterwards.
 */
public final class ItemConsumer implements Consumer<Object> {
    public final RecordAdapter adapter;
    public final int kind;

    public ItemConsumer(RecordAdapter adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public void accept(Object record) {
        int index = adapter.records.indexOf((Record) record);
        if (index >= 0) {
            adapter.notifyItemRemoved(index);
        }
    }
}
