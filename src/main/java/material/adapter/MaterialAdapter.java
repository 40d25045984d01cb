/*
 * Binds a RecyclerView list of Material thumbnails under ThemeLoadMoreAdapter, which calls
 * getDataCount, createItemHolder and bindItem. Each row's image URL goes with the screen width
 * through ToastUtil.sizedUrl. The result loads into a square view that starts as CENTER_INSIDE,
 * and a ScaleTypeSetter in mode 0 switches it to CENTER_CROP when the load reports success. The
 * caller sets the materials list and the listener as public fields.
 */
package material.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.landarix.eprinter.R;
import com.landarix.material.databinding.MaterialItemBinding;
import com.landarix.material.model.entity.Material;
import com.landarix.yxslib.util.ScreenUtil;
import com.landarix.yxslib.widget.imageview.SquareImageView;

import java.util.List;

import common.ToastUtil;

import app.image.ImageLoader;
import app.loadmore.BindingViewHolder;
import app.loadmore.BlockClickListener;
import app.loadmore.ThemeLoadMoreAdapter;

public final class MaterialAdapter extends ThemeLoadMoreAdapter {

    public interface MaterialItemListener {
        void onItemClick(int position, android.view.View view);
    }

    public List<Material> materials;
    public MaterialItemListener listener;

    @Override
    public final int getDataCount() {
        // A null list counts as zero rows.
        return materials == null ? 0 : materials.size();
    }

    @Override
    public final void bindItem(RecyclerView.ViewHolder item, int position) {
        BindingViewHolder vh = (BindingViewHolder) item;
        MaterialItemBinding binding = (MaterialItemBinding) vh.binding;

        SquareImageView siv = binding.thumbView;
        String url = materials.get(position).url;
        int screenWidth = ScreenUtil.getScreenWidth();
        String desiredUrl = ToastUtil.sizedUrl(screenWidth, url); // 要加载的地址
        // Reset on every bind because a recycled holder may still be CENTER_CROP from an earlier
        // successful load. A failed load leaves the placeholder centered this way.
        siv.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        ImageLoader.showImageWithResult(desiredUrl,
                siv, R.drawable.theme_icon_placeholder_logo, 0,
                new ScaleTypeSetter(0, siv));
    }

    @Override
    public final BindingViewHolder createItemHolder(ViewGroup parent) {
        final BindingViewHolder vh = BindingViewHolder.create(parent, MaterialItemBinding.class);
        vh.itemView.setOnClickListener(new BlockClickListener(this, vh, 8));
        return vh;
    }
}
