package popup;

import android.content.Context;

import papersize.PaperSizeListAdapter;

import java.util.List;

/**
 * The select-paper toolbar's name for the rows of its size drop-down.
 */
public final class PaperSizeAdapter extends PaperSizeListAdapter {

    public PaperSizeAdapter(PaperSizePopup popup, Context context, List items, List sizes) {
        super(popup, context, items, sizes);
    }
}
