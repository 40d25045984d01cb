/*
 * Shows materials as pictures, spacing and sizing each cell from the total item count, then
 * loading each URL resized to the screen width.
 */
package app.material;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.image.ImageLoader;
import app.loadmore.BindingViewHolder;
import app.util.ToastUtil;
import com.landarix.education.databinding.DetailMaterialItemBinding;
import com.landarix.education.enlightenment.model.entity.Material;
import com.landarix.yxslib.util.ScreenUtil;
import recycler.base.ClickableRecyclerAdapter;

import java.util.List;

public final class MaterialAdapter extends ClickableRecyclerAdapter {
  /**
   * Null reads as empty.
   */
  public List<Material> materials;

  @Override
  public final int getItemCount() {
    return materials == null ? 0 : materials.size();
  }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return BindingViewHolder.create(parent, DetailMaterialItemBinding.class);
  }

  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    BindingViewHolder<DetailMaterialItemBinding> bindingHolder = (BindingViewHolder<DetailMaterialItemBinding>) holder;
    super.onBindViewHolder(bindingHolder, position);
    DetailMaterialItemBinding binding = bindingHolder.binding;
    ImageView imageView = binding.ivMaterial;

    int count = getItemCount();
    // Spacing follows the total count, not the position: three or more items get 6 dp, fewer get 9
    // dp.
    int dp = ScreenUtil.dpToPx(count >= 3 ? 6.0F : 9.0F);

    binding.layerMaterial.setPadding(dp, dp, dp, dp);

    ViewGroup.LayoutParams params = imageView.getLayoutParams();
    // Only margin-capable params take the margins; other layouts get just the padding.
    if (params instanceof ViewGroup.MarginLayoutParams) {
      ((ViewGroup.MarginLayoutParams) params).setMargins(dp, dp, dp, dp);
      imageView.setLayoutParams(params);
    }

    // A single item takes half of the screen width; several items share the row.
    ViewGroup.LayoutParams params2 = imageView.getLayoutParams();
    // Example: with a 1080 px wide screen and 42 dp converting to 126 px, a lone item is (1080 -
    // 126) / 2 = 477 px wide.
    params2.width = count > 1 ? 0 : (ScreenUtil.getScreenWidth() - ScreenUtil.dpToPx(42.0F)) / 2;
    imageView.setLayoutParams(params2);

    String url = materials.get(position).url;
    // resizeUrl gets the full screen width here, whatever the image view's own width is.
    ImageLoader.showPlaceholderImage(ToastUtil.resizeUrl(ScreenUtil.getScreenWidth(), url), imageView);
  }
}
