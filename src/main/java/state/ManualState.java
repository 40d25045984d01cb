package state;

import app.help.api.ProductManualApi;
import app.network.ApiClient;

/**
 * Data source of the manual screen.
 */
public final class ManualState {
    public final ProductManualApi api = ApiClient.getService(ProductManualApi.class);
}
