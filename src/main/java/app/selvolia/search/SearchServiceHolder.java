/*
 * Holds one EnlightenmentApi service, fetched from ApiClient when the holder is constructed and
 * kept in a public final field.
 */
package app.selvolia.search;

import app.enlightenment.EnlightenmentApi;
import app.network.ApiClient;

public final class SearchServiceHolder {

    public final EnlightenmentApi service;

    // ===========================================================
    // Constructors
    // ===========================================================

    public SearchServiceHolder() {
        service = ApiClient.getService(EnlightenmentApi.class);
    }
}
