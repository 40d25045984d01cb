package task;

import scan.db.RecordDao;
import scan.holder.ScanHolder;
import scan.model.Record2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Database work of the scan record screen, run off the main thread as a completable's action.
 * Kind 17: the records whose ids are in the selection are deleted.
 */
public final class CallableTask implements qj.a_2 {
    public final Object store;
    public final Object argument;
    public final int kind;

    public CallableTask(Object store, Object argument, int kind) {
        this.store = store;
        this.argument = argument;
        this.kind = kind;
    }

    @Override
    public void run() {
        Collection<?> ids = (Collection<?>) argument;
        RecordDao records = new ScanHolder().scans;
        List<Record2> doomed = new ArrayList<>();
        for (Object row : records.getAllRecords()) {
            if (ids.contains(((Record2) row).id)) {
                doomed.add((Record2) row);
            }
        }
        records.deleteAllRecords(doomed);
    }
}
