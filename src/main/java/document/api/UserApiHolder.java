/*
 * Holds a TutorialApi service obtained from ApiClient at construction.
 */
package document.api;

import app.network.ApiClient;
import app.help.api.TutorialApi;

public final class UserApiHolder {
    public final TutorialApi api = ApiClient.getService(TutorialApi.class);
}
