/*
 * Shows sticker thumbnails in a list that diffs updates with StickerDiffCallback. A bind first
 * looks for a cached preview file for the sticker URL. A file that decodes is shown with thin
 * padding, and a file that fails to decode is deleted. If no preview decodes, a placeholder with
 * wide padding is shown and a network load starts, sized to the image view's width. That width is
 * measured once and reused for every row; stickers match by id, and their contents compare by URL.
 */
package app.notes;

import android.graphics.Bitmap;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.loadmore.BindingViewHolder;

import com.landarix.eprinter.R;
import com.landarix.note.databinding.NoteStickerItemBinding;
import com.landarix.note.model.entity.Sticker;
import com.landarix.yxslib.widget.imageview.SquareImageView;

import com.landarix.yxslib.util.FileUtil;
import com.landarix.yxslib.util.ImageUtil;
import com.landarix.yxslib.util.ScreenUtil;

import java.io.File;

import common.ToastUtil;

import note.cache.PathUtils;

import app.image.ImageLoader;

import recycler.base.LegacyRecyclerAdapter;

import app.tattoo2.BitmapCallback;

public final class StickerAdapter extends LegacyRecyclerAdapter {
    /**
     * Both sizes are converted from dp once, when the class loads: 1.5dp for the stroke and 17.5dp
     * for the padding.
     */
    public static final int strokeWidth;
    public static final int padding;

    /**
     * Zero means not yet measured. The first nonzero width is kept for all later loads.
     */
    public int imageWidth = 0;

    static {
        padding = ScreenUtil.dpToPx(17.5f);
        strokeWidth = ScreenUtil.dpToPx(1.5f);
    }

    public StickerAdapter() {
        super(new StickerDiffCallback());
    }

    public final void loadThumbnail(BindingViewHolder<NoteStickerItemBinding> holder, int position) {
        // A view that is not laid out yet reports width 0, so the load re-posts itself on the
        // row's view until layout gives a width.
        if (this.imageWidth == 0) {
            this.imageWidth = holder.binding.stickerImage.getWidth();
            if (this.imageWidth == 0) {
                // Not laid out yet; retry once the view has a width
                holder.itemView.post(() -> loadThumbnail(holder, position));
                return;
            }
        }
        SquareImageView imageView = holder.binding.stickerImage;
        String url = ((Sticker) getItem(position)).url;

        // The thumbnail URL is built from the measured width and the sticker URL. BitmapCallback
        // receives the position, holder and view it should update.
        String previewUrl = ToastUtil.buildThumbnailUrl(imageWidth, url);
        ImageLoader.loadBitmap(imageView.getContext(), previewUrl, new BitmapCallback(position, holder, imageView));

    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BindingViewHolder<NoteStickerItemBinding> binding = (BindingViewHolder<NoteStickerItemBinding>) holder;
        super.onBindViewHolder(binding, position);
        String previewPath = PathUtils.getStickerPreviewPath(((Sticker) getItem(position)).url);
        File cacheFile = new File(previewPath);
        Bitmap bitmap = null;
        // A cached file that fails to decode is deleted, so the next bind skips it and goes
        // straight to the network load.
        if (cacheFile.exists()) {
            bitmap = ImageUtil.decodeBitmapWithMaxSize(previewPath);
            if (bitmap == null) {
                FileUtil.deleteRecursively(cacheFile);
            }
        }
        if (bitmap != null) {
            NoteStickerItemBinding binding4 = binding.binding;
            binding4.stickerImage.setImageBitmap(bitmap);
            // A real image gets the small stroke inset. The placeholder logo below gets the larger
            // padding so it sits smaller inside the square.
            binding4.stickerImage.setPadding(strokeWidth, strokeWidth, strokeWidth, strokeWidth);
        } else {
            NoteStickerItemBinding binding3 = binding.binding;
            binding3.stickerImage.setImageResource(R.drawable.theme_icon_placeholder_logo);
            binding3.stickerImage.setPadding(padding, padding, padding, padding);
            loadThumbnail(binding, position);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return BindingViewHolder.create(parent, NoteStickerItemBinding.class);
    }

    public static final class StickerDiffCallback extends DiffUtil.ItemCallback {

        @Override
        public final boolean areContentsTheSame(Object oldItem, Object newItem) {
            Sticker oldSticker = (Sticker) oldItem;
            Sticker newSticker = (Sticker) newItem;
            return oldSticker.url.equals(newSticker.url);
        }

        @Override
        public final boolean areItemsTheSame(Object oldItem, Object newItem) {
            Sticker oldSticker = (Sticker) oldItem;
            Sticker newSticker = (Sticker) newItem;
            return oldSticker.id.equals(newSticker.id);
        }
    }
}
