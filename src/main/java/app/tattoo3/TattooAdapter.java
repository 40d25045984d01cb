/*
 * Shows a grid whose first row is a header and whose other rows are example images decoded from
 * app assets, one per path in examplePaths. getItemCount adds one row for the header, and
 * getItemViewType marks position 0 as type 0. onCreateViewHolder inflates the header binding or
 * the item binding by that type. When attached to a RecyclerView with a GridLayoutManager, the
 * adapter installs HeaderSpanLookup so the header spans the full width.
 */
package app.tattoo3;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.loadmore.BindingViewHolder;
import app.loadmore.ClickDispatcher;
import com.landarix.image.databinding.TattooExampleItemBinding;
import com.landarix.image.databinding.TattooHomeHeadBinding;
import j1.a_2;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public final class TattooAdapter extends RecyclerView.Adapter {
    public final List<String> examplePaths;
    public OnItemClickListener clickListener;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public TattooAdapter(ArrayList<String> examplePaths) {
        this.examplePaths = examplePaths;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            return BindingViewHolder.create(parent, TattooHomeHeadBinding.class);
        }
        BindingViewHolder holder = BindingViewHolder.create(parent, TattooExampleItemBinding.class);
        // Only item rows get this click listener; the header row has none.
        holder.itemView.setOnClickListener(new ClickDispatcher(this, holder, 7));
        return holder;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        List<String> list = this.examplePaths;
        // A null list still gives one row, the header. Example: 5 paths give 6 rows.
        return (list == null ? 0 : list.size()) + 1;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemViewType(int i) {
        // Any position other than 0 is type 1, which onCreateViewHolder inflates as an example
        // item.
        return i == 0 ? 0 : 1;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
        if (lm instanceof GridLayoutManager) {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) lm;
            // Other layout managers are left unchanged.
            gridLayoutManager.setSpanSizeLookup(new HeaderSpanLookup(gridLayoutManager));
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        a_2 binding = ((BindingViewHolder) holder).binding;
        // A header holder has the other binding type and is not bound at all.
        if (binding instanceof TattooExampleItemBinding) {
            TattooExampleItemBinding item = (TattooExampleItemBinding) binding;
            // Subtracting one skips the header, so position 1 reads path index 0.
            String path = this.examplePaths.get(position - 1);
            // try-with-resources closes the asset stream after decoding, even when decoding
            // throws.
            try (InputStream isx = holder.itemView.getContext().getAssets().open(path)) {
                Bitmap decode = BitmapFactory.decodeStream(isx);
                item.tattooImage.setImageBitmap(decode);
            } catch (IOException e) {
                // An asset that cannot be opened or read ends binding with an unchecked exception
                // that wraps the IOException.
                throw new RuntimeException(e);
            }
        }
    }
}
