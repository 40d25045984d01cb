/*
 * Receives the loaded study type groups, stores them in the view model, and then reports true to
 * the screen's callback.
 */
package callback;

import app.print2.StudyTypeGroupViewModel;

import com.landarix.education.language.model.entity.StudyTypeGroup;

import java.util.List;

/**
 * Keeps the loaded study type groups in the view model and reports success (4).
 */
public final class StudyTypeGroupConsumer implements qj.d_2<Object> {
    public final StudyTypeGroupViewModel viewModel;
    public final qj.d_2<Boolean> callback;
    public final int kind;

    public StudyTypeGroupConsumer(StudyTypeGroupViewModel viewModel, qj.d_2<Boolean> callback, int kind) {
        this.viewModel = viewModel;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        // The list is stored before the callback runs, so code reacting to true already finds it.
        // The value must be a List.
        viewModel.studyTypeGroups = (List<StudyTypeGroup>) value;
        callback.accept(Boolean.TRUE);
    }
}
