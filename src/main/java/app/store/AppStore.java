/*
 * Holds state that other code reads: a MaterialApi service from ApiClient, exposed under two field
 * names, and static fields for a cache map, the tattoo material categories and a pending name.
 */
package app.store;

import app.network.ApiClient;
import com.landarix.material.model.entity.TattooMaterialCategory;
import java.util.HashMap;
import java.util.List;
import material.api.MaterialApi;

public final class AppStore {
    public final MaterialApi repository = ApiClient.getService(MaterialApi.class);
    /** The same service under the name the material viewers read. */
    public final MaterialApi api = repository;
    public static final HashMap cache = new HashMap();
    public static List<TattooMaterialCategory> tattooCategories;
    public static String pendingName;
}
