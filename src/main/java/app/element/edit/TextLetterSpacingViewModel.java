/*
 * View model that changes the letter spacing of the controller's current text element and pushes
 * each real change through controller.updateElement(element, true). controller must be assigned
 * before getTextElement or adjustLetterSpacing runs.
 */
package app.element.edit;

import androidx.lifecycle.a0_2;

import com.landarix.note.model.entity.element.TextElement;

import java.util.ArrayList;

public final class TextLetterSpacingViewModel extends notevm.TextElementViewModel {
    public NoteEditViewModel controller;
    public ArrayList items;
    /** The same list of text bubbles, under the name the bubble page reads. */
    public ArrayList bubbles;

    public TextLetterSpacingViewModel(a0_2 state) {
        super(state);
    }

    public final float adjustLetterSpacing(float delta) {
        TextElement textElement = getTextElement();
        float spacing = 0.0f;
        if (textElement == null) {
            return 0.0f;
        }
        // Spacing never drops below zero. Example: 0.5 with delta -1 gives -0.5, which is replaced
        // by 0, while 0.5 with delta 0.25 gives 0.75.
        float sum = textElement.letterSpacing + delta;
        if (!(sum <= 0.0f)) {
            spacing = sum;
        }
        if (textElement.letterSpacing != spacing) {
            textElement.letterSpacing = spacing;
            this.controller.updateElement(textElement, true);
        }
        return spacing;
    }

    @Override
    public final TextElement getTextElement() {
        return (TextElement) this.controller.currentElement;
    }
}
