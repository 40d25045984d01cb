// Stand-in for androidx.room.util.TableInfo under the name the older generated databases use;
// Column, ForeignKey and Index are androidx.room.util.TableInfo's.
package tables;

import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.Map;
import java.util.Set;

public class TableInfo extends androidx.room.util.TableInfo {
    public TableInfo(String name, Map<String, Column> columns, Set<ForeignKey> foreignKeys, Set<Index> indices) {
        super(name, columns, foreignKeys, indices);
    }

    public static TableInfo read(SupportSQLiteDatabase db, String table) {
        androidx.room.util.TableInfo found = androidx.room.util.TableInfo.read(db, table);
        return new TableInfo(found.name, found.columns, found.foreignKeys, found.indices);
    }
}
