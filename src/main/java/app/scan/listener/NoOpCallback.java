/*
 * Declares no members, so every preview callback keeps the interface's own behaviour.
 */
package app.scan.listener;

import app.preview.PrintPreviewFragment;

public final class NoOpCallback implements PrintPreviewFragment.PreviewActionListener {}
