/*
 * Preview action listener that always reports busy and ignores settings changes.
 */
package app.tattoo2;

import app.preview.PrintPreviewFragment;

public final class PassThroughCallback implements PrintPreviewFragment.PreviewActionListener {
    @Override
    public boolean isBusy() {
        return true;
    }

    @Override
    public void onSettingsChanged() {

    }
}
