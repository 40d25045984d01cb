/*
 * Shows a list of adjustment items in a single-selection RecyclerView list, each as a label with
 * its icon drawn above it. Each bind attaches a fresh AdjustItemClickListener that carries the row
 * position and entity. That listener reads the adapter's listener field to reach the hosting
 * screen. The selected look comes from comparing each position with the base class's
 * selectedIndex.
 */
package imgpanel.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.loadmore.BindingViewHolder;
import recycler.base.SingleSelectAdapter;

import com.landarix.imgpanel.databinding.ImgPanelAdjustItemBinding;
import com.landarix.imgpanel.model.entity.AdjustItemEntity;

import java.util.ArrayList;
import java.util.List;

public final class AdjustItemAdapter extends SingleSelectAdapter {

    /**
     * Held by reference, so changes to the passed list appear on the next bind or count;
     * getItemCount treats null as an empty list.
     */
    public final List<AdjustItemEntity> items;

    /**
     * Null until set from outside; while null, taps on items do nothing.
     */
    public AdjustListener listener;

    public AdjustItemAdapter(ArrayList<AdjustItemEntity> items) {
        this.items = items;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return BindingViewHolder.create(parent, ImgPanelAdjustItemBinding.class);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BindingViewHolder viewHolder = (BindingViewHolder) holder;
        super.onBindViewHolder(viewHolder, position);
        AdjustItemEntity itemEntity = this.items.get(position);
        ImgPanelAdjustItemBinding binding = (ImgPanelAdjustItemBinding) viewHolder.binding;
        binding.textView.setText(itemEntity.name);
        Context context = viewHolder.itemView.getContext();
        int iconRid = itemEntity.iconRid;
        // getDrawable throws if iconRid is not a valid drawable resource id.
        Drawable drawableLoad = context.getDrawable(iconRid);
        // icon is drawn above the label
        binding.textView.setCompoundDrawablesWithIntrinsicBounds(null, drawableLoad, null, null);
        // A new listener is made on every bind so that the captured position matches the row this
        // holder now shows.
        viewHolder.itemView.setOnClickListener(new AdjustItemClickListener(this, position, itemEntity));
        // Set on every bind, so a recycled holder never keeps the selected look of its previous
        // row.
        binding.textView.setSelected(position == this.selectedIndex);
    }

    @Override
    public final int getItemCount() {
        return this.items == null ? 0 : this.items.size();
    }

    /**
     * Declares no methods; the click listener only tests it for null and casts it.
     */
    public interface AdjustListener {}
}
