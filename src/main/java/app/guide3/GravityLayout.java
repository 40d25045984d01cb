/*
 * Places a guide panel beside a target. adjustMargins measures the child, centres it on the
 * target's bounds along one axis, and clamps it inside the screen with a 3 dp margin. It writes
 * the result to params.top or params.left, choosing the axis from the gravity bits.
 */
package app.guide3;

import android.annotation.SuppressLint;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;

import com.landarix.yxslib.util.ScreenUtil;

import overlay.GuidePanel;

public
class GravityLayout extends GuidePanel {
    @SuppressLint("RtlHardcoded")
    @Override
    public final
    void adjustMargins(GuidePanel.Margins params, ViewGroup parent, View child) {
        //////////////////////////////////////////////////////////////////////////////////////
        /// Measure the view.
        //

        ViewGroup.LayoutParams lp_child = child.getLayoutParams();
        // Only MATCH_PARENT gets an exact screen-sized spec; any other size, fixed sizes included,
        // is measured as UNSPECIFIED.
        int wms = (lp_child.width == ViewGroup.LayoutParams.MATCH_PARENT) ?
                View.MeasureSpec.makeMeasureSpec(ScreenUtil.getScreenWidth(), View.MeasureSpec.EXACTLY) :
                View.MeasureSpec.UNSPECIFIED;
        int hms = (lp_child.height == ViewGroup.LayoutParams.MATCH_PARENT) ?
                View.MeasureSpec.makeMeasureSpec(ScreenUtil.getScreenHeight(), View.MeasureSpec.EXACTLY) :
                View.MeasureSpec.UNSPECIFIED;
        child.measure(wms, hms);

        //////////////////////////////////////////////////////////////////////////////////////
        /// Calculate the child's layout.
        //

        // the region the child is aligned with
        RectF region = target.getBounds(parent);

        int margin = ScreenUtil.dpToPx(3.0f);
        // Any bit of 0x80_0007 selects vertical centring; otherwise any bit of 0x70 selects
        // horizontal centring; with neither, params is untouched. Gravity.TOP (0x30) from
        // EditGuide takes the second branch.
        if ((gravity & 0x80_0007) != 0) {
            // calculate top
            int height = child.getMeasuredHeight();
            float top = region.top + (region.height() - height) / 2;
            int y = Math.max((int) (top + 0.5f), margin);
            // The upper clamp runs last and wins. Region top 100, height 200 and a child of 50
            // give 175, which a 1000 px screen with a 9 px margin keeps. A 1200 px child gives
            // -209.
            params.top = Math.min(y, ScreenUtil.getScreenHeight() - margin - height);
        } else if ((gravity & 0x70) != 0) {
            // calculate left
            int width = child.getMeasuredWidth();
            float left = region.left + (region.width() - width) / 2;
            int x = Math.max((int) (left + 0.5f), margin);
            params.left = Math.min(x, ScreenUtil.getScreenWidth() - margin - width);
        }
    }

    protected GravityLayout() { super(0, 0, 0); }
    protected GravityLayout(int layoutId, int gravity, int offset) { super(layoutId, gravity, offset); }
}
