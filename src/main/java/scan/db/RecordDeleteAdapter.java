/*
 * Supplies the DELETE statement and its binding for Record rows, matched by id alone.
 * RecordDaoImpl runs it through handleAll.
 */
package scan.db;

import app.callback3.EntityAdapterBase;
import com.landarix.scan.database.ScanDatabase;
import db.sqlite.SqlStatement;
import scan.model.Record2;

public final class RecordDeleteAdapter extends EntityAdapterBase {
    public RecordDeleteAdapter(ScanDatabase scanDatabase) {
        super(scanDatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `Record` WHERE `id` = ?";
    }

    @Override
    public final void bind(SqlStatement sqlStatement, Object obj) {
        // A null id binds NULL, which matches no row, so such a record is left in place.
        String str = ((Record2) obj).id;
        if (str == null) {
            sqlStatement.bindNull(1);
        } else {
            sqlStatement.bindString(1, str);
        }
    }
}
