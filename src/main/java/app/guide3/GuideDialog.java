package app.guide3;

import ui.dialog2.ThemeDialog;

/**
 * A one-button dialog that explains how a screen is used.
 */
public class GuideDialog extends ThemeDialog {

    public GuideDialog() {
        showTwoButtons = false;
    }
}
