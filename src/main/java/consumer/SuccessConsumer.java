package consumer;

import app.help.ManualViewModel;
import app.help.QuestionViewModel;

import com.landarix.help.model.entity.Manual;
import com.landarix.help.model.entity.Question;

import java.util.List;

/**
 * Keeps a loaded help list in its view model and reports success to the screen's callback
 * (5: FAQ questions, 6: the manual, the first of the list, none when the list is empty).
 */
public final class SuccessConsumer implements qj.d_2<Object> {
    public final Object viewModel;
    public final qj.d_2<Boolean> callback;
    public final int kind;

    public SuccessConsumer(Object viewModel, qj.d_2<Boolean> callback, int kind) {
        this.viewModel = viewModel;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        List list = (List) value;
        if (kind == 5) {
            ((QuestionViewModel) viewModel).questions = (List<Question>) list;
        } else {
            ((ManualViewModel) viewModel).manual = list.isEmpty() ? null : (Manual) list.get(0);
        }
        callback.accept(Boolean.TRUE);
    }
}
