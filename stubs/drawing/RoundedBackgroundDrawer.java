// Stand-in for the rounded-background span drawer of the text-style library: draws the background
// of a run of text into the given rectangle.
package drawing;

import android.graphics.Canvas;
import android.graphics.RectF;

public interface RoundedBackgroundDrawer {
    void drawRoundedBackground(Canvas canvas, RectF rect);
}
