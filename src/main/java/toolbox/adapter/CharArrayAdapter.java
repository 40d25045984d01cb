/*
 * Feeds a RecyclerView one cell per char in chars, setting each cell's banner view to mode and
 * then to its character; callers that replace chars or mode must notify the adapter themselves.
 */
package toolbox.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.landarix.toolbox.databinding.BannerTextItemBinding;

import app.loadmore.BindingViewHolder;

/**
 * Banner preview: one row per character of the text, each drawn in the chosen mode
 * (0 horizontal, 1 vertical).
 */
public class CharArrayAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public char[] chars = new char[0];
    public int mode;

    @Override
    public int getItemCount() {
        // A null array counts as empty, so assigning null shows no rows instead of failing.
        return chars == null ? 0 : chars.length;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return BindingViewHolder.create(parent, BannerTextItemBinding.class);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BannerTextItemBinding binding = ((BindingViewHolder<BannerTextItemBinding>) holder).binding;
        binding.bannerTextView.setOrientation(mode);
        binding.bannerTextView.setText(chars[position]);
    }
}
