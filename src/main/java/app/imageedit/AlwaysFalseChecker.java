/*
 * Implements the preview action listener so that isBusy always returns false.
 */
package app.imageedit;

import app.preview.PrintPreviewFragment;

public final class AlwaysFalseChecker implements PrintPreviewFragment.PreviewActionListener {
    @Override
    public final boolean isBusy() {
        return false;
    }
}
