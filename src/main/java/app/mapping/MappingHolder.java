/*
 * Holds one FeedbackApi, created with the holder, for ListMapper to submit through.
 */
package app.mapping;

import api.FeedbackApi;

public final class MappingHolder {

    public final FeedbackApi helper = new FeedbackApi();

}
