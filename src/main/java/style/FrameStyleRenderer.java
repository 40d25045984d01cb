/*
 * Converts a table frame style into a stroke width and an optional dash pattern on the caller's
 * paint. The size unit is the screen density multiplied by the caller's scale factor.
 */
package style;

import android.content.res.Resources;
import android.graphics.DashPathEffect;
import android.graphics.Paint;

import com.landarix.note.model.entity.element.TableElement;

/**
 * Sets a paint up to draw a table's frame in its style: a thin or a bold line, dashes or dots.
 */
public class FrameStyleRenderer {

    protected FrameStyleRenderer() {
    }

    public static void apply(TableElement.FrameStyle style, Paint paint, float scale) {
        // Density 2 and scale 1.5 give a unit of 3, so BOLD strokes 6 px and DASHED draws 12 px
        // dashes with 9 px gaps.
        float unit = Resources.getSystem().getDisplayMetrics().density * scale;
        switch (style) {
            case BOLD:
                paint.setStrokeWidth(2f * unit);
                // Clearing the path effect keeps a paint that was set up earlier for DASHED or
                // DOTTED from drawing dashes.
                paint.setPathEffect(null);
                break;
            case DASHED:
                paint.setStrokeWidth(unit);
                paint.setPathEffect(new DashPathEffect(new float[]{4f * unit, 3f * unit}, 0f));
                break;
            case DOTTED:
                paint.setStrokeWidth(unit);
                paint.setPathEffect(new DashPathEffect(new float[]{unit, 2f * unit}, 0f));
                break;
            default:
                paint.setStrokeWidth(unit);
                paint.setPathEffect(null);
                break;
        }
    }
}
