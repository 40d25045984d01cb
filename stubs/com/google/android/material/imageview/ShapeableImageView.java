// Stand-in for com.google.android.material.imageview.ShapeableImageView (Material Components): an
// ImageView clipped to a rounded rectangle (the corner size of its shape appearance) with an
// optional stroke.
package com.google.android.material.imageview;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Outline;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.StubAttributes;

/**
 * Clips the image to one uniform corner radius read from attributes at construction and can draw a
 * stroke; unlike Material's class, whose shape appearance allows per-corner sizes and cut corners
 * and can be replaced at runtime, this stub has no way to change the shape afterwards.
 */
public class ShapeableImageView extends AppCompatImageView {
    private float cornerSize;
    private float strokeWidth;
    private ColorStateList strokeColor;
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ShapeableImageView(Context context) {
        this(context, null);
    }

    public ShapeableImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShapeableImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            StubAttributes a = StubAttributes.read(context, attrs, "strokeWidth", "strokeColor", "cornerSize");
            strokeWidth = a.getDimension("strokeWidth", 0);
            if (a.has("strokeColor")) {
                strokeColor = ColorStateList.valueOf(a.getColor("strokeColor", 0));
            }
            cornerSize = a.getDimension("cornerSize", 0);
            a.recycle();
        }
        strokePaint.setStyle(Paint.Style.STROKE);
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), cornerSize);
            }
        });
        setClipToOutline(true);
    }

    public void setStrokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
        invalidate();
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }

    public void setStrokeColor(ColorStateList strokeColor) {
        this.strokeColor = strokeColor;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (strokeWidth > 0 && strokeColor != null) {
            strokePaint.setStrokeWidth(strokeWidth);
            strokePaint.setColor(strokeColor.getColorForState(getDrawableState(), strokeColor.getDefaultColor()));
            float half = strokeWidth / 2;
            canvas.drawRoundRect(half, half, getWidth() - half, getHeight() - half, cornerSize, cornerSize, strokePaint);
        }
    }
}
