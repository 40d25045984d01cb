/*
 * Shows up to three feedback image slots: one row per path in paths, followed by an add row that
 * shows the current count against the maximum. Positions before paths.size() use type 0, load the
 * image and carry view and remove click actions. The position after them uses type 1. The paths
 * list passed to the constructor is the one kept, and the listener is a public field set from
 * outside.
 */
package help.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import selvolia.list.ActionClickListener;
import app.image.ImageLoader;
import app.loadmore.BindingViewHolder;
import app.loadmore.BlockClickListener;
import app.loadmore.ClickDispatcher;

import com.landarix.help.databinding.FeedbackImageAddItemBinding;
import com.landarix.help.databinding.FeedbackImageItemBinding;

import java.util.ArrayList;
import java.util.List;

public final class FeedbackImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int IMAGE_COUNT_MAX = 3;

    public interface ImageListener {
    }

    public final List<String> paths;
    public ImageListener listener;

    public FeedbackImageAdapter(ArrayList<String> paths) {
        this.paths = paths;
    }

    /**
     * Example: no paths give 1 (only the add row), two paths give 3, and three paths also give 3,
     * so the add row drops out once the maximum is reached.
     */
    @Override
    public int getItemCount() {
        // one extra slot for the "add" item, capped at the maximum
        return Math.min(paths.size() + 1, IMAGE_COUNT_MAX);
    }

    @Override
    public int getItemViewType(int position) {
        // Because of the cap in getItemCount, the add row is the only position that can reach
        // paths.size().
        return position < paths.size() ? 0 : 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        j1.a_2 binding = ((BindingViewHolder<?>) holder).binding;
        if (binding instanceof FeedbackImageItemBinding itemBinding) {
            ImageLoader.showImageWithResult(paths.get(position), itemBinding.ivImage, 0, 0, null);
        } else if (binding instanceof FeedbackImageAddItemBinding itemBinding) {
            // Shows the number of paths over the maximum, for example "2/3".
            itemBinding.addText.setText(String.format("%s/%s", paths.size(), IMAGE_COUNT_MAX));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BindingViewHolder<?> viewHolder;
        if (viewType == 0) {
            BindingViewHolder<FeedbackImageItemBinding> imageHolder = BindingViewHolder.create(parent, FeedbackImageItemBinding.class);
            viewHolder = imageHolder;

            FeedbackImageItemBinding binding = imageHolder.binding;
            // Tapping the image and tapping the remove icon use different listener classes with
            // the same code 5, each given this adapter and the holder.
            binding.ivImage.setOnClickListener(new ActionClickListener(this, imageHolder, 5));
            binding.ivRemove.setOnClickListener(new ClickDispatcher(this, imageHolder, 5));
        } else {
            BindingViewHolder<FeedbackImageAddItemBinding> imageHolder = BindingViewHolder.create(parent, FeedbackImageAddItemBinding.class);
            viewHolder = imageHolder;

            FeedbackImageAddItemBinding binding = imageHolder.binding;
            binding.addText.setOnClickListener(new BlockClickListener(this, imageHolder, 6));
        }
        return viewHolder;
    }
}
