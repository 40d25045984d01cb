/*
 * Keeps the name screen's buttons and clear icon in step with the field; only afterTextChanged has
 * a body, and it re-reads the whole text on each edit.
 */
package app.callback;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.landarix.printer.connect.view.activity.WifiNameActivity;

/**
 * Enables "next" and shows the clear icon once a network name is typed.
 */
public final class WifiNameTextWatcher implements TextWatcher {
    public final WifiNameActivity activity;

    public WifiNameTextWatcher(WifiNameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Spaces alone count as no name and keep both buttons off, while the clear icon uses the
        // raw length and still shows for spaces.
        boolean typed = s.toString().trim().length() > 0;
        activity.nextButton.setEnabled(typed);
        activity.binding.btnConfirm.setEnabled(typed);
        activity.binding.ivNameClear.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
    }
}
