package app.storage;

/** A stored cache entry that CacheOwner.Entry restores its timestamp and sequence from. */
public interface CacheRecord {
    /** Reads the record from its store; the getters answer after this. */
    void load();

    long getTimestamp();

    long getSequence();
}
