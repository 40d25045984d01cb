package listeners;

import android.view.View;
import android.widget.EditText;

/**
 * An input field with a clear button: the button (view) clears the field (SwitchClickListener
 * kind 0) and is shown only while the field holds text.
 */
public final class ClearTextHolder {
    public final EditText editText;
    public final View view;

    public ClearTextHolder(EditText editText, View view) {
        this.editText = editText;
        this.view = view;
        view.setOnClickListener(new SwitchClickListener(this, 0));
        updateState();
    }

    public final void updateState() {
        view.setVisibility(editText != null && editText.length() > 0 ? View.VISIBLE : View.GONE);
    }
}
