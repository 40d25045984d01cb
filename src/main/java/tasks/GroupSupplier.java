/*
 * Reads every stored group from the group DAO, keeps each row whose id equals the id of a selected
 * Group in ids, and deletes the kept rows in one call.
 */
package tasks;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import com.landarix.scan.model.entity.Group;

import scan.model.Group2;
import store.GroupStore;

/**
 * Deletes the stored scan groups of the groups selected (kind 14), on whichever thread it is run.
 */
public final class GroupSupplier implements qj.a_2 {
    public final GroupStore cache;
    public final Collection ids;
    public final int kind;

    public GroupSupplier(GroupStore cache, Collection ids, int kind) {
        this.cache = cache;
        this.ids = ids;
        this.kind = kind;
    }

    @Override
    public final void run() {
        List<Group2> doomed = new ArrayList<>();
        for (Object item : cache.historyHolder.groupDao.getAllGroups()) {
            Group2 group = (Group2) item;
            // Each stored group is checked against the whole selection. An empty selection matches
            // nothing, and the cast fails if ids holds anything other than Group objects.
            if (ids.stream().anyMatch(selected -> ((Group) selected).id.equals(group.id))) {
                doomed.add(group);
            }
        }
        cache.historyHolder.groupDao.deleteAllGroups(doomed);
    }
}
