// Stand-in for the obfuscated guide-overlay library's highlight-drawn listener: the overlay calls
// it with its canvas and the highlighted area once that area is drawn, so the caller can paint
// over it (e.g. clear it to transparency).
package h2;

import android.graphics.Canvas;
import android.graphics.RectF;

public interface b_2 {
    /** onHighlightDrew(canvas, rect). */
    void d(Canvas canvas, RectF rect);
}
