/*
 * Holds the group DAO from the ScanDatabase singleton; history and groupDao are the same instance
 * under two names.
 */
package scan.holder;

import com.landarix.scan.database.ScanDatabase;
import scan.db.GroupDao;

public final class HistoryHolder {
    public final GroupDao history;

    public final GroupDao groupDao;

    public HistoryHolder() {
        history = ScanDatabase.getInstance().getGroupDao();
        groupDao = history;
    }
}
