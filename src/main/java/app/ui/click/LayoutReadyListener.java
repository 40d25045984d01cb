package app.ui.click;

import android.view.ViewTreeObserver;

/**
 * LayoutReadyListener — fires once on first layout then removes itself.
 */
public final class LayoutReadyListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final TattooChangeSizeDialog dialog;
    public LayoutReadyListener(final TattooChangeSizeDialog dialog_param) {
        dialog = dialog_param;
    }

    /**
     * Runs once; removing itself in the callback stops later layout passes from calling it again.
     */
    @Override
    public final void onGlobalLayout() {
        // Remove self after first layout
        dialog.binding.rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
