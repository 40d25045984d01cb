/*
 * Moves one record into a group: sets its groupId, then adds its index in the model's records list
 * to the shared indexes list. indexOf uses equals and gives -1 when the record is absent; a null
 * records list throws NullPointerException.
 */
package scan.batchprint;

import com.landarix.scan.model.entity.Record;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public final class RecordGroupConsumer implements Consumer {
    public final RecordGroupModel model;
    public final String groupId;
    public final List indexes;

    public RecordGroupConsumer(final RecordGroupModel model, final String groupId, final ArrayList indexes) {
        this.model = model;
        this.groupId = groupId;
        this.indexes = indexes;
    }

    public final void accept(final Object o) {
        final Record record = (Record) o;
        record.groupId = this.groupId;
        final Integer n = this.model.records.indexOf(record);
        this.indexes.add(n);
    }
}
