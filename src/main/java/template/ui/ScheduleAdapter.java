/*
 * Grid of TextItem cells with one selected cell, picked by double tap through
 * ScheduleDoubleTapListener, and optional per-row heights. A full bind sets text, anti-aliasing,
 * selection and height. An integer payload redoes only one of these: 1 reapplies anti-aliasing and
 * 2 reapplies selection. After changing antiAliasDisabled, notify with payload 1 so that bound
 * cells pick up the change.
 */
package template.ui;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.loadmore.BindingViewHolder;

import com.landarix.template.databinding.ScheduleItemBinding;
import com.landarix.template.model.entity.TextItem;

import fonts.FontManager;

import functional.Consumer2;

import java.util.List;

import recycler.base.BaseListAdapter;

public final class ScheduleAdapter extends BaseListAdapter
{
    /**
     * Cells per row; a cell's row is its position divided by this count.
     */
    public final int spanCount;
    /**
     * Called with the new position after each real change of selection.
     */
    public Consumer2<Integer> selectionListener;
    /**
     * Heights in pixels, one per row; null keeps the inflated heights. Needs at least position /
     * spanCount + 1 entries.
     */
    public int[] rowHeights;
    public boolean antiAliasDisabled;

    /**
     * -1 means no cell is selected.
     */
    public int selectedPosition = -1;

    public ScheduleAdapter(int spanCount)
    {
        super(new ScheduleDiffCallback());
        this.spanCount = spanCount;
    }

    public void selectPosition(int selectedPosition)
    {
        // Selecting the already selected cell changes nothing and does not call the listener.
        if (this.selectedPosition == selectedPosition)
            return;

        int oldSelectedPosition = this.selectedPosition;
        this.selectedPosition = selectedPosition;
        // Old and new cells both rebind with payload 2, so only their selected state is redrawn.
        notifyItemChanged(oldSelectedPosition, 2);
        notifyItemChanged(this.selectedPosition, 2);

        if (selectionListener != null)
            selectionListener.accept(this.selectedPosition);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int pos)
    {
        BindingViewHolder<ScheduleItemBinding> holder = (BindingViewHolder<ScheduleItemBinding>)viewHolder;

        TextItem item = (TextItem)getItem(pos);
        holder.binding.textView.setText(item.text);
        holder.binding.textView.getPaint().setAntiAlias(!antiAliasDisabled);
        boolean selected = pos == selectedPosition;
        View root = holder.binding.root;
        root.setSelected(selected);

        if (rowHeights != null)
        {
            ViewGroup.LayoutParams lp = root.getLayoutParams();
            // E.g. with spanCount 7, position 15 is in row 2 and takes rowHeights[2].
            int newHeight = rowHeights[pos / spanCount];
            // Layout params are set again only when the height differs, which avoids a layout
            // request on each rebind.
            if (lp.height != newHeight)
            {
                lp.height = newHeight;
                root.setLayoutParams(lp);
            }
        }
    }

    @NonNull
    @Override
    @SuppressLint("ClickableViewAccessibility")
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        BindingViewHolder<ScheduleItemBinding> holder = BindingViewHolder.create(parent, ScheduleItemBinding.class);
        // Each holder gets its own detector and its own double-tap listener, both tied to that
        // holder.
        final GestureDetector gestureDetector = new GestureDetector(parent.getContext(), new ScheduleDoubleTapListener(this, holder));
        holder.itemView.setOnTouchListener(new GestureTouchListener(gestureDetector));
        // The typeface is set once here because no bind path changes it.
        holder.binding.textView.setTypeface(FontManager.getDefaultTypeface());
        return holder;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position, @NonNull List payloads)
    {
        BindingViewHolder<ScheduleItemBinding> holder = (BindingViewHolder<ScheduleItemBinding>)viewHolder;
        if (!payloads.isEmpty())
        {
            for (Object it : payloads)
            {
                // Payloads that are not Integers are ignored, and so are integer values other than
                // 1 and 2.
                if (it instanceof Integer)
                {
                    switch ((int)it)
                    {
                        case 1:
                            holder.binding.textView.getPaint().setAntiAlias(!antiAliasDisabled);
                            break;

                        case 2:
                            holder.binding.root.setSelected(position == selectedPosition);
                            break;
                    }
                }
            }
        }
        else
        {
            super.onBindViewHolder(holder, position, payloads);
        }
    }

    public static final class ScheduleDiffCallback extends DiffUtil.ItemCallback<TextItem>
    {
        @Override
        public boolean areContentsTheSame(TextItem oldItem, TextItem newItem)
        {
            // No change payload is supplied, so a changed text rebinds the whole cell.
            return TextUtils.equals(oldItem.text, newItem.text);
        }

        @Override
        public boolean areItemsTheSame(TextItem oldItem, TextItem newItem)
        {
            // Items are matched across list updates by id.
            return TextUtils.equals(oldItem.id, newItem.id);
        }
    }
}
