/*
 * Lists document sources from a caller-supplied list, showing each source's icon above its name.
 * The list is held by reference, so the item count follows any changes the caller makes to it,
 * though rows are only redrawn when the adapter is notified.
 */
package document.ui;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.loadmore.BindingViewHolder;

import com.landarix.document.databinding.DocSourceItemBinding;
import com.landarix.document.model.entity.DocSource;

import java.util.ArrayList;
import java.util.List;

import recycler.base.ClickableRecyclerAdapter;

public final class DocSourceAdapter extends ClickableRecyclerAdapter {

    public final List<DocSource> sources;

    public DocSourceAdapter(ArrayList<DocSource> sources) {
        this.sources = sources;
    }

    @Override
    public int getItemCount() {
        return sources.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return BindingViewHolder.create(parent, DocSourceItemBinding.class);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder untypedHolder, int position) {
        BindingViewHolder<DocSourceItemBinding> holder = (BindingViewHolder<DocSourceItemBinding>) untypedHolder;
        super.onBindViewHolder(holder, position);
        DocSourceItemBinding binding = holder.binding;
        DocSource source = sources.get(position);
        // The icon resource goes in the top slot; the zeros leave the left, right and bottom sides
        // without a drawable.
        binding.text.setCompoundDrawablesWithIntrinsicBounds(
                0, source.iconRid, 0, 0);
        // nameRid is passed as a string resource id, which setText resolves to text.
        binding.text.setText(source.nameRid);
    }
}
