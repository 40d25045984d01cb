/*
 * Shows Function entries as a cover image, a name string resource and a marker that appears only
 * for new entries. When the adapter is attached to a RecyclerView whose layout manager is a
 * GridLayoutManager, it installs a span lookup so an entry can take several columns. Other layout
 * managers keep their default sizing.
 */
package selvolia.list;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.loadmore.BindingViewHolder;

import com.landarix.selvolia.databinding.SelvoLiaFunctionItemBinding;
import com.landarix.selvolia.model.entity.Function;

import java.util.ArrayList;
import java.util.List;

import recycler.base.ClickableRecyclerAdapter;

/**
 * 功能列表Adapter
 **/
public final class FunctionAdapter extends ClickableRecyclerAdapter {

    /**
     * Read directly by position in both the span lookup and binding, so its contents must stay in
     * step with the adapter's notifications.
     */
    public final List<Function> functions;

    public FunctionAdapter(ArrayList<Function> functions) {
        this.functions = functions;
    }

    @Override
    public int getItemCount() {
        return functions.size();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // The layout manager is checked only at attach time, so a grid set later gets no span
        // lookup.
        if (layoutManager instanceof GridLayoutManager) {
            final GridLayoutManager g = (GridLayoutManager) layoutManager;
            g.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    Function f = functions.get(position);
                    // Caps the entry's requested span at the grid's column count, because
                    // GridLayoutManager rejects a span larger than that count. For example,
                    // spanCount 4 in a 3-column grid gives 3.
                    return Math.min(f.spanCount, g.getSpanCount());
                }
            });
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return BindingViewHolder.create(parent, SelvoLiaFunctionItemBinding.class);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The base bind runs first, then the item views are filled from resource ids.
        super.onBindViewHolder(holder, position);
        Function f = functions.get(position);
        SelvoLiaFunctionItemBinding binding = ((BindingViewHolder<SelvoLiaFunctionItemBinding>) holder).binding;
        binding.ivCover.setImageResource(f.coverRid);
        binding.tvName.setText(f.nameRid);
        // GONE rather than INVISIBLE, so the marker takes no space when the entry is not new.
        binding.ivNew.setVisibility(f.isNew ? View.VISIBLE : View.GONE);
    }
}
