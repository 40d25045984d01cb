/*
 * Shows a list of ContentImage URLs, one full-size ImageView per item that starts with a
 * placeholder logo. Binding waits for the view's first layout by posting GroupCoverTask while the
 * width is 0. Otherwise it requests the image at a URL built from the measured width. Long presses
 * go to ImageLongClickListener.
 */
package app.feed;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.landarix.community.model.entity.ContentImage;
import com.landarix.eprinter.R;

import java.util.List;

import app.callback3.GroupCoverTask;
import app.image.ImageLoader;
import recycler.base.EmptyViewHolder;
import util.ToastUtil;

public final class ContentImageAdapter
        extends RecyclerView.Adapter
{

    public interface Listener {}

    /**
     * A null list counts as zero items; onBindViewHolder indexes it directly.
     */
    public List<ContentImage> images;

    public ContentImageAdapter.Listener listener;

    @Override
    public int getItemCount() {
        return images == null ? 0 : images.size();
    }

    @Override
    public EmptyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final var context = parent.getContext();
        final var ivImage = new ImageView(context);
        // CENTER_INSIDE keeps the placeholder and image centered and only ever scales them down.
        ivImage.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        ivImage.setImageResource(R.drawable.theme_icon_placeholder_logo);
        final var params = new ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        );
        ivImage.setLayoutParams(params);
        // The ImageView is the holder's itemView, and onBindViewHolder casts it back.
        final var holder = new EmptyViewHolder(ivImage);
        ivImage.setOnLongClickListener(new ImageLongClickListener(this, holder));
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        EmptyViewHolder holder1 = (EmptyViewHolder)holder;
        final var image = images.get(position);
        final var body = image.url;

        final var ivImage1 = (ImageView)holder1.itemView;
        final int ivImageWidth1 = ivImage1.getWidth();
        // Width is 0 before the first layout, and the URL needs a real width.
        if (ivImageWidth1 == 0) {
            // load images later when item width determined
            ivImage1.post(new GroupCoverTask(this, body, ivImage1, 1));
            return;
        }
        final var url = ToastUtil.sizedUrl(ivImageWidth1, body);
        ImageLoader.showImageWithCallback(url, ivImage1, 0, null);
    }

}
