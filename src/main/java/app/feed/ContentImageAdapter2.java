/*
 * Binds a list of ContentMaterial images into recycled theme-image rows, loading each url centred
 * inside the view with a placeholder logo.
 */
package app.feed;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.dispatch.ActivityResultConsumer;
import app.image.ImageLoader;
import app.loadmore.BindingViewHolder;
import app.loadmore.ThemeImageAdapter;

import com.landarix.basicres.databinding.ThemeImageSelectedItemBinding;
import com.landarix.community.model.entity.ContentMaterial;
import com.landarix.eprinter.R;

import java.util.ArrayList;
import java.util.List;

public final class ContentImageAdapter2 extends ThemeImageAdapter {

  public final List<ContentMaterial> materials;

  public ContentImageAdapter2(ArrayList arrayList) {
    // The caller's list object is kept, so changes made to it later show up in getItemCount.
    this.materials = arrayList;
  }

  @Override
  public final int getItemCount() {
    return this.materials.size();
  }

  @Override // androidx.recyclerview.widget.RecyclerView.Adapter
  public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
    BindingViewHolder bindingViewHolder = (BindingViewHolder) viewHolder;
    ((ThemeImageSelectedItemBinding) bindingViewHolder.binding).ivImage.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
    // position must lie within materials. The ActivityResultConsumer gets the holder, so the load
    // result can be applied to that row.
    ImageLoader.showImageWithResult(((ContentMaterial) this.materials.get(position)).url, ((ThemeImageSelectedItemBinding) bindingViewHolder.binding).ivImage, R.drawable.theme_icon_placeholder_logo, 0, new ActivityResultConsumer(bindingViewHolder, 1));
  }
}
