/*
 * Single-selection adapter where selectedIndex starts at NO_POSITION and the constructor sets an
 * ActivityEventHandler as clickListener. updateSelection always redraws, while select acts only on
 * a change and then tells selectionListener.
 */
package recycler.base;

import androidx.recyclerview.widget.RecyclerView;

import app.scan.listener.ActivityEventHandler;

public abstract class SingleSelectAdapter<VH extends RecyclerView.ViewHolder> extends ClickableRecyclerAdapter<VH> {
    public int selectedIndex = RecyclerView.NO_POSITION;
    public OnSelectionChangedListener selectionListener;
    public ClickableRecyclerAdapter.OnItemClickListener itemClickListener;

    public SingleSelectAdapter() {
        clickListener = new ActivityEventHandler(this, 12);
    }

    public final void updateSelection(int selection) {
        // Reselecting the current row just redraws it; otherwise both rows are redrawn, so a move
        // from 1 to 4 refreshes rows 1 and 4.
        if (selectedIndex == selection) {
            notifyItemChanged(selectedIndex);
        } else {
            int oldSelection = selectedIndex;
            selectedIndex = selection;
            notifyItemChanged(oldSelection);
            notifyItemChanged(selectedIndex);
        }
    }

    public final void select(int selection) {
        if (selectedIndex != selection) {
            updateSelection(selection);

            if (selectionListener != null) {
                selectionListener.onSelectionChanged(selection);
            }
        }
    }

    public interface OnSelectionChangedListener {

        void onSelectionChanged(int selection);
    }
}
