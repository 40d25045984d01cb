package store;

import app.legacy.LegacyStore;
import scan.holder.HistoryHolder;
import scan.holder.ScanHolder;

/**
 * Store object that the scan models hold one of: the old database's tables (moved into the scan
 * records once, app/note/editor/ActionRunnable case 9), and the group and record tables of the
 * scan database.
 */
public final class RecordStore {
    public final LegacyStore legacy = new LegacyStore();
    public final HistoryHolder historyHolder = new HistoryHolder();
    public final ScanHolder scanHolder = new ScanHolder();
}
