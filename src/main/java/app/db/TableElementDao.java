/*
 * Declares lookup of TableSnapshot rows by record id and batch insertion of them.
 */
package app.db;

import java.util.ArrayList;
import java.util.List;

import app.db.entity.TableSnapshot;

public interface TableElementDao {
    ArrayList findByRecordId(String recordId);
    void insertAll(List<TableSnapshot> snapshots);
}
