/*
 * Exposes the record DAO taken from the ScanDatabase singleton at construction.
 */
package scan.holder;

import com.landarix.scan.database.ScanDatabase;
import scan.db.RecordDao;

public final class ScanHolder {
    public final RecordDao scans;

    public ScanHolder() {
        scans = ScanDatabase.getInstance().getRecordDao();
    }
}
