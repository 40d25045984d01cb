/*
 * Handles a click on the text style page's line spacing minus button. It lowers the current text
 * element's line spacing by 0.5, never below 0, and refreshes the label.
 */
package click;

import android.view.View;

import app.element.edit.TextLetterSpacingViewModel;
import app.note.editor.TextStyleFragment;

import com.landarix.note.model.entity.element.TextElement;
import com.landarix.yxslib.util.ViewUtil;

/**
 * The text style page's line spacing minus: each click takes 0.5 off, down to 0.
 */
public final class ClickHandler implements View.OnClickListener {
    public final TextStyleFragment fragment;
    public final int kind;

    public ClickHandler(TextStyleFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        ViewUtil.disableClickBriefly(v);
        TextLetterSpacingViewModel viewModel = fragment.textViewModel;
        TextElement element = viewModel.getTextElement();
        float value = 0;
        if (element != null) {
            value = element.lineSpacing;
            // Example: 1.2 becomes 0.7, then 0.2, then 0 because 0.2 - 0.5 is raised to 0. At 0 it
            // stays 0, so no element update is sent.
            float spacing = Math.max(0f, value - 0.5f);
            if (spacing != value) {
                value = spacing;
                element.lineSpacing = spacing;
                viewModel.controller.updateElement(element, true);
            }
        }
        // This runs even when there is no element, and then it shows 0.
        fragment.setLineSpacingLabel(value);
    }
}
