/*
 * Copies a text element's content and styling onto the shared element fields: bubble id, typeface
 * id, text size, bold, underline and italic flags, alignment, and line spacing.
 */
package app.db.entity;

import com.landarix.note.model.entity.element.TextElement;

public final class TextSnapshot extends ElementSnapshot {

    public String text;
    public int bubbleId;
    public String typefaceId;
    public int textSize;
    public boolean bold;
    public boolean underline;
    public boolean italic;
    /**
     * Defaults to LEFT alignment when the empty constructor is used.
     */
    public TextElement.Align align = TextElement.Align.LEFT;
    public float lineSpacing, lineSpacingValue;

    public TextSnapshot() {
    }

    public TextSnapshot(TextElement element) {
        super(element);
        text = element.text;
        bubbleId = element.bubbleId;
        typefaceId = element.typefaceId;
        textSize = element.textSize;
        // The three style flags drop the element's "is" prefix.
        bold = element.isBold;
        underline = element.isUnderline;
        italic = element.isItalic;
        align = element.align;
        lineSpacing = element.lineSpacing;
        // The letter spacing is kept in lineSpacingValue, which TextElement reads back as letterSpacing.
        lineSpacingValue = element.letterSpacing;
    }

}
