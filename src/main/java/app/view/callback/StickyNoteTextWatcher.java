/*
 * Saves the sticky note input's text and selection before each change, and defers the after-change
 * work to a UiTaskRunnable posted on the input view.
 */
package app.view.callback;

import android.text.Editable;

import com.landarix.template.view.activity.StickyNoteActivity;
import app.callback.UiTaskRunnable;
import watcher.EditableTextWatcher;

public final class StickyNoteTextWatcher implements EditableTextWatcher {

    public final StickyNoteActivity activity;
    public String previousText;
    public int selectionStart;
    public int selectionEnd;

    public StickyNoteTextWatcher(StickyNoteActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        previousText = s.toString();
        selectionStart = activity.binding.inputText.getSelectionStart();
        selectionEnd = activity.binding.inputText.getSelectionEnd();
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // post queues the task on the UI thread to run after the current text change returns; the
        // task receives this watcher and can read its public snapshot fields.
        activity.binding.inputText.post(new UiTaskRunnable(this, 12));
    }

}
