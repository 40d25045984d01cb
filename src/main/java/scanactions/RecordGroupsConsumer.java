package scanactions;

import com.landarix.scan.view.activity.ScanRecordActivity;

/** The scan record screen's groups arrived: the group list shows them and the records are fetched. */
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
            activity.folderAdapter.groups = activity.recordViewModel.groups;
            activity.folderAdapter.notifyDataSetChanged();
            activity.fetchRecords();
        }
    }
}
