/*
 * Watches an EditText and, after each text change, posts an ElementListTask built from this
 * watcher, the edit and the constant 18 to run later, unless suppressed is set.
 */
package com.landarix.template.view.widget;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import task.ElementListTask;

import watcher.EditableTextWatcher;

public final class BusinessCardTextWatcher implements EditableTextWatcher {

    public final EditText editText;

    public boolean suppressed;

    public BusinessCardTextWatcher(EditText editText) {
        this.editText = editText;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // Setting suppressed lets a caller change the text without scheduling a task.
        if (suppressed) return;

        View view = editText;
        // post queues the task on the view's UI thread, so it runs after the current edit returns.
        view.post(new ElementListTask(this, view, 18));
    }
}
