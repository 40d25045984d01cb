/*
 * Keeps the size dialog's width field in proportion while the user edits height. Each edit is
 * parsed and scaled by the dialog's original width-to-height ratio, then written into the width
 * input.
 */
package app.ui.click;

import android.text.Editable;
import android.text.TextUtils;

import com.landarix.image.databinding.TattooChangeSizeDialogBinding;

import textwatch.EditableTextWatcher;

public final class HeightTextWatcher implements EditableTextWatcher {
    public final TattooChangeSizeDialog dialog;
    public HeightTextWatcher(final TattooChangeSizeDialog dialog_param) {
        dialog = dialog_param;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        TattooChangeSizeDialogBinding binding = dialog.binding;
        // Only edits typed into a focused height field count, so the width text written below does
        // not set off WidthTextWatcher in turn.
        if (!binding.heightInput.isFocused()) return;
        float newHeight;
        try {
            newHeight = TextUtils.isEmpty(s) ? 0 : Float.parseFloat(s.toString());
        } catch (NumberFormatException e) {
            // Unparsable text leaves the width field as it was.
            return;
        }
        if (!dialog.syncEnabled) return;
        // Example: with an original size of 100 by 50, a height of 20 gives 20 * 100 / 50 = 40.
        float newWidth = newHeight * dialog.originalWidth / dialog.originalHeight;
        binding = dialog.binding;
        float displayW;
        if (dialog.unitHelper.isUnitMm())
            displayW = Math.round(newWidth);
        else
            displayW = newWidth * 25.4F;
        // A zero result clears the field instead of showing 0.
        binding.widthInput.setText(displayW == 0 ? null : dialog.unitHelper.formatLength(displayW));
    }
}
