/*
 * Lists one fixed custom postcard entry followed by one entry per preset postcard. Position 0 uses
 * view type 0 and the custom layout, and every later position uses type 1 and shows
 * postcards.get(position - 1). Each holder gets an ItemClickListener at creation carrying its view
 * type, which decides what a tap opens.
 */
package selvolia.list;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.loadmore.BindingViewHolder;

import com.landarix.selvolia.databinding.PostcardCustomItemBinding;
import com.landarix.selvolia.databinding.PostcardPresetItemBinding;
import com.landarix.selvolia.model.entity.Postcard;

import java.util.ArrayList;
import java.util.List;

/**
 * 明信片列表Adapter，首项为自定义，其余为预设
 **/
public final class PostcardAdapter extends RecyclerView.Adapter {

    /**
     * Declares no methods; the click listener casts the stored listener to PostcardListListener
     * before using it.
     */
    public interface PostcardListener {
    }

    public PostcardListener listener;
    public final List<Postcard> postcards;

    public PostcardAdapter(ArrayList<Postcard> postcards) {
        this.postcards = postcards;
    }

    @Override
    public int getItemCount() {
        // Never less than 1, because the custom entry is counted even when postcards is null or
        // empty. For example, 3 presets give 4 items.
        return (postcards == null ? 0 : postcards.size()) + 1;
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? 0 : 1;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        if (viewType == 0) {
            holder = BindingViewHolder.create(parent, PostcardCustomItemBinding.class);
        } else {
            holder = BindingViewHolder.create(parent, PostcardPresetItemBinding.class);
        }
        // Attached once per created holder rather than on each bind, because the listener reads
        // the adapter position at click time.
        holder.itemView.setOnClickListener(new ItemClickListener(viewType, 0, this, holder));
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Object binding = ((BindingViewHolder<?>) holder).binding;
        // Only preset bindings need data, so the custom entry's layout is shown as inflated.
        if (binding instanceof PostcardPresetItemBinding) {
            Postcard card = postcards.get(position - 1);
            ((PostcardPresetItemBinding) binding).imageView.setImageResource(card.thumbRid);
        }
    }
}
