/*
 * Supplies the INSERT OR ABORT statement for Record rows. The bind positions 1 to 4 follow the
 * column list: id, group_id, image_path, create_time.
 */
package scan.db;

import app.callback3.EntityAdapterBase;
import com.landarix.scan.database.ScanDatabase;
import db.sqlite.SqlStatement;
import scan.model.Record2;

public final class RecordInsertAdapter extends EntityAdapterBase {
    public RecordInsertAdapter(ScanDatabase scanDatabase) {
        super(scanDatabase);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR ABORT INTO `Record` (`id`,`group_id`,`image_path`,`create_time`) VALUES (?,?,?,?)";
    }

    @Override
    public final void bind(SqlStatement sqlStatement, Object obj) {
        // Each string field binds NULL when it is null. createTime is a primitive long, so it is
        // always bound as a number, for example 0 if it was never set.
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
    }
}
