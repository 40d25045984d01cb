/*
 * Shows each material's picture from a list the caller gives, scaled to fit inside its view, with
 * a placeholder and a ResultDispatcher per holder. It subclasses the like-named
 * app.loadmore.ThemeImageAdapter, so the base is written with its full package.
 */
package app.material;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.image.ImageLoader;
import app.loadmore.BindingViewHolder;
import app.viewer.material.ResultDispatcher;
import com.landarix.basicres.databinding.ThemeImageSelectedItemBinding;
import com.landarix.education.enlightenment.model.entity.Material;
import com.landarix.eprinter.R;

import java.util.ArrayList;
import java.util.List;

public final class ThemeImageAdapter extends app.loadmore.ThemeImageAdapter {

  /**
   * The caller's list itself; its size is the item count.
   */
  public final List<Material> materials;

  public ThemeImageAdapter(ArrayList<Material> materials) {
    this.materials = materials;
  }

  @Override
  public final int getItemCount() {
    return materials.size();
  }

  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    BindingViewHolder<ThemeImageSelectedItemBinding> bindingHolder = (BindingViewHolder<ThemeImageSelectedItemBinding>) holder;
    String url = materials.get(position).url;
    ImageView imageView = bindingHolder.binding.ivImage;
    imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
    ImageLoader.showImageWithResult(
        url, bindingHolder.binding.ivImage,
        R.drawable.theme_icon_placeholder_logo,
        0, new ResultDispatcher(bindingHolder, 10));
  }

}
