/*
 * Copies a StrokeSticker's fields into a new ImageElement. Ids and time come from the sticker,
 * position and width are the sticker's pixel values divided by the screen width less 20 dp, and
 * the bitmap is decoded from the path held in color.
 */
package app.note.factory;

import com.landarix.note.model.entity.element.ImageElement;
import com.landarix.yxslib.util.ImageUtil;
import com.landarix.yxslib.util.ScreenUtil;
import app.entity.Sticker2.StrokeSticker;

public final class ImageElementBuilder extends ImageElement {

    public ImageElementBuilder(StrokeSticker s) {
        this.id = String.valueOf(s.createdAt);
        this.recordId = String.valueOf(s.duration);
        float scale = ScreenUtil.getScreenWidth() - ScreenUtil.dpToPixelsExact(20);
        // Example: left 100, right 200 and scale 1000 give (100 + 100) / 1000 = 0.2.
        this.centerX = ( s.left + s.right / 2F) / scale;
        this.centerY = ( s.top + s.bottom / 2F) / scale;
        this.width = (s.right - ScreenUtil.dpToPixelsExact(11) * 2) / scale;
        this.degree = s.rotation;
        this.updateTime = s.createdAt;
        this.path = s.color;
        this.oriBitmap = ImageUtil.decodeBitmapWithMaxSize(s.color);
        this.isFlipX = false;
        this.isFlipY = false;
        this.filterId = s.flag;
        // Example: a stroke of 75 gives 50, and a stroke of 0 gives -100.
        this.brightness = s.stroke*2-100;
        this.contrast = s.opacity*2-100;
    }
}
