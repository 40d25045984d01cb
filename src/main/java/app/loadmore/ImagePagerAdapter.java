/*
 * Pages through a list of image paths, loading each page's bitmap when its row is bound and
 * tracking, per position, whether that load has delivered an image. A full bind resets the image
 * view's layout, clears the loaded flag and starts a load; its ResultCallback (type 0) sets the
 * flag and shows a copy of the bitmap. A bind that carries the refresh payload only resets the
 * layout and does not reload.
 */
package app.loadmore;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.landarix.basicres.databinding.ImagePageViewingItemBinding;
import com.landarix.yxslib.util.ScreenUtil;

import app.image.ImageLoader;
import recycler.base.ClickableRecyclerAdapter;

import java.util.List;
import java.util.Objects;

public final class ImagePagerAdapter extends ClickableRecyclerAdapter {
    public final List<String> paths;
    /**
     * One flag per path, sized once from the initial list; a flag becomes true only after a
     * non-null bitmap has arrived for that position.
     */
    public final boolean[] loaded;
    public static final Integer PAYLOAD_REFRESH = 1;

    public ImagePagerAdapter(List<String> paths) {
        this.paths = paths;
        loaded = new boolean[paths.size()];
    }

    @Override
    public final int getItemCount() {
        return paths.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BindingViewHolder h = (BindingViewHolder) holder;
        super.onBindViewHolder(h, position);

        ((ImagePageViewingItemBinding) h.binding).imageView.resetLayout();
        loaded[position] = false;

        String path = paths.get(position);
        // The URL to load is rebuilt from the screen width and the path before the bitmap is
        // requested.
        path = util.ToastUtil.buildImageUrl(ScreenUtil.getScreenWidth(), path);
        ImageLoader.loadBitmap(h.itemView.getContext(), path, new ResultCallback(position, 0, this, h));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BindingViewHolder holder = BindingViewHolder.create(parent, ImagePageViewingItemBinding.class);
        ((ImagePageViewingItemBinding) holder.binding).imageView.setTransitionName(transitionName);
        return holder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        BindingViewHolder h = (BindingViewHolder) holder;

        boolean done = false;
        for (Object payload: payloads) {
            if (Objects.equals(payload, PAYLOAD_REFRESH)) {
                ((ImagePageViewingItemBinding) h.binding).imageView.resetLayout();
                done = true;
            }
        }
        // When no refresh payload is present, binding goes through the superclass's payload path
        // instead.
        if (! done)
            super.onBindViewHolder(h, position, payloads);
    }

    /**
     * Must be set before holders are created, because each new page's image view takes this value
     * as its transition name.
     */
    public String transitionName;
}
