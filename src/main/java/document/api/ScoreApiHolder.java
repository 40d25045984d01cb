/*
 * Holds a ProductManualApi service obtained from ApiClient at construction.
 */
package document.api;

import app.network.ApiClient;
import app.help.api.ProductManualApi;

public final class ScoreApiHolder {
    public final ProductManualApi api = ApiClient.getService(ProductManualApi.class);
}
