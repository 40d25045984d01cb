/*
 * Turns a confirmed delete on the scan record screen into a background database delete tied to the
 * activity's lifecycle, then clears the selection and reloads the records.
 */
package scanactions;

import com.landarix.scan.database.ScanDatabase;
import com.landarix.scan.model.entity.Record;
import com.landarix.scan.view.activity.ScanRecordActivity;

import java.util.ArrayList;
import java.util.List;

import rxlife.RxLifecycle;

import scan.model.Record2;

import schedulers.Schedulers;

import singles.SingleFromCallable;

/**
 * The scan record screen's delete confirmation: a confirmed delete removes the selected records on
 * the io scheduler, then reloads them.
 */
public final class RecordDeleteCallback implements h0.a_2<Boolean> {
    public final ScanRecordActivity activity;
    public final int kind;

    public RecordDeleteCallback(ScanRecordActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void accept(Boolean confirmed) {
        // Null and false both stop here, so only an explicit confirmation deletes anything.
        if (!Boolean.TRUE.equals(confirmed)) return;
        // The rows go into a new list before the task runs, so clearing the selection later does
        // not change what is deleted.
        List<Record2> removed = new ArrayList<>();
        for (Object record : activity.recordViewModel.selectedRecordIds) {
            removed.add(new Record2((Record) record));
        }
        // Returns true only so the single has a value to emit.
        new SingleFromCallable<>((java.util.concurrent.Callable<Boolean>) () -> {
            ScanDatabase.getInstance().getRecordDao().deleteAllRecords(removed);
            return true;
        }).subscribeOn(Schedulers.IO).compose(RxLifecycle.bindActivity(activity)).subscribeSuccess((h0.a_2<Boolean>) done -> {
            activity.recordViewModel.selectedRecordIds.clear();
            activity.fetchRecords();
        });
    }
}
