/*
 * Receives an asynchronous load result and applies it to a pager page, a list row or a tattoo
 * item, choosing the action by the type set at construction. Type 0 shows a bitmap in an image
 * pager page, and type 1 records whether a material image loaded. Every other type, including the
 * 2 set by the second constructor, puts a bitmap into a tattoo preview item and resizes that item
 * to the page.
 */
package app.loadmore;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.landarix.basicres.databinding.ImagePageViewingItemBinding;
import com.landarix.image.databinding.TattooPreviewActivityBinding;
import com.landarix.image.tattoo.view.activity.TattooPreviewActivity;
import com.landarix.yxslib.util.ImageUtil;

import function.Consumer2;
import app.material.SelectMaterialAdapter;
import imagedata.ScanImageData;
import app.tattoo2.ImageReplaceListener;

public final class ResultCallback implements Consumer2, h0.a_2 {

    // selects which kind of target this callback serves
    public final int type;
    /**
     * Position of the row or tattoo item the result belongs to, captured when the load was
     * started.
     */
    public final int index;
    public final Object target;
    public final Object extra;

    /**
     * Argument order is index, type, target, extra; for example, ImagePagerAdapter passes
     * (position, 0, this, holder).
     */
    public ResultCallback(int index, int type, RecyclerView.Adapter target, Object extra) {
        this.type = type;
        this.target = target;
        this.index = index;
        this.extra = extra;
    }

    @Override
    public final void accept(Object o) {
        switch (type) {
            case 0: {
                ImagePagerAdapter target = (ImagePagerAdapter) this.target;
                int index = this.index;
                BindingViewHolder extra = (BindingViewHolder) this.extra;
                Bitmap bitmap = (Bitmap) o;
                // A null bitmap leaves the flag false, as it was set at bind time, and leaves the
                // image unchanged; a non-null bitmap is shown as a copy.
                if (bitmap != null) {
                    target.loaded[index] = true;
                    Bitmap newBitmap = ImageUtil.copyBitmap(bitmap);
                    ((ImagePageViewingItemBinding) extra.binding).imageView.setImageBitmap(newBitmap);
                }
                break;
            }
            case 1: {
                SelectMaterialAdapter target = (SelectMaterialAdapter) this.target;
                int index = this.index;
                ImageView extra = (ImageView) this.extra;
                // The Boolean is unboxed on the next lines, so the result must not be null.
                Boolean result = (Boolean) o;
                target.loaded[index] = result;
                if (result) {
                    extra.setScaleType(ImageView.ScaleType.FIT_CENTER);
                }
                break;
            }
            default: {
                ImageReplaceListener target = (ImageReplaceListener) this.target;
                ScanImageData extra = (ScanImageData) this.extra;
                Bitmap result = (Bitmap) o;
                // The bitmap is also kept on the scan data; it is then set on the tattoo item at
                // index, and that item is resized to the page's width and height.
                extra.bitmap = result;
                TattooPreviewActivity activity = target.activity;
                ((TattooPreviewActivityBinding) activity.binding).tattooView.setItemBitmap(index, result);
                ((TattooPreviewActivityBinding) activity.binding).tattooView.resizeItem(
                        activity.pageViewModel.getPageSize().width,
                        activity.pageViewModel.getPageSize().height,
                        index);
                break;
            }
        }
    }

    public ResultCallback(ImageReplaceListener target, ScanImageData extra, int index) {
        this.type = 2;
        this.target = target;
        this.extra = extra;
        this.index = index;
    }
}
