/*
 * Tracks one selected row on top of LegacyRecyclerAdapter. setSelectedIndex redraws the old and
 * new rows and, when a selectionListener is set, moves the main screen's view pager to match;
 * selectPosition makes the same call. The constructor installs a TextStyleActionHandler as the
 * click listener.
 */
package recycler.base;

import android.view.View;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.listener.ActivatedObserver;
import app.viewer.material.BaseBindingActivity;

import com.landarix.eprinter.databinding.MainActivityBinding;

import textstyle.TextStyleActionHandler;

import ui.adapter.ItemDiffCallback;

@Deprecated
public abstract class SelectionRecyclerAdapter<T, VH extends RecyclerView.ViewHolder> extends LegacyRecyclerAdapter<T, VH> {
    public int selectedIndex = RecyclerView.NO_POSITION;
    public SelectionListener selectionListener;

    public SelectionRecyclerAdapter(ItemDiffCallback itemDiffCallback) {
        super((DiffUtil.ItemCallback<T>) itemDiffCallback);

        listener = new TextStyleActionHandler(this, 4);
    }

    public final void setSelectedIndex(int selectedIndex) {
        if (this.selectedIndex != selectedIndex) {
            if (this.selectedIndex == selectedIndex) {
                notifyItemChanged(this.selectedIndex);
            } else {
                int oldSelectedIndex = this.selectedIndex;
                this.selectedIndex = selectedIndex;
                notifyItemChanged(oldSelectedIndex);
                notifyItemChanged(this.selectedIndex);
            }

            if (selectionListener != null) {
                // Switches the main page and shows the first-page-only view on page 0
                BaseBindingActivity activity = ((ActivatedObserver) selectionListener).activity;
                // A cleared selection of -1 leaves the pager alone. For example, moving from 2 to
                // 0 redraws rows 2 and 0, jumps to page 0 without animation and shows
                // firstPageOnlyView; selecting 1 afterwards hides it.
                if (selectedIndex != -1) {
                    ((MainActivityBinding) activity.binding).viewPager.setCurrentItem(selectedIndex, false);
                    ((MainActivityBinding) activity.binding).firstPageOnlyView.setVisibility(selectedIndex != 0 ? View.GONE : View.VISIBLE);
                }
            }
        }
    }

    public final void selectPosition(int position) {
        setSelectedIndex(position);
    }

    public interface SelectionListener {}
}
