/*
 * Draws four dashed reference lines on top of its children: horizontal ones at hLineTop and
 * hLineBottom, and vertical ones at vLineLeft and vLineRight. The positions are public fields set
 * from outside, and dispatchDraw only reads them. rotatePoint is a static helper that turns a
 * point about a center.
 */
package tattoo.guides;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.widget.FrameLayout;

import com.landarix.eprinter.R;
import com.landarix.yxslib.util.ScreenUtil;

import java.util.ArrayList;

public final class ReferenceLineView
        extends FrameLayout {

    public final ArrayList points;
    public double rotation;
    public int hLineTop;
    public int hLineBottom;
    public int vLineLeft;
    public int vLineRight;
    public int centerX;
    public int centerY;
    public Paint linePaint;

    public ReferenceLineView(Context context) {
        super(context);
        points = new ArrayList<>();
        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setColor(getContext().getColor(R.color.colorReferenceLine));
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(ScreenUtil.dpToPx(1f));
        // The dash pattern is 3 dp drawn, then 2 dp blank.
        linePaint.setPathEffect(new DashPathEffect(new float[]{
                ScreenUtil.dpToPx(3f), ScreenUtil.dpToPx(2f)}, 0F));
    }

    @Override
    public final void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        canvas.drawLine(getLeft(), hLineTop, getRight(), hLineTop, linePaint);
        canvas.drawLine(getLeft(), hLineBottom, getRight(), hLineBottom, linePaint);
        canvas.drawLine(vLineLeft, getTop(), vLineLeft, getBottom(), linePaint);
        canvas.drawLine(vLineRight, getTop(), vLineRight, getBottom(), linePaint);
    }
    /**
     * Standard 2D rotation by an angle in radians, since it uses Math.cos and Math.sin. Each
     * coordinate is truncated toward zero by the int cast. For example, (10, 0) about (0, 0) by
     * π/2 gives roughly (0, 10).
     */
    public static int[] rotatePoint(int x, int y, int centerX, int centerY, double rotation) {
        int[] rotatedPoint = new int[2];
        double cos = Math.cos(rotation);
        double sin = Math.sin(rotation);
        double dx = x - centerX;
        double dy = y - centerY;
        rotatedPoint[0] = (int) ((dx * cos - dy * sin) + centerX);
        rotatedPoint[1] = (int) ((dx * sin + dy * cos) + centerY);
        return rotatedPoint;
    }
}
