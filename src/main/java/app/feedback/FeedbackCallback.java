/*
 * Keeps the feedback activity for the image adapter's ImageListener; the class declares no methods
 * of its own.
 */
package app.feedback;

import com.landarix.help.view.activity.FeedbackActivity;

import help.adapter.FeedbackImageAdapter;

public final class FeedbackCallback implements FeedbackImageAdapter.ImageListener {

    public final FeedbackActivity activity;

    public FeedbackCallback(FeedbackActivity activity) {
        this.activity = activity;
    }

}
