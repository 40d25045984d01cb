package common;

import com.landarix.education.language.model.entity.WordPicGroup;

import java.util.List;

import app.print2.WordPicViewModel;

/**
 * The loaded word-and-picture groups (6): they go into the view model, the first group is the
 * selected one, and the screen's callback is told the load succeeded.
 */
public final class WordPicListConsumer implements qj.d_2<Object> {
    public final WordPicViewModel viewModel;
    public final qj.d_2<Boolean> callback;
    public final int kind;

    public WordPicListConsumer(WordPicViewModel viewModel, qj.d_2 callback, int kind) {
        this.viewModel = viewModel;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void accept(Object value) {
        List<WordPicGroup> groups = (List<WordPicGroup>) value;
        viewModel.wordPicGroups = groups;
        // A new list starts on its first group with nothing selected.
        viewModel.selectedGroup = groups.isEmpty() ? null : groups.get(0);
        viewModel.selectedPics.clear();
        callback.accept(Boolean.TRUE);
    }
}
