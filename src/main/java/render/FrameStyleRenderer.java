package render;

import android.graphics.Paint;

import com.landarix.note.model.entity.element.TableElement;

/**
 * The table frame painter under the name the frame style sample uses.
 */
public final class FrameStyleRenderer extends style.FrameStyleRenderer {

    private FrameStyleRenderer() {
    }

    public static void applyStyle(TableElement.FrameStyle style, Paint paint, float scale) {
        apply(style, paint, scale);
    }
}
