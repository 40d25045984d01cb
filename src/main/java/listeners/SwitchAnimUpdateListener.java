/*
 * Shared ValueAnimator update listener that dispatches on kind to one of six targets and writes
 * the current animated value to it on each frame. The effects are, in order: uniform scale, alpha,
 * an image ratio followed by relayout, uniform scale of a drag list, a bottom margin, and a
 * partial repaint. Any kind outside 0 to 4 falls into the repaint branch.
 */
package listeners;

import android.animation.ValueAnimator;
import android.graphics.Rect;

import com.landarix.image.common.view.widget.FreeEditItemView;
import com.landarix.image.databinding.SpliceModeFragmentBinding;
import com.landarix.imgpanel.view.fragment.TattooImagePanelFragment;
import com.landarix.printer.connect.view.widget.ScanViewfinderView;

import app.image.splice.SpliceModeFragment;

public final class SwitchAnimUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    // Selects which target type and update action this listener serves
    public final int kind;
    /**
     * Must match the class that the branch for kind casts to; a mismatch throws ClassCastException
     * on the first frame.
     */
    public final Object target;

    public SwitchAnimUpdateListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int i = this.kind;
        Object obj = this.target;
        // Kinds 0 to 3 read the animated value as a Float and kind 4 reads it as an Integer. The
        // default branch ignores the value and only repaints, so its animator serves purely as a
        // frame clock.
        switch (i) {
            case 0:
                ClearTextHolder clearTextHolder = (ClearTextHolder) obj;
                clearTextHolder.getClass();
                float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                // The same value goes to both axes so the scale stays uniform, e.g. 0.5 halves
                // both width and height around the view's pivot.
                clearTextHolder.view.setScaleX(floatValue);
                clearTextHolder.view.setScaleY(floatValue);
                return;
            case 1:
                FadeHolder fadeHolder = (FadeHolder) obj;
                fadeHolder.getClass();
                float floatValue2 = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                fadeHolder.view.setAlpha(floatValue2);
                return;
            case 2:
                FreeEditItemView freeEditItemView = (FreeEditItemView) obj;
                freeEditItemView.getClass();
                float floatValue3 = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                // Only the field changes here, so requestLayout follows to start a new measure and
                // layout pass on each frame.
                freeEditItemView.imageRatio = floatValue3;
                freeEditItemView.requestLayout();
                return;
            case 3:
                SpliceModeFragment spliceModeFragment = (SpliceModeFragment) obj;
                spliceModeFragment.getClass();
                float floatValue4 = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                ((SpliceModeFragmentBinding) spliceModeFragment.binding).dragListView.setScaleX(floatValue4);
                ((SpliceModeFragmentBinding) spliceModeFragment.binding).dragListView.setScaleY(floatValue4);
                return;
            case 4:
                TattooImagePanelFragment tattooImagePanelFragment = (TattooImagePanelFragment) obj;
                tattooImagePanelFragment.getClass();
                // Integer frames give whole-pixel margins, e.g. an ofInt animator from 0 to 200
                // steps the page's bottom margin up to 200.
                tattooImagePanelFragment.currentPage.setBottomMargin(((Integer) valueAnimator.getAnimatedValue()).intValue());
                return;
            default:
                ScanViewfinderView scanViewfinderView = (ScanViewfinderView) obj;
                int i2 = ScanViewfinderView.ZERO_FLAG;
                Rect rect = scanViewfinderView.j;
                // Grows the repaint region by 6 pixels on each side of rect j, e.g. j = (10, 20,
                // 110, 120) invalidates (4, 14, 116, 126). Only that area is redrawn, not the
                // whole view.
                scanViewfinderView.invalidate(rect.left - 6, rect.top - 6, rect.right + 6, rect.bottom + 6);
                return;
        }
    }
}
