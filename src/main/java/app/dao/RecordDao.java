/*
 * Declares lookups and deletes for records and for the image, QR code, table and text rows linked
 * to a record id.
 */
package app.dao;

import java.util.ArrayList;
import java.util.List;

import app.entity.TimedCount;

public interface RecordDao {

    public TimedCount findRecordById(long id);

    void deleteRecord(TimedCount record);

    void deleteRecords(List<TimedCount> records);

    ArrayList findAllRecords();

    ArrayList findImages(long recordID);

    ArrayList findQrCodes(long recordID);

    ArrayList findTables(long recordID);

    ArrayList findTexts(long recordID);

}
