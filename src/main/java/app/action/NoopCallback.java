/*
 * Implements the preview action listener without overriding any method.
 */
package app.action;

import app.preview.PrintPreviewFragment;

public final class NoopCallback implements PrintPreviewFragment.PreviewActionListener {
}
