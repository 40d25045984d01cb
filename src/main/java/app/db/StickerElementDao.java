/*
 * Declares lookup of StickerSnapshot rows by record id and batch insertion of them.
 */
package app.db;

import java.util.ArrayList;
import java.util.List;

import app.db.entity.StickerSnapshot;

public interface StickerElementDao {
    ArrayList findByRecordId(String recordId);
    void insertAll(List<StickerSnapshot> snapshots);
}
