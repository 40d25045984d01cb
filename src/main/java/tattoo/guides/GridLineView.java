/*
 * Draws horizontal dashed guide lines on top of its children, one every gridSpacing pixels from
 * the top down to the view's height. Each dash is dashOn long, followed by a gap filling the rest
 * of the spacing, so dashes repeat at the same pitch as the lines. setBgGridLineSpacing replaces
 * the spacing, the starting x and the dash pattern together.
 */
package tattoo.guides;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.widget.FrameLayout;

import com.landarix.eprinter.R;
import com.landarix.yxslib.util.ScreenUtil;

public final class GridLineView
        extends FrameLayout {

    public float gridSpacing;
    public final float dashOn;
    public float gridStartX;
    public float drawY;
    public float viewWidth;
    public float viewHeight;
    public Paint linePaint;

    public GridLineView(Context context) {
        super(context);
        gridSpacing = ScreenUtil.dpToPx(7f);
        dashOn = ScreenUtil.dpToPx(1f);
        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setColor(getContext().getColor(R.color.colorBackgroundGridLine));
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(ScreenUtil.dpToPx(1f));
        // The dash period is gridSpacing, 7 dp at first. The phase is also 7 dp, one full period.
        linePaint.setPathEffect(new DashPathEffect(new float[]{dashOn, gridSpacing - dashOn}, ScreenUtil.dpToPx(7f)));
    }

    @Override
    public final void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);

        drawY = gridSpacing;
        viewWidth = getWidth();
        viewHeight = getHeight();

        // gridSpacing must be positive for this loop to end. With spacing 20 and height 100, lines
        // are drawn at y = 20, 40, 60, 80 and 100, and none at 0.
        while (drawY <= viewHeight) {
            canvas.drawLine(gridStartX, drawY, viewWidth, drawY, linePaint);
            drawY += gridSpacing;
        }
    }

    public void setBgGridLineSpacing(float newSpacing) {
        gridSpacing = newSpacing;
        // Lines start 1.7 px short of one spacing from the left. Until this setter runs,
        // gridStartX is 0.
        gridStartX = newSpacing - 1.7F;
        linePaint.setPathEffect(new DashPathEffect(new float[]{
                dashOn, gridSpacing - dashOn}, 0F));
    }
}
