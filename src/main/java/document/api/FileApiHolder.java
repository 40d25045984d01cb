/*
 * Holds a FeedbackQuestionApi service obtained from ApiClient at construction.
 */
package document.api;

import app.network.ApiClient;
import app.help.api.FeedbackQuestionApi;

public final class FileApiHolder {
    public final FeedbackQuestionApi api = ApiClient.getService(FeedbackQuestionApi.class);
}
