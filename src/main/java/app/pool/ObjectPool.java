package app.pool;

import storage.DaoPool;

/**
 * The old database's DAO holder under the name the web data store uses.
 */
public final class ObjectPool extends DaoPool {
    public ObjectPool(int kind) {
        super(kind);
    }
}
