/*
 * Receives an asynchronously produced bitmap and routes it by kind, either into the editor's
 * selected item through the panel listener or into a list row's thumbnail. Each constructor fixes
 * kind, position, owner and payload, and accept casts owner and payload back according to kind.
 */
package app.tattoo2;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.landarix.yxslib.widget.imageview.SquareImageView;

import app.common.Consumer2;
import app.loadmore.BindingViewHolder;
import app.notes.StickerAdapter;
import imagedata.ScanImageData;

public final class BitmapCallback implements Consumer2 {

    // 0: apply to the selected panel image, 1: show as list thumbnail
    public final int kind;
    public final int position;
    public final Object owner;
    public final Object payload;

    public BitmapCallback(int position, ScanImageData image, TattooImagePanelListener tattooImagePanelListener) {
        kind = 0;
        this.position = position;
        owner = tattooImagePanelListener;
        payload = image;
    }

    public BitmapCallback(int position, BindingViewHolder holder, SquareImageView imgThumb) {
        kind = 1;
        this.position = position;
        owner = holder;
        payload = imgThumb;
    }

    @Override
    public final void accept(Object o) {
        Bitmap bitmap = (Bitmap) o;
        switch (kind) {
            case 0:
                TattooImagePanelListener tattooImagePanelListener = (TattooImagePanelListener)owner;
                // The selected index is read when the bitmap arrives, not when the callback was
                // created.
                int selectedIndex = tattooImagePanelListener.activity.editViewModel.getSelectedId();
                ScanImageData image = (ScanImageData)payload;
                tattooImagePanelListener.applyImage(bitmap, this.position, selectedIndex, image);
                break;
            case 1:
                BindingViewHolder holder = (BindingViewHolder)owner;
                ImageView imgThumb = (ImageView)payload;
                // A recycled holder may now show another row, so a late bitmap is applied only
                // while the holder still sits at the recorded position; a null bitmap leaves the
                // thumbnail as it was.
                if (bitmap != null && position == holder.getAdapterPosition()) {
                    imgThumb.setImageBitmap(bitmap);
                    // The padding of StickerAdapter.strokeWidth on every side insets the image
                    // inside the square view.
                    imgThumb.setPadding(StickerAdapter.strokeWidth, StickerAdapter.strokeWidth,
                            StickerAdapter.strokeWidth, StickerAdapter.strokeWidth);
                }
        }
    }
}
