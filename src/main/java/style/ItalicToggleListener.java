/*
 * Listens to a check button and copies its state into the italic flag of the text element selected
 * in the fragment's text view model. It then passes that element to the controller's
 * updateElement.
 */
package style;

import android.widget.CompoundButton;

import app.element.edit.TextLetterSpacingViewModel;
import app.note.editor.TextStyleFragment;

import com.landarix.note.model.entity.element.TextElement;

/**
 * Sets the selected text element in italics, or back upright.
 */
public final class ItalicToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final TextStyleFragment fragment;
    public final int kind;

    public ItalicToggleListener(TextStyleFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        TextLetterSpacingViewModel viewModel = fragment.textViewModel;
        TextElement element = viewModel.getTextElement();
        // An unchanged value posts no update.
        if (element == null || element.isItalic == checked) {
            // With no element selected, the toggle is ignored, so the button can show a state that
            // no element has.
            return;
        }
        element.isItalic = checked;
        viewModel.controller.updateElement(element, true);
    }
}
