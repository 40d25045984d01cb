package callback;

import com.landarix.help.view.activity.FeedbackActivity;
import com.landarix.help.view.activity.SupportActivity;

import java.util.List;

/**
 * Results of the help screens: 6 the images picked for a feedback, 7 the outcome of loading the
 * manual (true when loaded), 8 the contact ways being ready.
 */
public final class ResultDispatcher implements app.consumer.Consumer2 {
    public final Object target;
    public final int kind;

    public ResultDispatcher(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 6: {
                FeedbackActivity activity = (FeedbackActivity) target;
                activity.viewModel.history.clear();
                activity.viewModel.history.addAll((List<String>) value);
                activity.feedbackAdapter.notifyDataSetChanged();
                return;
            }
            case 7:
                // The manual's result is shown by the given body, which also retries offline.
                new app.ui.listeners.ResultDispatcher(target, 7).accept(value);
                return;
            case 8: {
                SupportActivity activity = (SupportActivity) target;
                activity.aboutAdapter.contacts = activity.viewModel.contactWays;
                activity.aboutAdapter.notifyDataSetChanged();
                return;
            }
            default:
                throw new IllegalStateException("no result handler " + kind);
        }
    }
}
