package scan.data;

import com.landarix.scan.model.entity.Group;

import scan.model.Group2;
import store.GroupStore;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The scan groups as the group screens read them: every group of the scan database, turned into
 * the screens' Group entity.
 */
public final class GroupRepository {
    public final GroupStore store = new GroupStore();

    /** Reads every group when subscribed; the single hands on the list. */
    public nj.p_2<List<Group>> getGroupList() {
        return new single.CallableSingle<>((Callable<List<Group>>) () -> {
            List<Group> groups = new ArrayList<>();
            for (Object row : store.historyHolder.groupDao.getAllGroups()) {
                groups.add(new Group((Group2) row));
            }
            return groups;
        });
    }
}
