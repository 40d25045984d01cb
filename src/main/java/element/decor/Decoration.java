package element.decor;

import content.ContentWriter;

/**
 * 在 llx 到 urx 的横向范围内、纵坐标 y 处绘制装饰。
 */
public interface Decoration {

    /**
     * Implementations receive page coordinates; llx must not exceed urx for a non-negative span,
     * and y is the baseline the decoration is drawn along.
     */
    void draw(ContentWriter canvas, float llx, float urx, float y);
}
