package scanactions;

import com.landarix.scan.database.ScanDatabase;
import com.landarix.scan.model.entity.Record;
import com.landarix.scan.view.activity.ScanRecordActivity;

import java.util.ArrayList;
import java.util.List;

import scan.model.Record2;

/** The scan record screen's delete confirmation: a confirmed delete removes the selected records and reloads them. */
public final class RecordDeleteCallback implements h0.a_2<Boolean> {
    public final ScanRecordActivity activity;
    public final int kind;

    public RecordDeleteCallback(ScanRecordActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void accept(Boolean confirmed) {
        if (!Boolean.TRUE.equals(confirmed)) return;
        List<Record2> removed = new ArrayList<>();
        for (Object record : activity.recordViewModel.selectedRecordIds) {
            removed.add(new Record2((Record) record));
        }
        ScanDatabase.getInstance().getRecordDao().deleteAllRecords(removed);
        activity.recordViewModel.selectedRecordIds.clear();
        activity.fetchRecords();
    }
}
