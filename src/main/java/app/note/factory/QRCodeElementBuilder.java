/*
 * Builds a QRCodeElement whose content is the TextSticker's text. Id, record id, rotation and time
 * are copied, and the sticker's pixel position and width are divided by the screen width less 20
 * dp.
 */
package app.note.factory;

import com.landarix.note.model.entity.element.QRCodeElement;
import com.landarix.yxslib.util.ScreenUtil;
import app.entity.Sticker2.TextSticker;

public final class QRCodeElementBuilder extends QRCodeElement {

    public QRCodeElementBuilder(TextSticker s) {
        super(s.text);
        this.id = String.valueOf(s.createdAt);
        this.recordId = String.valueOf(s.duration);
        float scale = ScreenUtil.getScreenWidth() - ScreenUtil.dpToPixelsExact(20);
        this.centerX = (s.left + s.right / 2F) / scale;
        this.centerY = (s.top + s.bottom / 2F) / scale;
        // Two 11 dp insets are taken off right before the result is scaled.
        this.width = (s.right - ScreenUtil.dpToPixelsExact(11) * 2) / scale;
        this.degree = s.rotation;
        this.updateTime = s.createdAt;
    }
}
