/*
 * Displays ContentMaterial images whose view height follows each material's aspect ratio. On the
 * first bind of a material, loadMaterialImage measures the view width, sets the height, requests
 * the image and caches the height by material id. Later binds apply the cached height at once and
 * post a DispatchRunnable instead. When the view has no width yet, the measurement is retried by
 * posting to the root view.
 */
package app.feed;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.landarix.community.databinding.ContentMaterialItemBinding;
import com.landarix.community.model.entity.ContentMaterial;
import com.landarix.eprinter.R;
import com.landarix.yxslib.util.ScreenUtil;

import java.util.HashMap;
import java.util.List;

import app.callback3.DispatchRunnable;
import app.image.ImageLoader;
import app.loadmore.BindingViewHolder;
import recycler.base.ClickableRecyclerAdapter;
import util.ToastUtil;

public final class ContentMaterialAdapter
        extends ClickableRecyclerAdapter
{

    public List<ContentMaterial> materials;

    /**
     * Material id to Integer height, written only by loadMaterialImage after a successful
     * measurement.
     */
    public final HashMap itemHeights = new HashMap<>();

    @Override
    public int getItemCount() {
        return materials == null ? 0 : materials.size();
    }

    @Override
    public final BindingViewHolder<ContentMaterialItemBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        return BindingViewHolder.create(parent, ContentMaterialItemBinding.class);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BindingViewHolder<ContentMaterialItemBinding> holder1 =
            (BindingViewHolder<ContentMaterialItemBinding>)holder;
        // The superclass bind runs first, with the same holder and position.
        super.onBindViewHolder(holder1, position);

        final var material = materials.get(position);
        final var binding = holder1.binding;
        final var ivMaterial = binding.ivMaterial;

        // Resetting to the placeholder stops a recycled row from briefly showing the previous
        // material.
        ivMaterial.setImageResource(R.drawable.theme_icon_placeholder_logo);

        final var height = (Integer) itemHeights.get(material.id);
        if (height == null) {
            // height not cached yet: measure, then load
            loadMaterialImage(binding, material);
        } else {
            // height cached: apply it, then load the image
            final var layoutParams = ivMaterial.getLayoutParams();
            layoutParams.height = height;
            ivMaterial.setLayoutParams(layoutParams);

            ivMaterial.post(new DispatchRunnable(material, ivMaterial, 3));
        }
    }

    public final void loadMaterialImage(
        ContentMaterialItemBinding binding, ContentMaterial material
    ) {
        final var ivMaterial = binding.ivMaterial;
        final var width = ivMaterial.getWidth();
        if (width == 0) {
            binding.rootView.post(
                new androidx.emoji2.text.g_2(this, binding, material, 2)
            );
            return;
        }
        // Height keeps the material's aspect ratio. Example: width 540 and a 1000x1500 material
        // give 540*1500/1000 = 810. The float cast keeps the fraction, so 540*1001/1000 = 540.54
        // rounds to 541.
        final var height = Math.round((float) width * material.height / material.width);
        final var layoutParams =
            (ViewGroup.MarginLayoutParams)ivMaterial.getLayoutParams();
        layoutParams.height = height;
        ivMaterial.setLayoutParams(layoutParams);
        final var url = material.url;
        // The image is requested for the screen width rather than the view width.
        ImageLoader.showImage(ToastUtil.sizedUrl(ScreenUtil.getScreenWidth(), url), ivMaterial, 0, 0);

        // Stored last, so the cache holds only heights computed from a non-zero width.
        itemHeights.put(material.id, height);
    }

}
