/*
 * Declares lookup of TextSnapshot rows by record id and batch insertion of them.
 */
package app.db;

import java.util.ArrayList;
import java.util.List;

import app.db.entity.TextSnapshot;

public interface GraphicElementDao {
    ArrayList findByRecordId(String recordId);
    void insertAll(List<TextSnapshot> snapshots);
}
