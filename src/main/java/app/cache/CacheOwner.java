/*
 * Owns an EntryCache of page entries and acts as its factory. Each Entry holds a page id, an
 * atomic sequence and nullable flags that restoreFrom fills from a stored CacheRecord without
 * overwriting flags already set.
 */
package app.cache;

import app.storage.CacheRecord;

import java.util.concurrent.atomic.AtomicLong;

public final class CacheOwner implements EntryCache.Factory<CacheOwner.Entry> {
    public final EntryCache<Entry> cache = new EntryCache<>(this);
    public Options options;

    public interface Options {
    }

    public static final class Entry implements EntryCache.Keyed {
        public final int pageId;
        public final AtomicLong sequence = new AtomicLong();
        public volatile Boolean enabled;
        public long timestamp;
        public Boolean paused;
        public Boolean hasRecords;

        public Entry(int pageId) {
            this.pageId = pageId;
        }

        /**
         * Loads the record before reading it, then copies the timestamp and sequence. For example,
         * a stored sequence of 3 makes hasRecords true unless it was set earlier, while paused
         * defaults to false and enabled to true.
         */
        public final void restoreFrom(CacheRecord record) {
            record.load();
            timestamp = record.getTimestamp();
            sequence.set(record.getSequence());
            if (paused == null) paused = false;
            if (hasRecords == null) hasRecords = sequence.get() > 0;
            if (enabled == null) enabled = true;
        }
    }
}
