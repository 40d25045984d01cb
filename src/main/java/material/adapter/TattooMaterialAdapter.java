/*
 * Plain RecyclerView adapter showing TattooMaterial thumbnails from the public items field; a null
 * list gives no rows. Each bind passes the item's URL with the screen width through
 * ToastUtil.sizedUrl and loads the result with the placeholder logo. The view goes to an
 * ActivityResultConsumer as the load callback. Row clicks go to a ClickDispatcher built from this
 * adapter and the holder.
 */
package material.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.landarix.eprinter.R;
import com.landarix.material.databinding.TattooMaterialItemBinding;
import com.landarix.material.model.entity.TattooMaterial;
import com.landarix.yxslib.util.ScreenUtil;

import java.util.List;

import common.ToastUtil;

import app.dispatch.ActivityResultConsumer;
import app.image.ImageLoader;
import app.loadmore.BindingViewHolder;
import app.loadmore.ClickDispatcher;

public final class TattooMaterialAdapter extends RecyclerView.Adapter {

    public interface TattooMaterialListener {
    }

    public List<TattooMaterial> items;
    public TattooMaterialListener listener;

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder item, int position) {
        BindingViewHolder bvh = (BindingViewHolder) item;
        TattooMaterialItemBinding binding = (TattooMaterialItemBinding) bvh.binding;

        ImageView iv = binding.thumbView;
        String url = items.get(position).url;
        String desiredUrl = ToastUtil.sizedUrl(ScreenUtil.getScreenWidth(), url); // 要加载的地址
        // Set before each load, so a recycled holder shows the placeholder this way whatever an
        // earlier bind left.
        iv.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        ImageLoader.showImageWithCallback(desiredUrl, iv,
                R.drawable.theme_icon_placeholder_logo, new ActivityResultConsumer(iv, 17));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh = BindingViewHolder.create(parent, TattooMaterialItemBinding.class);
        vh.itemView.setOnClickListener(new ClickDispatcher(this, vh, 10));
        return vh;
    }
}
