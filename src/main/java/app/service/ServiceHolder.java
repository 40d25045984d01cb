/*
 * Builds a CardApi service through ApiClient once per holder, at construction.
 */
package app.service;

import app.network.ApiClient;
import selvolia.api.CardApi;

public final class ServiceHolder {
    public final CardApi service = ApiClient.getService(CardApi.class);
}
