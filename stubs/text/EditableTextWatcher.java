// Stands in for a library's text-watcher adapter: a TextWatcher whose implementers only need
// afterTextChanged.
package text;

import android.text.TextWatcher;

public interface EditableTextWatcher extends TextWatcher {
    @Override
    default void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    default void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
