/*
 * Enables the feedback submit button only while the text field holds at least one character.
 */
package app.feedback;

import android.text.Editable;
import android.text.TextUtils;

import com.landarix.help.view.activity.FeedbackActivity;

import ui.text.EditableTextWatcher;

public final class FeedbackTextWatcher implements EditableTextWatcher {

    public final FeedbackActivity activity;

    public FeedbackTextWatcher(FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // TextUtils.isEmpty is true for null or zero length, so clearing the field disables
        // submit.
        activity.binding.btnSubmit
                .setEnabled(!TextUtils.isEmpty(s));
    }
}
