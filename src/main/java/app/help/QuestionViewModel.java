/*
 * Holds a new QuestionState and a question list. The constructor only passes the saved state up,
 * so questions stays null until some caller assigns it.
 */
package app.help;

import androidx.lifecycle.SavedStateHandle;

import base.BaseViewModel;

import state.QuestionState;

import com.landarix.help.model.entity.Question;

import java.util.List;

public final class QuestionViewModel extends BaseViewModel {
    public final QuestionState state = new QuestionState();
    public List<Question> questions;

    public QuestionViewModel(SavedStateHandle savedStateHandle) {
        super(savedStateHandle);
    }
}
