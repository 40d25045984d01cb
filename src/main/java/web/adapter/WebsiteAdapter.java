/*
 * Lays out the kept websites followed by one add item, so the count is always the number of
 * websites plus one. Website rows show a name and an icon, and in selection mode a remove mark,
 * while the add item is hidden in that mode. Tapping the remove mark takes the row out of the list
 * and notifies the adapter at once, then deletes the website from the store on a background
 * executor.
 */
package web.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.image.ImageLoader;
import app.loadmore.BindingViewHolder;
import app.loadmore.ClickDispatcher;

import com.landarix.web.databinding.WebsiteAddItemBinding;
import com.landarix.web.databinding.WebsiteItemBinding;
import com.landarix.web.model.entity.Website;

import java.util.ArrayList;
import java.util.List;

import data.website.WebsiteStore;

import ui.handlers.ClickHandler;

/**
 * The websites of the web page screen, then one last item that adds a website; in edit mode the
 * websites show a remove mark instead of opening.
 */
public class WebsiteAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int TYPE_WEBSITE = 0;
    public static final int TYPE_ADD = 1;

    /** Hears the clicks on the items. */
    public interface OnItemClickListener {
    }

    public interface Listener extends OnItemClickListener {
    }

    public List<Website> websites = new ArrayList<>();
    public OnItemClickListener listener;
    public boolean selectionMode;

    @Override
    public int getItemCount() {
        return websites.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Positions below the list size are websites, and the one position equal to it is the add
        // item; with 3 websites, positions 0 to 2 are websites and 3 is the add item.
        return position < websites.size() ? TYPE_WEBSITE : TYPE_ADD;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_ADD) {
            BindingViewHolder<WebsiteAddItemBinding> holder = BindingViewHolder.create(parent, WebsiteAddItemBinding.class);
            // Clicks on the add item and on website rows go to the shared click handlers under the
            // codes 17 and 13.
            holder.itemView.setOnClickListener(new ClickHandler(this, 17));
            return holder;
        }
        BindingViewHolder<WebsiteItemBinding> holder = BindingViewHolder.create(parent, WebsiteItemBinding.class);
        holder.itemView.setOnClickListener(new ClickDispatcher(this, holder, 13));
        holder.binding.ivRemove.setOnClickListener(v -> {
            // The position is read when the mark is clicked, not when the row was bound, because
            // earlier removals shift the rows; NO_POSITION or a position past the list is skipped.
            int position = holder.getAdapterPosition();
            if (position != RecyclerView.NO_POSITION && position < websites.size()) {
                // The id is taken as the row is removed, so the background delete still knows
                // which website to drop after the list has changed.
                String id = websites.remove(position).id;
                notifyItemRemoved(position);
                // A kept website is deleted from the web database too, off the main thread.
                gk.a_2.b.execute(() -> new WebsiteStore().dao.webDao.delete(id));
            }
        });
        return holder;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_ADD) {
            // Hiding the add item keeps its slot in the count, so positions still line up with the
            // list.
            holder.itemView.setVisibility(selectionMode ? View.GONE : View.VISIBLE);
            return;
        }
        Website website = websites.get(position);
        WebsiteItemBinding binding = ((BindingViewHolder<WebsiteItemBinding>) holder).binding;
        binding.tvName.setText(website.name);
        ImageLoader.showImage(website.iconUrl, binding.ivIcon, 0, 0);
        binding.ivRemove.setVisibility(selectionMode ? View.VISIBLE : View.GONE);
    }
}
