/*
 * Shows filter previews in a single-selection RecyclerView list, each as a preview image and a
 * name. A filter whose previewBitmap is still null is drawn as the placeholder logo with an empty
 * name. This lets rows appear before their previews exist and show properly once they are rebound
 * with a bitmap. The selected look follows the base class's selectedIndex.
 */
package imgpanel.adapter;

import android.graphics.Bitmap;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import api.ApiService;
import app.loadmore.BindingViewHolder;
import app.network.ApiClient;
import recycler.base.SingleSelectAdapter;

import com.landarix.eprinter.R;
import com.landarix.imgpanel.databinding.FilterItemBinding;
import com.landarix.imgpanel.model.entity.FilterInfo;

import java.util.List;

public final class FilterAdapter extends SingleSelectAdapter {

    /**
     * Not final, so the list can be replaced; getItemCount reports 0 while it is null.
     */
    public List<FilterInfo> filters;

    public FilterAdapter(List<FilterInfo> filters) {
        this.filters = filters;
        ApiService apiService = ApiClient.getService(ApiService.class);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return BindingViewHolder.create(parent, FilterItemBinding.class);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BindingViewHolder viewHolder = (BindingViewHolder) holder;
        super.onBindViewHolder(viewHolder, position);
        FilterInfo rawFilter = this.filters.get(position);
        Bitmap bitmap = rawFilter.previewBitmap;
        FilterItemBinding binding = (FilterItemBinding) viewHolder.binding;
        // no preview yet: show the placeholder without a name
        if (bitmap == null) {
            binding.previewImage.setImageResource(R.drawable.theme_icon_placeholder_logo);
            binding.nameText.setText("");
        } else {
            binding.previewImage.setImageBitmap(bitmap);
            binding.nameText.setText(rawFilter.name);
        }
        // Set on every bind, even when the name is empty, so a recycled holder never keeps the
        // selected look of its previous row.
        binding.nameText.setSelected(position == this.selectedIndex);
    }

    @Override
    public final int getItemCount() {
        return this.filters == null ? 0 : this.filters.size();
    }
}
