/*
 * Holds one LearningPaperApi service, obtained from ApiClient when the holder is built.
 */
package api.holder;

import app.network.ApiClient;
import remote.api.LearningPaperApi;

public final class ApiHolder {

    public final LearningPaperApi api = ApiClient.getService(LearningPaperApi.class);
}
