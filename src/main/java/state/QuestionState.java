package state;

import app.help.api.FeedbackQuestionApi;
import app.network.ApiClient;

/**
 * Data source of the FAQ screen.
 */
public final class QuestionState {
    public final FeedbackQuestionApi api = ApiClient.getService(FeedbackQuestionApi.class);
}
