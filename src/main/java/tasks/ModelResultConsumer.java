package tasks;

import java.util.List;

import scan.batchprint.RecordGroupModel;

/** Keeps what a scan record task loaded in the model (kind 13: the groups, 14: the records), then tells the screen. */
public final class ModelResultConsumer implements qj.d_2<Object> {
    public final RecordGroupModel model;
    public final callback.Consumer2 callback;
    public final int kind;

    public ModelResultConsumer(RecordGroupModel model, callback.Consumer2 callback, int kind) {
        this.model = model;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void accept(Object result) {
        if (kind == 13) {
            model.groups = (List) result;
        } else {
            model.records = (List) result;
        }
        callback.accept(Boolean.TRUE);
    }
}
