/*
 * Implements the preview action listener interface and adds no members of its own.
 */
package app.action;

import app.preview.PrintPreviewFragment;

public final class WideBatchPrintEmptyCallback implements PrintPreviewFragment.PreviewActionListener {}
