/*
 * Finds cached entries by the page id in a PageKey. It checks one remembered entry first and then
 * falls back to the sparse array.
 */
package app.cache;

import android.util.SparseArray;

import app.paging.PageKey;

public final class EntryCache<T extends EntryCache.Keyed> {
    public final Factory<T> factory;
    public final SparseArray<T> entries = new SparseArray<>();
    public volatile CacheOwner.Entry last;

    public EntryCache(Factory<T> factory) {
        this.factory = factory;
    }

    public final Keyed find(PageKey key) {
        int pageId = key.id;
        T t = null;
        // The most recently used entry is checked before the sparse array
        synchronized (this) {
            // Only the check of last is synchronized on this cache. A miss in both places returns
            // null.
            if (last != null && last.pageId == pageId) t = (T) last;
        }
        if (t == null) {
            t = entries.get(pageId);
        }
        return t;
    }

    public interface Factory<T extends EntryCache.Keyed> {
    }

    public interface Keyed {
    }
}
