/*
 * Runnable bound to an EnlightenmentActivity, with its action picked by kind. Kind 1 copies the
 * toolbar's top padding into pageViewModel.contentPaddingTop. Kind 2 and every other kind call
 * refresh() and then fetchGroups with true and a kind-0 EnlightenmentResultConsumer, which renders
 * the outcome.
 */
package app.enlightenment.ui;

import com.landarix.education.databinding.EnlightenmentActivityBinding;
import com.landarix.education.enlightenment.view.activity.EnlightenmentActivity;

public final class EnlightenmentTask implements Runnable {
    public final int kind;
    public final EnlightenmentActivity activity;

    public EnlightenmentTask(EnlightenmentActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        EnlightenmentActivity activity = this.activity;
        switch (kind) {
            default:
                boolean z = EnlightenmentActivity.isSelvoLia;
                activity.refresh();
                activity.viewModel.fetchGroups(activity, true,
                        new EnlightenmentResultConsumer(activity, 0));
                return;
            case 1:
                boolean z2 = EnlightenmentActivity.isSelvoLia;
                // The padding is read when the task runs, not when the task is built.
                activity.pageViewModel.contentPaddingTop = ((EnlightenmentActivityBinding) activity.binding).toolbar.getPaddingTop();
                return;
            case 2:
                boolean z3 = EnlightenmentActivity.isSelvoLia;
                activity.refresh();
                activity.viewModel.fetchGroups(activity, true,
                        new EnlightenmentResultConsumer(activity, 0));
                return;
        }
    }
}
