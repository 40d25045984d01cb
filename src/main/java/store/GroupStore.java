package store;

import scan.holder.HistoryHolder;

/**
 * The scan groups' store that the scan models hold one of: its history holder reaches the group
 * table of the scan database.
 */
public final class GroupStore {
    public final HistoryHolder historyHolder = new HistoryHolder();
}
