/*
 * Each check change reads the element the fragment's text model holds now, sets its underline flag
 * to the box's state, and passes it to the model's controller for update, with true as the second
 * argument.
 */
package toggle;

import android.widget.CompoundButton;

import app.element.edit.TextLetterSpacingViewModel;
import app.note.editor.TextStyleFragment;

import com.landarix.note.model.entity.element.TextElement;

/**
 * Underlines the selected text element, or takes the underline away.
 */
public final class UnderlineToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final TextStyleFragment fragment;
    public final int kind;

    public UnderlineToggleListener(TextStyleFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        TextLetterSpacingViewModel viewModel = fragment.textViewModel;
        // A null element means no text element is held, so the change is dropped.
        TextElement element = viewModel.getTextElement();
        // An unchanged value posts no update.
        if (element == null || element.isUnderline == checked) {
            return;
        }
        element.isUnderline = checked;
        viewModel.controller.updateElement(element, true);
    }
}
