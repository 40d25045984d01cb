/*
 * Sends a click on the size screen's tick to that screen's confirmSize, after ViewUtil.onClick has
 * handled the view; any kind other than 23 fails before either runs.
 */
package listeners;

import android.view.View;

import com.landarix.image.cut.view.activity.LargeImageSetSizeActivity;
import com.landarix.yxslib.util.ViewUtil;

/** Confirm clicks: kind 23, the size screen's tick, confirms the size entered. */
public final class ConfirmClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ConfirmClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Checked first, so a listener built with the wrong kind throws IllegalStateException
        // without touching the view or the screen.
        if (kind != 23) {
            throw new IllegalStateException("no confirm click " + kind);
        }
        ViewUtil.onClick(view);
        ((LargeImageSetSizeActivity) target).confirmSize();
    }
}
