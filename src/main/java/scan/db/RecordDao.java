/*
 * Declares the reads and writes on the Record table. The default methods give shorter names for
 * three of the abstract methods.
 */
package scan.db;

import java.util.ArrayList;
import java.util.List;
import scan.model.Record2;

public interface RecordDao {
    ArrayList getAllRecords();

    void deleteAllRecords(List<Record2> list);

    void updateAllRecords(List<Record2> list);

    void insertRecord(Record2 record);

    ArrayList findRecordsByGroupId(String str);

    // The names the other screens use for the same queries.
    default ArrayList getAll() {
        return getAllRecords();
    }

    default ArrayList findByKey(String groupId) {
        return findRecordsByGroupId(groupId);
    }

    default void insert(Record2 record) {
        insertRecord(record);
    }
}
