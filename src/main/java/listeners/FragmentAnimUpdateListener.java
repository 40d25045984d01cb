/*
 * Shared ValueAnimator update listener whose kind picks the target type and the property written
 * on each frame. Kind 0 treats the target as a ClearTextHolder and sets its view's alpha from a
 * Float value. Every other kind treats the target as an ImagePanelFragment and sets its current
 * page's bottom margin from an Integer value.
 */
package listeners;

import android.animation.ValueAnimator;

import com.landarix.imgpanel.view.fragment.ImagePanelFragment;

public final class FragmentAnimUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    // Selects which target type and update action this listener serves
    public final int kind;
    /**
     * Must be an instance of the class that the branch chosen by kind casts to, or
     * onAnimationUpdate throws ClassCastException.
     */
    public final Object target;

    /**
     * Takes the target first and the kind second.
     */
    public FragmentAnimUpdateListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                ClearTextHolder clearTextHolder = (ClearTextHolder) obj;
                clearTextHolder.getClass();
                // Kind 0 needs an animator that yields Float values, e.g. an ofFloat animator
                // running from 0 to 1 fades the view in. The default branch needs Integer values,
                // so an ofInt animator fits there.
                float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                clearTextHolder.view.setAlpha(floatValue);
                return;
            default:
                ImagePanelFragment imagePanelFragment = (ImagePanelFragment) obj;
                imagePanelFragment.getClass();
                imagePanelFragment.currentPage.setBottomMargin(((Integer) valueAnimator.getAnimatedValue()).intValue());
                return;
        }
    }
}
