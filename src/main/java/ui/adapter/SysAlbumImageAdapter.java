/*
 * Shows each Uri from a list given at construction in its own SysAlbumImageItemBinding via
 * setImageURI; a null list yields no items.
 */
package ui.adapter;

import android.net.Uri;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.loadmore.BindingViewHolder;

import com.landarix.eprinter.databinding.SysAlbumImageItemBinding;

import java.util.ArrayList;
import java.util.List;

public final class SysAlbumImageAdapter extends RecyclerView.Adapter {

    public final List<Uri> uris;

    public SysAlbumImageAdapter(ArrayList<Uri> uris) {
        this.uris = uris;
    }

    @Override
    public final int getItemCount() {
        return uris == null ? 0 : uris.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return BindingViewHolder.create(parent, SysAlbumImageItemBinding.class);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SysAlbumImageItemBinding binding = (SysAlbumImageItemBinding) ((BindingViewHolder) holder).binding;
        // A null Uri leaves the image view untouched, so a recycled holder keeps the picture from
        // the item it showed before.
        if (uris.get(position) != null) {
            binding.picture.setImageURI(uris.get(position));
        }
    }
}
