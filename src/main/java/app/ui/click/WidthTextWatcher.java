/*
 * Keeps the size dialog's height field in proportion while the user edits width. Each edit is
 * parsed and scaled by the dialog's original height-to-width ratio, then written into the height
 * input.
 */
package app.ui.click;

import android.text.Editable;
import android.text.TextUtils;

import com.landarix.image.databinding.TattooChangeSizeDialogBinding;

import textwatch.EditableTextWatcher;

public final class WidthTextWatcher implements EditableTextWatcher {
    public final TattooChangeSizeDialog dialog;
    public WidthTextWatcher(final TattooChangeSizeDialog dialog_param) {
        dialog = dialog_param;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        TattooChangeSizeDialogBinding binding = dialog.binding;
        // Only edits typed into a focused width field count, so the height text written below does
        // not set off HeightTextWatcher in turn.
        if (!binding.widthInput.isFocused()) return;
        float newWidth;
        try {
            newWidth = TextUtils.isEmpty(s) ? 0 : Float.parseFloat(s.toString());
        } catch (NumberFormatException e) {
            // Unparsable text leaves the height field as it was.
            return;
        }
        if (!dialog.syncEnabled) return;
        // Example: with an original size of 100 by 50, a width of 40 gives 40 / 100 * 50 = 20.
        float newHeight = newWidth / dialog.originalWidth * dialog.originalHeight;
        binding = dialog.binding;
        float displayH;
        if (dialog.unitHelper.isUnitMm())
            displayH = Math.round(newHeight);
        else
            displayH = newHeight * 25.4F;
        // A zero result clears the field.
        binding.heightInput.setText(displayH == 0 ? null : dialog.unitHelper.formatLength(displayH));
    }
}
