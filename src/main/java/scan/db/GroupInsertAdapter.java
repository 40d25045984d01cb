/*
 * Supplies the INSERT OR ABORT statement and its binding for Group rows. GroupDaoImpl runs it
 * inside its own transaction.
 */
package scan.db;

import app.callback3.EntityAdapterBase;
import com.landarix.scan.database.ScanDatabase;
import db.sqlite.SqlStatement;
import scan.model.Group2;

public final class GroupInsertAdapter extends EntityAdapterBase {
    public GroupInsertAdapter(ScanDatabase scanDatabase) {
        super(scanDatabase);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR ABORT INTO `Group` (`id`,`name`) VALUES (?,?)";
    }

    /**
     * The positions 1 and 2 follow the column list in the INSERT, id then name. Reordering either
     * side without the other swaps the stored values.
     */
    @Override
    public final void bind(SqlStatement sqlStatement, Object obj) {
        Group2 group22 = (Group2) obj;
        String str = group22.id;
        if (str == null) {
            sqlStatement.bindNull(1);
        } else {
            sqlStatement.bindString(1, str);
        }
        String str2 = group22.name;
        if (str2 == null) {
            sqlStatement.bindNull(2);
        } else {
            sqlStatement.bindString(2, str2);
        }
    }
}
