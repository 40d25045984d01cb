/*
 * Builds a TextElement from a FilterSticker. The locked, flipped and visible flags become bold,
 * underline and italic, tint picks the alignment, and the sticker's scale is turned into a text
 * size. Geometry is copied only when layer is not Integer.MIN_VALUE; otherwise centre and width
 * keep their superclass values.
 */
package app.note.factory;

import android.content.res.Resources;

import com.landarix.note.model.entity.element.TextElement;
import com.landarix.yxslib.util.ScreenUtil;
import app.entity.Sticker2.FilterSticker;

public final class TextElementBuilder extends TextElement {

    public TextElementBuilder(FilterSticker s) {
        this.id = String.valueOf(s.createdAt);
        this.recordId = String.valueOf(s.duration);
        if (s.layer != Integer.MIN_VALUE) {
            float scale = ScreenUtil.getScreenWidth() - ScreenUtil.dpToPixelsExact(20);
            this.centerX = (s.left + s.right / 2F) / scale;
            this.centerY = (s.top + s.bottom / 2F) / scale;
            this.width = (s.right - ScreenUtil.dpToPixelsExact(11) * 2) / scale;
            this.updateTime = s.createdAt;
        }
        this.degree = s.rotation;
        this.updateTime = 0;
        this.text = s.name;
        this.bubbleId = 0;
        this.typefaceId = null;
        // dpToPixelsExact(scale) gives pixels, and multiplying by 25.4 / densityDpi turns them
        // into millimetres. The result is then divided by 0.376 and truncated to an int.
        this.textSize = (int) (ScreenUtil.dpToPixelsExact(s.scale) * (25.4f / Resources.getSystem().getDisplayMetrics().densityDpi) / 0.376F);
        this.isBold = s.locked;
        this.isUnderline = s.flipped;
        this.isItalic = s.visible;
        this.align = switch (s.tint) {
            case 0 -> TextElement.Align.LEFT;
            case 1 -> TextElement.Align.CENTER;
            case 2 -> TextElement.Align.RIGHT;
            // Tints other than 0, 1 and 2 keep whatever align already holds.
            default -> this.align;
        };
        this.lineSpacing = 0;
        this.letterSpacing = 0;
    }
}
