/*
 * Runnable that, when run, makes the stored view clickable; it never turns clickability off.
 */
package bottombar;

import android.view.View;

public final class SetClickableRunnable implements Runnable {
    public final View view;

    public SetClickableRunnable(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        view.setClickable(true);
    }
}
