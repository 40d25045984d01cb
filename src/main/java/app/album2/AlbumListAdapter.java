/*
 * Shows each album snapshot as a list row with its label, item count and a cover taken from the
 * first item. The SingleSelectAdapter base class gets each bind before the row is filled.
 */
package app.album2;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.landarix.photograph.databinding.AlbumItemBinding;

import java.util.ArrayList;
import java.util.List;

import app.image.ImageLoader;
import app.loadmore.BindingViewHolder;
import app.session.Snapshot;
import recycler.base.SingleSelectAdapter;

public final class AlbumListAdapter extends SingleSelectAdapter {
    public final List<Snapshot> albums;

    public AlbumListAdapter(List<Snapshot> albums) {
        this.albums = albums;
    }

    @Override
    public final int getItemCount() {
        return albums.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        BindingViewHolder holder = (BindingViewHolder) viewHolder;
        // The base class sees the holder before the row text and image are set.
        super.onBindViewHolder(holder, position);
        
        Snapshot album = albums.get(position);
        String albumName = album.label != null ? album.label : "";
        ArrayList<String> items = album.items;
        // The title reads the label, then the count in parentheses. A label "Trip" with 3 items
        // gives "Trip (3)", and a null label with no items gives " (0)".
        StringBuilder labelBuilder = new StringBuilder(albumName)
                .append(" (").append(items.size()).append(")");
                
        AlbumItemBinding binding = (AlbumItemBinding) holder.binding;
        binding.tvAlbumName.setText(labelBuilder);
        
        // An empty album clears the cover so a recycled row does not keep the previous album's
        // image.
        if (!items.isEmpty()) {
            ImageLoader.showImage(items.get(0), binding.ivAlbumCover, 0, 0);
        } else {
            binding.ivAlbumCover.setImageBitmap(null);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return BindingViewHolder.create(parent, AlbumItemBinding.class);
    }
}
