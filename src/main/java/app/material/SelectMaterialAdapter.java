/*
 * Shows a fixed list of materials as pictures and keeps a checked flag and a loaded flag per
 * position. Each bind clears that position's loaded flag and starts a picture load with a
 * placeholder and a ResultCallback for the position. Clicks on the cell and on its viewing icon
 * are wired once per holder.
 */
package app.material;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.feed.CheckClickAction;
import app.image.ImageLoader;
import app.loadmore.BindingViewHolder;
import app.loadmore.BlockClickListener;
import app.loadmore.ResultCallback;
import com.landarix.education.databinding.EnliSelectMaterialItemBinding;
import com.landarix.education.enlightenment.model.entity.Material;
import com.landarix.eprinter.R;

import java.util.List;

public final class SelectMaterialAdapter extends RecyclerView.Adapter {

  public final List<Material> materials;
  /**
   * One flag per material, indexed by adapter position; its size is fixed at construction.
   */
  public final boolean[] checked;
  // whether each material's picture has loaded (app.loadmore.ResultCallback kind 1)
  public final boolean[] loaded;
  public MaterialClickListener listener;

  public interface MaterialClickListener {
    void onItemClick(int position, ImageView imageView);

    void onViewingClick(int position, View view);
  }

  public SelectMaterialAdapter(List<Material> materials) {
    this.materials = materials;
    // Both arrays take the list size now, so the list must not grow afterwards, or binding a new
    // position runs past the end of loaded.
    checked = new boolean[materials.size()];
    loaded = new boolean[materials.size()];
  }

  @Override
  public final int getItemCount() {
    return materials.size();
  }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    BindingViewHolder<EnliSelectMaterialItemBinding> holder = BindingViewHolder.create(parent, EnliSelectMaterialItemBinding.class);
    holder.itemView.setOnClickListener(new BlockClickListener(this, holder, 4));
    holder.binding.ivViewing.setOnClickListener(new CheckClickAction(this, holder, 1));
    return holder;
  }

  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    BindingViewHolder<EnliSelectMaterialItemBinding> bindingHolder = (BindingViewHolder<EnliSelectMaterialItemBinding>) holder;
    Material material = materials.get(position);
    String url = material.url;
    // Cleared before the load starts, so a recycled row does not keep an earlier bind's loaded
    // state.
    this.loaded[position] = false;
    ImageView imageView = bindingHolder.binding.ivMaterial;
    imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
    ImageLoader.showImageWithCallback(
        url, imageView,
        R.drawable.theme_icon_placeholder_logo,
        new ResultCallback(position, 1, this, imageView));
  }
}
