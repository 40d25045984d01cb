// Stand-in for com.google.android.material.floatingactionbutton.FloatingActionButton (Material
// Components): a round, raised ImageButton that can be shown and hidden.
package com.google.android.material.floatingactionbutton;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.ImageButton;

import androidx.core.widget.StubAttributes;

public class FloatingActionButton extends ImageButton {

    public FloatingActionButton(Context context) {
        this(context, null);
    }

    public FloatingActionButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FloatingActionButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        int color = 0xFF6200EE;
        if (attrs != null) {
            StubAttributes a = StubAttributes.read(context, attrs, "backgroundTint");
            color = a.getColor("backgroundTint", color);
            a.recycle();
        }
        circle.setColor(color);
        setBackground(circle);
        setScaleType(ScaleType.CENTER);
        setElevation(6 * getResources().getDisplayMetrics().density);
    }

    public void setBackgroundTintList(ColorStateList tint) {
        if (getBackground() instanceof GradientDrawable && tint != null) {
            ((GradientDrawable) getBackground()).setColor(tint);
        } else {
            super.setBackgroundTintList(tint);
        }
    }

    public void show() {
        k(null, true);
    }

    public void hide() {
        hide(null);
    }

    /** Hides the button, then tells the listener (a). */
    public void hide(a_2 listener) {
        // Like k below, this changes visibility at once, with no animation, and calls the listener
        // right away. The library animates and calls the listener when the animation ends, and k
        // here also ignores fromUser.
        setVisibility(GONE);
        if (listener != null) {
            listener.a(this);
        }
    }

    /** Shows the button, then tells the listener (b). */
    public void k(a_2 listener, boolean fromUser) {
        setVisibility(VISIBLE);
        if (listener != null) {
            listener.b();
        }
    }

    /** OnVisibilityChangedListener under its short name: a(fab) once hidden, b() once shown. */
    public abstract static class a_2 {
        public void a(FloatingActionButton fab) {
        }

        public void b() {
        }
    }
}
