/*
 * Lays out a grid of image paths, optionally preceded by one camera cell at position 0, and loads
 * each image cell through ImageLoader with placeholder and error drawables. View type 1 marks the
 * camera cell. getItemCount, getItemViewType and onBindViewHolder all shift by that one slot, so
 * showCamera and paths have to agree whenever the grid is redrawn. Clicks on the camera cell, on
 * an image cell and on its zoom icon go to separate listener objects built with this adapter.
 */
package app.album2;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.landarix.eprinter.R;
import com.landarix.photograph.databinding.AlbumImgCameraItemBinding;
import com.landarix.photograph.databinding.AlbumImgImageItemBinding;

import java.util.List;

import app.feed.CheckClickAction;
import app.image.ImageLoader;
import app.loadmore.BindingViewHolder;
import app.loadmore.BlockClickListener;
import app.tattoo2.ClickDispatcher;

public final class ImageGridAdapter extends RecyclerView.Adapter {
    
    public interface SelectionListener {
        void onItemClick(int position, android.view.View view);
    }

    
    public boolean showCamera;
    public List<String> paths;
    /** Every slot of the selection is taken. */
    public boolean selectionFull;
    
    
    public SelectionListener listener;

    @Override
    public final int getItemCount() {
        // A null path list yields an empty grid even when the camera is on. Five paths with the
        // camera on give six cells.
        return paths == null ? 0 : paths.size() + (showCamera ? 1 : 0);
    }

    @Override
    public final int getItemViewType(int position) {
        // onCreateViewHolder relies on this value: 1 builds the camera cell, and any other type
        // builds an image cell.
        return showCamera && position == 0 ? 1 : super.getItemViewType(position);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        BindingViewHolder holder = (BindingViewHolder) viewHolder;
        if (holder.binding instanceof AlbumImgImageItemBinding) {
            // With the camera shown, grid position 3 reads paths index 2. Camera cells use another
            // binding class and skip this block entirely.
            position = showCamera ? position - 1 : position;
            String path = paths.get(position);
            
            ImageView imageView = ((AlbumImgImageItemBinding) holder.binding).ivAlbumImg;
            int placeholder = R.drawable.album_icon_placeholder;
            int error = R.drawable.album_icon_error;
            
            ImageLoader.showImage(path, imageView, placeholder, error);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return viewType == 1 ? createCameraViewHolder(viewGroup) : createImageViewHolder(viewGroup);
    }
    
    private BindingViewHolder createCameraViewHolder(ViewGroup parent) {
        BindingViewHolder holder = BindingViewHolder.create(parent, AlbumImgCameraItemBinding.class);
        holder.itemView.setOnClickListener(new ClickDispatcher(this, 14));
        return holder;
    }
    
    private BindingViewHolder createImageViewHolder(ViewGroup parent) {
        BindingViewHolder holder = BindingViewHolder.create(parent, AlbumImgImageItemBinding.class);
        
        // Each image cell gets two listeners, one on the whole cell and one on its zoom icon, and
        // both are given this adapter and the holder.
        holder.itemView.setOnClickListener(new BlockClickListener(this, holder, 9));
        
        ((AlbumImgImageItemBinding) holder.binding).ivAlbumZoom.setOnClickListener(
            new CheckClickAction(this, holder, 7));
            
        return holder;
    }
}
