/*
 * Draws a thumbnail of a Template. The largest rectangle with the template's ratio is fitted and
 * centred in the view and given a rounded border. The layout's lines are drawn inside it, and
 * while the view is selected each block also gets a faint fill. updateContentRect recomputes that
 * rectangle whenever the size or template changes, and onDraw works relative to it.
 */
package com.landarix.image.multi.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.landarix.eprinter.R;
import com.landarix.image.multi.model.entity.Block;
import com.landarix.image.multi.model.entity.Layout;
import com.landarix.image.multi.model.entity.Ratio;
import com.landarix.image.multi.model.entity.Template;
import com.landarix.yxslib.util.ScreenUtil;

import app.resource.ResourceIds;

public class TemplatePreviewView extends View {

    public Paint paint;
    public RectF contentRect;
    public Template template;

    /**
     * Filled from styled attributes; when attrs is null all of these stay 0.
     */
    public int blockInset;
    public int blockRadius;
    public int borderRadius;
    public int borderWidth;
    public int borderColor;
    public int selectedColor;

    public TemplatePreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            TypedArray array = getContext().obtainStyledAttributes(attrs, ResourceIds.ATTR_COLOR);
            // Attribute indices refer to positions in ResourceIds.ATTR_COLOR; the dp values are the
            // defaults.
            borderRadius = array.getDimensionPixelSize(3, ScreenUtil.dpToPx(2f));
            borderWidth = array.getDimensionPixelSize(5, ScreenUtil.dpToPx(.5f));
            blockInset = array.getDimensionPixelSize(1, ScreenUtil.dpToPx(3f));
            blockRadius = array.getDimensionPixelSize(0, ScreenUtil.dpToPx(1f));
            borderColor = array.getColor(2, 0xFFC3C6CC);
            selectedColor = array.getColor(4, getContext().getColor(R.color.colorAccent));
            array.recycle();
        }
        contentRect = new RectF();
        paint = new Paint();
        paint.setAntiAlias(true);
    }

    /**
     * Example: a 200 by 100 view with ratio 3:4 gives scale min(66.7, 25) = 25, a 75 by 100
     * content rect, left 62.5 and top 0. A zero width or height collapses the rect to zero, and a
     * null template leaves it unchanged.
     */
    public final void updateContentRect() {
        if (template != null) {
            Ratio ratio = template.ratio;
            int w = getWidth();
            int h = getHeight();
            if (w != 0 && h != 0) {
                float scale = Math.min((float) w / ratio.weightX, (float) h / ratio.weightY);
                float contentW = ratio.weightX * scale;
                float contentH = ratio.weightY * scale;
                contentRect.left = (w - contentW) / 2f;
                contentRect.top = (h - contentH) / 2f;
                contentRect.right = contentRect.left + contentW;
                contentRect.bottom = contentRect.top + contentH;
            } else {
                contentRect.set(0f, 0f, 0f, 0f);
            }
        }
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateContentRect();
    }

    public Template getTemplate() {
        return template;
    }

    public void setTemplate(Template template) {
        this.template = template;
        // The rect is recomputed here, but no invalidate is issued, so a redraw must be requested
        // separately.
        updateContentRect();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        if (template != null) {
            paint.setStrokeWidth(borderWidth);
            // setColor replaces the alpha, so alpha 255 is set after it; the selected fill later
            // lowers it to 0x1a.
            paint.setColor(isSelected() ? selectedColor : borderColor);
            paint.setAlpha(255);
            paint.setStyle(Paint.Style.STROKE);
            // borderWidth is an int, so this is integer division: a width of 3 gives an inset of
            // 1.
            float inset = borderWidth / 2;
            canvas.drawRoundRect(
                    contentRect.left + inset,
                    contentRect.top + inset,
                    contentRect.right - inset,
                    contentRect.bottom - inset,
                    borderRadius, borderRadius,
                    paint);

            float w = contentRect.width();
            float h = contentRect.height();
            // After the translate, layout fractions only need multiplying by the content size.
            canvas.translate(contentRect.left, contentRect.top);

            Layout layout = template.layout;
            for (int i = 0; i < layout.lineList.size(); i++) {
                canvas.drawLine(
                        layout.getLineLeft(i) * w,
                        layout.getLineTop(i) * h,
                        layout.getLineRight(i) * w,
                        layout.getLineBottom(i) * h,
                        paint);
            }

            if (isSelected()) {
                paint.setAlpha(0x1a);
                paint.setStyle(Paint.Style.FILL);
                // Each block spans from its left and top lines to its right and bottom lines,
                // shrunk by blockInset on every side.
                for (Block block : layout.blockList) {
                    canvas.drawRoundRect(
                            layout.getLineLeft(block.leftIndex) * w + blockInset,
                            layout.getLineTop(block.topIndex) * h + blockInset,
                            layout.getLineRight(block.rightIndex) * w - blockInset,
                            layout.getLineBottom(block.bottomIndex) * h - blockInset,
                            blockRadius, blockRadius,
                            paint);
                }
            }
        }
    }
}
