/*
 * Obtains a GuideApi service from ApiClient once, at construction, and exposes it.
 */
package app.home;

import app.guide.api.GuideApi;
import app.network.ApiClient;

public final class ApiHolder {

    public final GuideApi apiService;

    public ApiHolder() {
        apiService = ApiClient.getService(GuideApi.class);
    }

}
