/*
 * Registers an enabled back-press callback whose empty handler swallows every back press.
 */
package app.click;

import androidx.activity.OnBackPressedCallback;

/**
 * 拦截返回键，且不做任何处理。
 */
public final class BackPressCallback extends OnBackPressedCallback {
    public BackPressCallback() {
        super(true);
    }

    @Override
    public final void handleOnBackPressed() {}
}
