package papersize;

import android.content.Context;

import app.loadmore.PaperSizeAdapter;
import app.print3.PrintSetting;

import java.util.List;

/**
 * The paper-size rows of a PaperSizePopup: names and sizes in the popup's unit, a tick on its
 * selected row.
 */
public class PaperSizeListAdapter extends PaperSizeAdapter<PrintSetting> {

    public final PaperSizePopup popup;
    public final List<PrintSetting> sizes;

    public PaperSizeListAdapter(PaperSizePopup popup, Context context, List items, List sizes) {
        super(context, items);
        this.popup = popup;
        this.sizes = sizes;
    }
}
