/*
 * Contract for saving QR code snapshots in bulk and for reading back those tied to one record id.
 */
package app.db;

import app.db.entity.QrCodeSnapshot;

import java.util.ArrayList;
import java.util.List;

public interface RecordElementDao {
    void insertRecordElements(List<QrCodeSnapshot> qrCodes);

    ArrayList getRecordElementsByRecord(String recordId);
}
