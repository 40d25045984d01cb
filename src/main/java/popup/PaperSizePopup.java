package popup;

import android.content.Context;

/**
 * The select-paper toolbar's name for the paper-size drop-down (papersize.PaperSizePopup).
 */
public final class PaperSizePopup extends papersize.PaperSizePopup {

    public PaperSizePopup(Context context) {
        super(context);
    }
}
