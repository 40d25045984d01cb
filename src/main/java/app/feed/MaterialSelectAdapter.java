/*
 * Lists ContentMaterial images for selection. Each holder gets two click listeners when it is
 * created, one on the whole item and one on the viewingImage view, and both receive the holder
 * rather than a position. Binding loads the material URL into materialImage with a placeholder
 * logo and passes a ResultDispatcher that receives the load result.
 */
package app.feed;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.landarix.community.databinding.CommSelectMaterialItemBinding;
import com.landarix.community.model.entity.ContentMaterial;
import com.landarix.eprinter.R;

import java.util.List;

import app.image.ImageLoader;
import app.loadmore.BindingViewHolder;
import app.loadmore.ClickDispatcher;
import app.ui.listeners.ResultDispatcher;
import selvolia.list.ActionClickListener;

public final class MaterialSelectAdapter
    extends RecyclerView.Adapter
{

    public interface Listener {}

    /**
     * Fixed at construction; getItemCount calls size directly, so the list must not be null.
     */
    public final List<ContentMaterial> materials;

    /**
     * Not read by anything in this class.
     */
    public Listener listener;

    public MaterialSelectAdapter(List<ContentMaterial> materials) {
        this.materials = materials;
    }

    @Override
    public int getItemCount() {
        return materials.size();
    }

    @Override
    public BindingViewHolder<CommSelectMaterialItemBinding> onCreateViewHolder(
        ViewGroup parent, int viewType
    ) {
        BindingViewHolder<CommSelectMaterialItemBinding> holder =
            BindingViewHolder.create(parent, CommSelectMaterialItemBinding.class);

        // Both listeners share kind 2 and this adapter, and the row is resolved from the holder
        // when clicked.
        holder.itemView.setOnClickListener(new ActionClickListener(this, holder, 2));

        final var onClickListener = new ClickDispatcher(this, holder, 2);
        holder.binding.viewingImage.setOnClickListener(onClickListener);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BindingViewHolder<CommSelectMaterialItemBinding> holder1 =
            (BindingViewHolder<CommSelectMaterialItemBinding>)holder;
        final var content = materials.get(position);
        final var ivMaterial = holder1.binding.materialImage;

        // Set on every bind, so the placeholder and the loaded image are centered and only ever
        // scaled down.
        ivMaterial.setScaleType(ImageView.ScaleType.CENTER_INSIDE);

        ImageLoader.showImageWithResult(
            content.url, ivMaterial, R.drawable.theme_icon_placeholder_logo, 0,
            new ResultDispatcher(ivMaterial, 1)
        );
    }

}
