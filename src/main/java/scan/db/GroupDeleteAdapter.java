/*
 * Supplies the DELETE statement and its binding for Group rows. GroupDaoImpl runs it through
 * handleAll, and rows are matched by id alone.
 */
package scan.db;

import app.callback3.EntityAdapterBase;
import com.landarix.scan.database.ScanDatabase;
import db.sqlite.SqlStatement;
import scan.model.Group2;

public final class GroupDeleteAdapter extends EntityAdapterBase {
    public GroupDeleteAdapter(ScanDatabase scanDatabase) {
        super(scanDatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `Group` WHERE `id` = ?";
    }

    @Override
    public final void bind(SqlStatement sqlStatement, Object obj) {
        String str = ((Group2) obj).id;
        // A null id binds NULL, and `id` = NULL matches no row, so such a group is not deleted.
        if (str == null) {
            sqlStatement.bindNull(1);
        } else {
            sqlStatement.bindString(1, str);
        }
    }
}
