/*
 * Toggles the password field's clear icon; afterTextChanged is the only callback with a body, and
 * it reads the whole text on each edit.
 */
package app.callback;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.landarix.printer.connect.view.activity.WifiPasswordActivity;

/**
 * Shows the clear icon while a password is typed.
 */
public final class WifiPasswordTextWatcher implements TextWatcher {
    public final WifiPasswordActivity activity;

    public WifiPasswordTextWatcher(WifiPasswordActivity activity) {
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
        // Uses the untrimmed length, so a password of only spaces still shows the icon; GONE frees
        // the icon's space when the field is empty.
        activity.binding.ivPasswordClear.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
    }
}
