package layout;

import app.print3.PrintSetting;

import device.PrintModes;

/**
 * Page rules of the document print: a paper of fixed size is a size with a height.
 */
public final class PaperLayout extends PrintModes {

    public static boolean isFixedSize(PrintSetting setting) {
        return isRollEnabled(setting);
    }
}
