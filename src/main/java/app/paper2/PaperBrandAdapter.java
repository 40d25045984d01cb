/*
 * Binds paper brand entries to RecyclerView rows, each showing the brand name and a logo loaded
 * from its photo URL. Selection comes from SingleSelectAdapter: onBindViewHolder compares the row
 * position with the inherited selectedIndex and marks the row's layout as selected on a match.
 */
package app.paper2;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.image.ImageLoader;
import app.loadmore.BindingViewHolder;
import com.landarix.eprinter.R;
import com.landarix.printer.databinding.PaperBrandItemBinding;
import com.landarix.printer.paper.model.entity.PaperInfoEntity;
import recycler.base.SingleSelectAdapter;

import java.util.ArrayList;
import java.util.List;

public final class PaperBrandAdapter extends SingleSelectAdapter {

    public final List<PaperInfoEntity> papers;

    public PaperBrandAdapter(ArrayList<PaperInfoEntity> papers) {
        this.papers = papers;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return BindingViewHolder.create(parent, PaperBrandItemBinding.class);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        PaperInfoEntity info = papers.get(position);
        PaperBrandItemBinding binding = (PaperBrandItemBinding) ((BindingViewHolder) holder).binding;
        binding.tvPaperBrand.setText(info.paperName);
        // The placeholder logo drawable and 0 are passed with the URL and the target view.
        ImageLoader.showImage(info.photoUrl, binding.ivPaperBrand, R.drawable.theme_icon_placeholder_logo, 0);
        boolean selected = (position == selectedIndex);
        // The flag is set to false on every unselected row as well, because a recycled holder
        // would otherwise keep the selected state of the row it showed before.
        binding.layout.setSelected(selected);
    }

    @Override
    public final int getItemCount() {
        // A null list counts as empty, so no rows are bound and papers.get is never reached.
        return papers == null ? 0 : papers.size();
    }
}
