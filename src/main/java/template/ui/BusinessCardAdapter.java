/*
 * Shows one preview image per BusinessCard, taken from the card's drawable resource id. The
 * inherited bind step runs before the image is set.
 */
package template.ui;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.loadmore.BindingViewHolder;

import com.landarix.template.databinding.BusinessCardItemBinding;
import com.landarix.template.model.entity.BusinessCard;

import java.util.ArrayList;
import java.util.List;

import recycler.base.ClickableRecyclerAdapter;

public final class BusinessCardAdapter extends ClickableRecyclerAdapter
{
    /**
     * The caller's list is kept by reference, so the caller must send the matching notify call
     * after adding or removing cards.
     */
    public final List<BusinessCard> cards;

    public BusinessCardAdapter(ArrayList<BusinessCard> cards)
    {
        this.cards = cards;
    }

    @Override
    public int getItemCount()
    {
        return cards.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int pos)
    {
        BindingViewHolder<BusinessCardItemBinding> holder = (BindingViewHolder<BusinessCardItemBinding>)viewHolder;
        super.onBindViewHolder(holder, pos);
        BusinessCard bc = cards.get(pos);
        holder.binding.imageView.setImageResource(bc.previewRid);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        // Every row inflates BusinessCardItemBinding, and viewType is ignored because all rows
        // look alike.
        BindingViewHolder<BusinessCardItemBinding> holder = BindingViewHolder.create(parent, BusinessCardItemBinding.class);
        return holder;
    }
}
