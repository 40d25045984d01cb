/*
 * Strokes a horizontal line at y within llx..urx, sized as a percentage of that span or as a fixed
 * length and placed by alignment. Saving and restoring the canvas state keeps its line width and
 * color out of later drawing.
 */
package element.decor;

import document.Anchor;

import content.ContentWriter;

/**
 * 装饰：下划线。
 */
public final class Underline extends BaseElement {

    /** 下划线宽度。默认 1 */
    public float lineWidth = 1;
    /** 下划线长度百分比。负数表示固定长度。默认 100 */
    public float lengthPercent = 100;
    /** 下划线位置：0 靠左，2 靠右，其他居中。默认 6 */
    public int alignment = 6;

    public Anchor color;

    public Underline() {
    }

    @Override
    public final void draw(ContentWriter lineCanvas, final float llx,
                           final float urx, final float y) {
        lineCanvas.saveState();
        // Example: llx 10, urx 110 and lengthPercent 50 give len 50, while lengthPercent -30 gives
        // a fixed len 30 whatever the span.
        final float len = lengthPercent < 0 ? -lengthPercent
                : (urx - llx) * lengthPercent / 100;
        final float offset;
        // The default alignment 6 takes the default branch: for span 100 and len 50 the offset is
        // 25, so the line runs from 35 to 85.
        switch (alignment) {
            case 0:
                offset = 0;
                break;
            case 2:
                offset = urx - llx - len;
                break;
            default:
                offset = (urx - llx - len) / 2;
                break;
        }

        lineCanvas.setLineWidth(lineWidth);
        if (null != color) {
            lineCanvas.setStrokeColor(color);
        }
        lineCanvas.moveTo(llx + offset, y + 0);
        lineCanvas.lineTo(llx + offset + len, y + 0);
        lineCanvas.stroke();
        lineCanvas.restoreState();
    }
}
