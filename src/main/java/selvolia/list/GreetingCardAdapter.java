/*
 * Shows greeting card thumbnails loaded from each card's thumbUrl, with the thumbnail URL built
 * for the image view's pixel width. A null card list shows as empty. Binding defers loading until
 * the view has a width.
 */
package selvolia.list;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.callback3.ImageSizeTask;
import app.image.ImageLoader;
import app.loadmore.BindingViewHolder;
import app.util.ToastUtil;

import com.google.android.material.imageview.ShapeableImageView;
import com.landarix.selvolia.databinding.GreetingCardItemBinding;
import com.landarix.selvolia.model.entity.GreetingCard;

import java.util.List;

import recycler.base.ClickableRecyclerAdapter;

/**
 * 贺卡缩略图Adapter
 **/
public final class GreetingCardAdapter extends ClickableRecyclerAdapter {

    /**
     * Public and reassignable; null means no items.
     */
    public List<GreetingCard> cards;

    @Override
    public int getItemCount() {
        return cards == null ? 0 : cards.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return BindingViewHolder.create(parent, GreetingCardItemBinding.class);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // A card list set to null after items were counted would fail here, so the list and the
        // adapter's notifications must change together.
        GreetingCard card = cards.get(position);
        String thumbUrl = card.thumbUrl;
        GreetingCardItemBinding binding = ((BindingViewHolder<GreetingCardItemBinding>) holder).binding;
        ShapeableImageView imageView = binding.ivThumb;
        // A width of 0 means the view has not been laid out yet. Loading is therefore posted
        // through ImageSizeTask to run later, rather than building a URL for width 0.
        if (imageView.getWidth() == 0) {
            imageView.post(new ImageSizeTask(this, thumbUrl, imageView, 1));
        } else {
            // With a known width, for example 300 px, the thumbnail URL is built from that width
            // and thumbUrl before loading into the view.
            ImageLoader.showPlaceholderImage(ToastUtil.buildThumbUrl(
                    imageView.getWidth(), thumbUrl), imageView);
        }
    }
}
