package scanactions;

import app.scan.listener.ScanRecordResultConsumer;

import com.landarix.scan.view.activity.ScanRecordActivity;

/** The scan record screen's groups arrived: the group list and the record rows show them, and the records are fetched. */
public final class RecordGroupsConsumer implements callback.Consumer2<Object> {
    public final ScanRecordActivity activity;
    public final int kind;

    public RecordGroupsConsumer(ScanRecordActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void accept(Object loaded) {
        activity.hideProgress();
        if (Boolean.TRUE.equals(loaded)) {
            // The record rows name their groups from the same list.
            activity.recordAdapter.groups = activity.recordViewModel.groups;
            // The folder list (or the empty-folder text) shows them, and the records are fetched.
            new ScanRecordResultConsumer(activity, kind).accept(loaded);
        }
    }
}
