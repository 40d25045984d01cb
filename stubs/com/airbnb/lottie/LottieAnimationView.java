// Stand-in for Lottie's LottieAnimationView (an animation renderer): it keeps the animation it is
// given and whether it plays, and draws as the ImageView it is (no animation frames).
package com.airbnb.lottie;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class LottieAnimationView extends ImageView {
    private int animationResId;
    private boolean animating;
    private int repeatCount;

    public LottieAnimationView(Context context) {
        super(context);
    }

    public LottieAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LottieAnimationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The animation of the raw resource; a new one stops the one playing. */
    public void setAnimation(int rawRes) {
        animationResId = rawRes;
        animating = false;
    }

    public void playAnimation() {
        animating = animationResId != 0;
    }

    /** playAnimation under its short name. */
    public void g() {
        playAnimation();
    }

    public void cancelAnimation() {
        animating = false;
    }

    /** cancelAnimation under its short name. */
    public void b() {
        cancelAnimation();
    }

    /** How often the animation repeats; nothing plays here, so it is only kept. */
    public void setRepeatCount(int count) {
        repeatCount = count;
    }

}
