/*
 * Extends GestureImageView so that a one-finger horizontal drag that would move the page image
 * past its side edges is handed back to the parent to turn the page. All other gestures go to the
 * base class.
 */
package com.landarix.basicres.view.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class PageGestureImageView extends GestureImageView {
    public PageGestureImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Draws the page again, after its bitmap was rendered anew in place. */
    public final void refresh() {
        invalidate();
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public final boolean onTouchEvent(MotionEvent event) {
        // Only moves are checked; other actions, moves with more than one pointer and moves still
        // inside the touch slop go straight to the base handling.
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            boolean releaseTouch = false;
            int pointerCount = event.getPointerCount();
            if (pointerCount == 1) {
                if (isBeyondTouchSlop(event)) {
                    int pointerIndex = event.findPointerIndex(primaryPointerId);
                    float x2 = event.getX(pointerIndex);
                    float deltaX = x2 - lastTouch.x;
                    float currentScale = matrixValues[Matrix.MSCALE_X];
                    // This is the translation the image would have after this move. With a view
                    // 1000 wide and an image drawn 1500 wide, x must stay between -500 and 0, so a
                    // translation of -510 releases the touch. An image narrower than the view
                    // releases on any shift away from its centered offset.
                    float currentTranslate = matrixValues[Matrix.MTRANS_X] + deltaX;
                    float currentW = getDrawable().getIntrinsicWidth() * currentScale;
                    if (currentW < getWidth()) {
                        releaseTouch = currentTranslate != (getWidth() - currentW) / 2f;
                    } else {
                        if (currentTranslate < getWidth() - currentW) {
                            releaseTouch = true;
                        } else if (currentTranslate > 0) {
                            releaseTouch = true;
                        }
                    }
                }
                if (releaseTouch) {
                    // 移动到左右边界时触发：
                    // ViewGroup 调用 requestDisallowInterceptTouchEvent(true) 后，
                    // 就不再调用 onInterceptTouchEvent 了，事件会一直传到 View，
                    // 于是 View 上的手势可以一直响应，但如果 View 停止响应手势，
                    // 想再滑动翻页就是啥效果都没有。
                    getParent().requestDisallowInterceptTouchEvent(false);
                    // 传到 ViewGroup 去滑动翻页
                    return false;
                }
            }
        }
        return super.onTouchEvent(event);
    }
}
