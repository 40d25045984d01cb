/*
 * Keeps the owning dialog's confirm button and length counter in step with the text. The button is
 * enabled only for non-empty text, and the counter reads like "42/100".
 */
package app.dialog;

import android.text.Editable;
import android.text.TextUtils;

import app.text.EditableTextWatcher;

public final class TextLengthWatcher implements EditableTextWatcher {

    public final QrCodeInputDialog owner;

    public TextLengthWatcher(QrCodeInputDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        owner.binding.btnConfirm.setEnabled(!TextUtils.isEmpty(editable));
        final int length = editable.length();
        owner.binding.tvInputLength.setText(new StringBuilder().append(length).append("/100"));
        // The counter is set activated exactly when the text reaches the 100-character cap set by
        // the dialog's LengthFilter.
        owner.binding.tvInputLength.setActivated(length == 100);
    }
}
