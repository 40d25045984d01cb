/*
 * Shows TattooMaterial thumbnails in a RecyclerView panel from the public items field; a null list
 * gives zero rows. Each bind sizes the item URL to the screen width through ToastUtil.sizedUrl and
 * shows the placeholder logo in CENTER_INSIDE. A ScaleTypeSetter in mode 1 switches the square
 * view to FIT_CENTER once the load succeeds. Clicks go through an ActionClickListener built from
 * this adapter and the holder.
 */
package material.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.landarix.eprinter.R;
import com.landarix.material.databinding.TattooMaterialPanelItemBinding;
import com.landarix.material.model.entity.TattooMaterial;
import com.landarix.yxslib.util.ScreenUtil;
import com.landarix.yxslib.widget.imageview.SquareImageView;

import java.util.List;

import common.ToastUtil;

import app.image.ImageLoader;
import app.loadmore.BindingViewHolder;
import callback.Consumer2;
import selvolia.list.ActionClickListener;

public final class TattooMaterialPanelAdapter extends RecyclerView.Adapter {

    public interface TattooMaterialPanelListener {
    }

    public List<TattooMaterial> items;
    public TattooMaterialPanelListener listener;

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder item, int position) {
        BindingViewHolder vh = (BindingViewHolder) item;
        TattooMaterialPanelItemBinding binding = (TattooMaterialPanelItemBinding) vh.binding;

        SquareImageView siv = binding.thumbView;
        String url = items.get(position).url;
        String desiredUrl = ToastUtil.sizedUrl(ScreenUtil.getScreenWidth(), url); // 要加载的地址
        // Reset on each bind because a recycled view may still be FIT_CENTER from a previous item.
        // A failed load keeps this setting.
        siv.setScaleType(ImageView.ScaleType.CENTER_INSIDE);

        Consumer2 setOnSuccess = new ScaleTypeSetter(1, siv);
        ImageLoader.showImageWithCallback(desiredUrl,
                siv, R.drawable.theme_icon_placeholder_logo, setOnSuccess);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh = BindingViewHolder.create(parent, TattooMaterialPanelItemBinding.class);
        vh.itemView.setOnClickListener(new ActionClickListener(this, vh, 8));
        return vh;
    }
}
