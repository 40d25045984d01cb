package support;

import com.landarix.scan.model.entity.Record;

import scan.batchprint.RecordGroupModel;

import java.util.ArrayList;
import java.util.List;

/**
 * End of the scan record delete (kind 10): the deleted records leave the model's list, the
 * selection is emptied, and the callback gets the list positions they had, highest first.
 */
public final class BoundConsumer implements qj.a_2 {
    public final RecordGroupModel model;
    public final h0.a_2<Object> callback;
    public final int kind;

    public BoundConsumer(RecordGroupModel model, h0.a_2 callback, int kind) {
        this.model = model;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        List<Integer> removed = new ArrayList<>();
        List<Record> records = model.records;
        for (int i = records.size() - 1; i >= 0; i--) {
            if (model.selectedRecordIds.contains(records.get(i).id)) {
                records.remove(i);
                removed.add(i);
            }
        }
        model.selectedRecordIds.clear();
        callback.accept(removed);
    }
}
