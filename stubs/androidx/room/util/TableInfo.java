// Stand-in for androidx.room.util.TableInfo: a table's columns, foreign keys and indices, either
// as Room expects them or as read from the open database (PRAGMA table_info, foreign_key_list,
// index_list), so the two can be compared when a database is opened.
package androidx.room.util;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;

public class TableInfo {
    public static final int CREATED_FROM_DATABASE = 2;

    public final String name;
    public final Map<String, Column> columns;
    public final Set<ForeignKey> foreignKeys;
    public final Set<Index> indices;

    /**
     * The maps and sets are stored as passed, unlike Room, which wraps them unmodifiable, so
     * callers here can still change them.
     */
    public TableInfo(String name, Map<String, Column> columns, Set<ForeignKey> foreignKeys, Set<Index> indices) {
        this.name = name;
        this.columns = columns;
        this.foreignKeys = foreignKeys;
        this.indices = indices;
    }

    public static TableInfo read(SupportSQLiteDatabase db, String table) {
        Map<String, Column> columns = new HashMap<>();
        try (Cursor c = db.query("PRAGMA table_info(`" + table + "`)")) {
            while (c.moveToNext()) {
                String name = c.getString(c.getColumnIndex("name"));
                columns.put(name, new Column(name, c.getString(c.getColumnIndex("type")), c.getInt(c.getColumnIndex("notnull")) != 0,
                        c.getInt(c.getColumnIndex("pk")), c.getString(c.getColumnIndex("dflt_value")), CREATED_FROM_DATABASE));
            }
        }
        Map<Integer, ForeignKeyBuilder> keys = new TreeMap<>();
        try (Cursor c = db.query("PRAGMA foreign_key_list(`" + table + "`)")) {
            while (c.moveToNext()) {
                int id = c.getInt(c.getColumnIndex("id"));
                ForeignKeyBuilder key = keys.get(id);
                if (key == null) {
                    key = new ForeignKeyBuilder(c.getString(c.getColumnIndex("table")), c.getString(c.getColumnIndex("on_delete")), c.getString(c.getColumnIndex("on_update")));
                    keys.put(id, key);
                }
                key.columns.put(c.getInt(c.getColumnIndex("seq")), new String[]{c.getString(c.getColumnIndex("from")), c.getString(c.getColumnIndex("to"))});
            }
        }
        Set<ForeignKey> foreignKeys = new HashSet<>();
        for (ForeignKeyBuilder key : keys.values()) {
            foreignKeys.add(key.build());
        }
        Set<Index> indices = new HashSet<>();
        List<String[]> indexRows = new ArrayList<>();
        try (Cursor c = db.query("PRAGMA index_list(`" + table + "`)")) {
            while (c.moveToNext()) {
                indexRows.add(new String[]{c.getString(c.getColumnIndex("name")), c.getString(c.getColumnIndex("origin")), c.getString(c.getColumnIndex("unique"))});
            }
        }
        for (String[] row : indexRows) {
            if (!"c".equals(row[1])) {
                continue;
            }
            List<String> cols = new ArrayList<>();
            List<String> orders = new ArrayList<>();
            try (Cursor c = db.query("PRAGMA index_xinfo(`" + row[0] + "`)")) {
                TreeMap<Integer, String[]> byPosition = new TreeMap<>();
                while (c.moveToNext()) {
                    if (c.getInt(c.getColumnIndex("cid")) >= 0) {
                        byPosition.put(c.getInt(c.getColumnIndex("seqno")), new String[]{c.getString(c.getColumnIndex("name")), c.getInt(c.getColumnIndex("desc")) > 0 ? "DESC" : "ASC"});
                    }
                }
                for (String[] col : byPosition.values()) {
                    cols.add(col[0]);
                    orders.add(col[1]);
                }
            }
            indices.add(new Index(row[0], "1".equals(row[2]), cols, orders));
        }
        return new TableInfo(table, columns, foreignKeys, indices);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TableInfo)) {
            return false;
        }
        TableInfo other = (TableInfo) o;
        if (!Objects.equals(name, other.name) || !Objects.equals(columns, other.columns) || !Objects.equals(foreignKeys, other.foreignKeys)) {
            return false;
        }
        return indices == null || other.indices == null || indices.equals(other.indices);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, columns, foreignKeys);
    }

    @Override
    public String toString() {
        return "TableInfo{name='" + name + "', columns=" + columns + ", foreignKeys=" + foreignKeys + ", indices=" + indices + '}';
    }

    /** One column: its type affinity decides equality, as in SQLite. */
    public static final class Column {
        public final String name;
        public final String type;
        public final boolean notNull;
        public final int primaryKeyPosition;
        public final String defaultValue;
        public final int createdFrom;
        public final int affinity;

        public Column(String name, String type, boolean notNull, int primaryKeyPosition, String defaultValue, int createdFrom) {
            this.name = name;
            this.type = type;
            this.notNull = notNull;
            this.primaryKeyPosition = primaryKeyPosition;
            this.defaultValue = defaultValue;
            this.createdFrom = createdFrom;
            this.affinity = affinity(type);
        }

        private static int affinity(String type) {
            if (type == null) {
                return 5;
            }
            String t = type.toUpperCase(Locale.US);
            if (t.contains("INT")) {
                return 3;
            }
            if (t.contains("CHAR") || t.contains("CLOB") || t.contains("TEXT")) {
                return 2;
            }
            if (t.contains("BLOB")) {
                return 5;
            }
            if (t.contains("REAL") || t.contains("FLOA") || t.contains("DOUB")) {
                return 4;
            }
            return 1;
        }

        /**
         * Column equality here ignores defaultValue and createdFrom, unlike Room's Column, which
         * also compares default values depending on which side was read from the database.
         */
        @Override
        public boolean equals(Object o) {
            if (!(o instanceof Column)) {
                return false;
            }
            Column other = (Column) o;
            return primaryKeyPosition == other.primaryKeyPosition && name.equals(other.name) && notNull == other.notNull && affinity == other.affinity;
        }

        @Override
        public int hashCode() {
            return Objects.hash(name, affinity, notNull, primaryKeyPosition);
        }

        @Override
        public String toString() {
            return "Column{name='" + name + "', type='" + type + "', notNull=" + notNull + ", primaryKeyPosition=" + primaryKeyPosition + ", defaultValue='" + defaultValue + "'}";
        }
    }

    /** One foreign key. */
    public static final class ForeignKey {
        public final String referenceTable;
        public final String onDelete;
        public final String onUpdate;
        public final List<String> columnNames;
        public final List<String> referenceColumnNames;

        public ForeignKey(String referenceTable, String onDelete, String onUpdate, List<String> columnNames, List<String> referenceColumnNames) {
            this.referenceTable = referenceTable;
            this.onDelete = onDelete;
            this.onUpdate = onUpdate;
            this.columnNames = columnNames;
            this.referenceColumnNames = referenceColumnNames;
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof ForeignKey)) {
                return false;
            }
            ForeignKey other = (ForeignKey) o;
            return referenceTable.equals(other.referenceTable) && onDelete.equals(other.onDelete) && onUpdate.equals(other.onUpdate)
                    && columnNames.equals(other.columnNames) && referenceColumnNames.equals(other.referenceColumnNames);
        }

        @Override
        public int hashCode() {
            return Objects.hash(referenceTable, onDelete, onUpdate, columnNames, referenceColumnNames);
        }

        @Override
        public String toString() {
            return "ForeignKey{referenceTable='" + referenceTable + "', onDelete='" + onDelete + "', onUpdate='" + onUpdate + "', columnNames=" + columnNames + ", referenceColumnNames=" + referenceColumnNames + '}';
        }
    }

    private static final class ForeignKeyBuilder {
        final String table;
        final String onDelete;
        final String onUpdate;
        final TreeMap<Integer, String[]> columns = new TreeMap<>();

        ForeignKeyBuilder(String table, String onDelete, String onUpdate) {
            this.table = table;
            this.onDelete = onDelete;
            this.onUpdate = onUpdate;
        }

        ForeignKey build() {
            List<String> from = new ArrayList<>();
            List<String> to = new ArrayList<>();
            for (String[] pair : columns.values()) {
                from.add(pair[0]);
                to.add(pair[1]);
            }
            return new ForeignKey(table, onDelete, onUpdate, from, to);
        }
    }

    /** One index. */
    public static final class Index {
        public final String name;
        public final boolean unique;
        public final List<String> columns;
        public final List<String> orders;

        public Index(String name, boolean unique, List<String> columns, List<String> orders) {
            this.name = name;
            this.unique = unique;
            this.columns = columns;
            this.orders = orders;
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof Index)) {
                return false;
            }
            Index other = (Index) o;
            return unique == other.unique && name.equals(other.name) && columns.equals(other.columns) && Objects.equals(orders, other.orders);
        }

        @Override
        public int hashCode() {
            return Objects.hash(name, unique, columns);
        }

        @Override
        public String toString() {
            return "Index{name='" + name + "', unique=" + unique + ", columns=" + columns + ", orders=" + orders + '}';
        }
    }
}
