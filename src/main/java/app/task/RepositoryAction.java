package app.task;

import com.landarix.scan.model.entity.Record;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import scan.data.GroupRepository;
import scan.db.RecordDao;
import scan.holder.ScanHolder;
import scan.model.Record2;

/**
 * The scan record screen's move, run off the main thread as a completable's action: the selected
 * records (Record entities or their ids) get the group id in the scan database.
 */
public final class RepositoryAction implements qj.a_2 {
    public final GroupRepository repository;
    public final Collection<?> selection;
    public final String groupId;
    public final int kind;

    public RepositoryAction(GroupRepository repository, Collection<?> selection, String groupId, int kind) {
        this.repository = repository;
        this.selection = selection;
        this.groupId = groupId;
        this.kind = kind;
    }

    @Override
    public void run() {
        Set<Object> ids = new HashSet<>();
        for (Object item : selection) {
            ids.add(item instanceof Record ? ((Record) item).id : item);
        }
        RecordDao records = new ScanHolder().scans;
        List<Record2> moved = new ArrayList<>();
        for (Object row : records.getAllRecords()) {
            Record2 record = (Record2) row;
            if (ids.contains(record.id)) {
                record.groupId = groupId;
                moved.add(record);
            }
        }
        records.updateAllRecords(moved);
    }
}
