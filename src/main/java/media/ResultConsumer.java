/*
 * Stores a loaded value as the view model's tutorial group list, then tells the callback the load
 * succeeded by passing TRUE.
 */
package media;

import app.help.TutorialViewModel;

import com.landarix.help.model.entity.TutorialGroup;

import java.util.List;

/**
 * Keeps loaded tutorial groups in the view model and reports success (7).
 */
public final class ResultConsumer implements qj.d_2<Object> {
    public final TutorialViewModel viewModel;
    public final qj.d_2<Boolean> callback;
    public final int kind;

    public ResultConsumer(TutorialViewModel viewModel, qj.d_2<Boolean> callback, int kind) {
        this.viewModel = viewModel;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        // The cast is unchecked: a value that is not a List fails here, before the callback runs,
        // and the elements are not checked.
        viewModel.tutorialGroups = (List<TutorialGroup>) value;
        // Called only after the groups are stored, so the callback can read them from the view
        // model.
        callback.accept(Boolean.TRUE);
    }
}
