/*
 * Consumer that gives a view the width passed to its constructor and a height of match-parent,
 * then sets the layout params again so the new size takes effect.
 */
package app.dispatch2;

import android.view.View;
import android.view.ViewGroup;

import java.util.function.Consumer;

public final class LayoutWidthConsumer implements Consumer {
    public final int mode;
    public final int width;

    /**
     * The width comes first and the mode second, and both branches of accept do the same thing.
     */
    public LayoutWidthConsumer(int width, int mode) {
        this.mode = mode;
        this.width = width;
    }

    @Override
    public final void accept(Object v) {
        // sets a fixed width and a match-parent (-1) height
        switch (mode) {
        case 0: {
            View view = (View) v;
            // A view with no layout params yet gets null here, and the width assignment then
            // throws NullPointerException.
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            layoutParams.width = width;
            layoutParams.height = -1;
            // Changing the params object alone does not relayout the view, so setLayoutParams is
            // called to request a new layout.
            view.setLayoutParams(layoutParams);
            return;
        }
        default: {
            View view = (View) v;
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            layoutParams.width = width;
            layoutParams.height = -1;
            view.setLayoutParams(layoutParams);
            return;
        }
        }
    }
}
