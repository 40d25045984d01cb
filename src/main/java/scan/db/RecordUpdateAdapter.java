/*
 * Supplies the UPDATE OR ABORT statement for Record rows. It writes all four columns and selects
 * the row by its id.
 */
package scan.db;

import app.callback3.EntityAdapterBase;
import com.landarix.scan.database.ScanDatabase;
import db.sqlite.SqlStatement;
import scan.model.Record2;

public final class RecordUpdateAdapter extends EntityAdapterBase {
    public RecordUpdateAdapter(ScanDatabase scanDatabase) {
        super(scanDatabase);
    }

    @Override
    public final String createQuery() {
        return "UPDATE OR ABORT `Record` SET `id` = ?,`group_id` = ?,`image_path` = ?,`create_time` = ? WHERE `id` = ?";
    }

    @Override
    public final void bind(SqlStatement sqlStatement, Object obj) {
        // Positions 1 to 4 fill the SET list in column order, and position 5 fills the WHERE
        // clause.
        Record2 record22 = (Record2) obj;
        String str = record22.id;
        if (str == null) {
            sqlStatement.bindNull(1);
        } else {
            sqlStatement.bindString(1, str);
        }
        String str2 = record22.groupId;
        if (str2 == null) {
            sqlStatement.bindNull(2);
        } else {
            sqlStatement.bindString(2, str2);
        }
        String str3 = record22.imagePath;
        if (str3 == null) {
            sqlStatement.bindNull(3);
        } else {
            sqlStatement.bindString(3, str3);
        }
        sqlStatement.bindLong(4, record22.createTime);
        // The id is bound twice, once as the new value and once as the key, so this statement can
        // never change a record's id. A null id matches no row.
        String str4 = record22.id;
        if (str4 == null) {
            sqlStatement.bindNull(5);
        } else {
            sqlStatement.bindString(5, str4);
        }
    }
}
