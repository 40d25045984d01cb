package state;

import app.help.api.TutorialApi;
import app.network.ApiClient;

/**
 * Data source of the tutorial screen.
 */
public final class TutorialState {
    public final TutorialApi api = ApiClient.getService(TutorialApi.class);
}
