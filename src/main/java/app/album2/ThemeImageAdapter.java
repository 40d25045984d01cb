/*
 * Binds each theme session into a selected-image cell, loading the session's title value as the
 * image source. The image is fitted with CENTER_INSIDE, so it is scaled down to fit but never
 * scaled up, and the album placeholder and error drawables are used. The item count is the size of
 * the supplied theme list.
 */
package app.album2;

import android.widget.ImageView;

import androidx.activity.j_2;
import androidx.recyclerview.widget.RecyclerView;

import com.landarix.basicres.databinding.ThemeImageSelectedItemBinding;
import com.landarix.eprinter.R;

import java.util.ArrayList;

import app.image.ImageLoader;
import app.loadmore.BindingViewHolder;
import app.session.Session;

public final class ThemeImageAdapter extends app.loadmore.ThemeImageAdapter {
    public final ArrayList<Session> themes;

    public ThemeImageAdapter(ArrayList<Session> themes) {
        this.themes = themes;
    }

    @Override
    public final int getItemCount() {
        return themes.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Nothing is kept per holder: every bind resets the scale type and starts a new load for
        // the theme at this position, passing the holder to the result callback.
        BindingViewHolder holder = (BindingViewHolder) viewHolder;
        
        // Configure image view
        ((ThemeImageSelectedItemBinding) holder.binding).ivImage.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        
        // Load image with callback
        ImageLoader.showImageWithResult(
                themes.get(position).title,
                ((ThemeImageSelectedItemBinding) holder.binding).ivImage,
                R.drawable.album_icon_placeholder,
                R.drawable.album_icon_error,
                new j_2(holder, 14)
        );
    }
}
