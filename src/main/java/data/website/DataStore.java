/*
 * Holds an ObjectPool built with 5 and a WebRepository, both created per DataStore instance.
 */
package data.website;

import app.pool.ObjectPool;
import web.cache.WebRepository;

public final class DataStore {
    public final ObjectPool pool = new ObjectPool(5);
    public final WebRepository dao = new WebRepository();
}
