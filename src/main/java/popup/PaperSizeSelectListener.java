package popup;

import app.loadmore.PaperSizeAdapter;
import recycler.base.SingleSelectAdapter;

import java.util.List;

/**
 * A tap on a size row: the row becomes the popup's selection, the popup closes and the position
 * goes on to the toolbar's callback.
 */
public final class PaperSizeSelectListener implements PaperSizeAdapter.OnItemClickListener {

    public final PaperSizePopup popup;
    public final SingleSelectAdapter.OnSelectionChangedListener callback;
    public final List sizes;

    public PaperSizeSelectListener(PaperSizePopup popup, SingleSelectAdapter.OnSelectionChangedListener callback,
                                   List sizes) {
        this.popup = popup;
        this.callback = callback;
        this.sizes = sizes;
    }

    @Override
    public void onItemClick(int position) {
        if (position < 0 || position >= sizes.size()) {
            return;
        }
        popup.selectedIndex = position;
        if (popup.adapter != null) {
            popup.adapter.notifyDataSetChanged();
        }
        popup.dismiss();
        callback.onSelectionChanged(position);
    }
}
