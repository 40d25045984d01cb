/*
 * Builds material-list search requests. Two id lists are joined into comma-separated strings and
 * passed to the service's getMaterialListByOption call. The call is wrapped by
 * ApiTransforms.toObservable and paired with a new KeyedArrayList. The service is fetched from
 * ApiClient once, in the constructor. getMaterialGroups and filtrate both hand their arguments to
 * createSearchRequest unchanged.
 */
package app.selvolia.search;

import android.text.TextUtils;

import collect.KeyedArrayList;

import app.enlightenment.EnlightenmentApi;

import java.util.List;

import app.network.ApiClient;
import app.network.ApiTransforms;

import reactive.KeyedPair;
import reactive.KeyedSource;

public final class SearchRequestFactory {

    public final EnlightenmentApi service;

    // ===========================================================
    // Constructors
    // ===========================================================

    /** The same service, under the name the enlightenment screens read. */
    public final EnlightenmentApi api;

    public SearchRequestFactory() {
        service = ApiClient.getService(EnlightenmentApi.class);
        // api holds the same reference as service, not a second client.
        api = service;
    }

    /** The material groups of the chosen types and classes (MaterialThemeActivity). */
    public final KeyedPair getMaterialGroups(List typeIds, List classifyIds) {
        return createSearchRequest(typeIds, classifyIds);
    }

    /** The filter result of the chosen types and classes (FiltrateResultActivity). */
    public final KeyedPair filtrate(List typeIds, List classifyIds) {
        return createSearchRequest(typeIds, classifyIds);
    }

    // ===========================================================
    // Methods
    // ===========================================================

    public final KeyedPair createSearchRequest(List tagList, List styleList) {
        // A null list becomes an empty string instead of failing, so either list may be omitted.
        // For example, ids [3, 7] join to "3,7", and an empty list also joins to an empty string.
        String tagListText = tagList != null ? TextUtils.join(",", tagList) : "";
        String styleListText = styleList != null ? TextUtils.join(",", styleList) : "";
        KeyedSource source =
                ApiTransforms.toObservable(service.getMaterialListByOption(tagListText, styleListText));
        KeyedArrayList results = new KeyedArrayList(10);
        return new KeyedPair<>(source, results);
    }
}
