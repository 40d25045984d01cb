/*
 * Shows the pages of a scan batch side by side, each sized to the paper's aspect ratio taken from
 * the shared PrintPageModel. Each entry in images is either a page or the add entry. A page is
 * drawn zoomable from its rendered bitmap with a delete button; the add entry shows only the add
 * layout. Flags on each entry decide what shows. Taps go to listener objects built with this
 * adapter, and a delete tap also carries the position.
 */
package scanGallery;

import android.util.Size;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.banner.MeasureCache;
import app.ui.printer.PrinterItemClickListener;
import com.landarix.basicres.view.widget.ZoomImageView;
import com.landarix.eprinter.R;
import com.landarix.scan.model.entity.ScanImageItem;
import com.landarix.yxslib.util.ScreenUtil;
import guide.GuideClickListener;

import java.util.List;

import scan.batchprint.PrintPageModel;

public final class ImageGalleryAdapter extends RecyclerView.Adapter {
    public final PrintPageModel printPageModel;
    public GalleryListener listener;
    public List<ScanImageItem> images;
    public final MeasureCache measureCache = new MeasureCache();

    public ImageGalleryAdapter(PrintPageModel printPageModel) {
        this.printPageModel = printPageModel;
    }

    @Override
    public final int getItemCount() {
        List<ScanImageItem> images = this.images;
        return images == null ? 0 : images.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int i) {
        GalleryViewHolder galleryViewHolder = (GalleryViewHolder) holder;
        View view = galleryViewHolder.itemView;
        int itemCount = getItemCount();
        // Every page gets 7 dp padding on both sides. The first and last pages also get 20 dp plus
        // that 7 dp as an outer margin, so the row starts and ends inset.
        int dpToPx = ScreenUtil.dpToPx(7);
        view.setPadding(dpToPx, 0, dpToPx, 0);
        // Only the first and the last page get an outer margin
        int leftMargin = i == 0 ? ScreenUtil.dpToPx(20) + dpToPx : 0;
        int rightMargin = i == itemCount - 1 ? ScreenUtil.dpToPx(20) + dpToPx : 0;
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        // Layout params are set again only when a margin differs, since setLayoutParams asks for a
        // new layout.
        if (layoutParams.leftMargin != leftMargin || layoutParams.topMargin != 0 || layoutParams.rightMargin != rightMargin || layoutParams.bottomMargin != 0) {
            layoutParams.setMargins(leftMargin, 0, rightMargin, 0);
            view.setLayoutParams(layoutParams);
        }
        Size size = this.printPageModel.paperSize;
        // Page width is the screen width less 54 dp, and height keeps the paper's ratio. For
        // example, a paper 400 wide and 600 tall with a width of 918 px gives 600 / (400 / 918) =
        // 1377 px, cast down to an int.
        int dpToPx2 = ScreenUtil.getScreenWidth() - ScreenUtil.dpToPx(54.0f);
        int height = (int) (size.getHeight() / (((float) size.getWidth()) / ((float) dpToPx2)));
        ViewGroup.LayoutParams layoutParams2 = galleryViewHolder.rootLayout.getLayoutParams();
        layoutParams2.width = dpToPx2;
        layoutParams2.height = height;
        galleryViewHolder.rootLayout.setLayoutParams(layoutParams2);
        if (i < this.images.size()) {
            // 0 is View.VISIBLE and 8 is View.GONE. The add entry hides the photo and shows the
            // add layout; a page does the reverse.
            galleryViewHolder.photo.setVisibility(this.images.get(i).isAddImage ? 8 : 0);
            galleryViewHolder.addLayout.setVisibility(this.images.get(i).isAddImage ? 0 : 8);
            galleryViewHolder.itemView.setVisibility(this.images.get(i).isShowCurrentItem ? 0 : 8);
            galleryViewHolder.deleteButton.setVisibility(this.images.get(i).isShowDelete ? 0 : 8);
            // A missing or recycled bitmap leaves the page without an image or listeners. The add
            // entry also hides the delete button and gets only its tap listener.
            if (this.images.get(i) == null || this.images.get(i).image == null || this.images.get(i).image.bitmap == null || this.images.get(i).image.bitmap.isRecycled() || this.images.get(i).isAddImage) {
                if (this.images.get(i).isAddImage) {
                    galleryViewHolder.deleteButton.setVisibility(8);
                    galleryViewHolder.addLayout.setOnClickListener(new GuideClickListener(this, 12));
                    return;
                }
                return;
            }
            galleryViewHolder.photo.setImageBitmap(this.images.get(i).image.renderedBitmap);
            // The zoom view is flagged for an initial layout and laid out again before it is
            // centred on the new bitmap.
            galleryViewHolder.photo.needsInitialLayout = true;
            galleryViewHolder.photo.requestLayout();
            galleryViewHolder.photo.centerImage();
            galleryViewHolder.photo.setBackgroundColor(galleryViewHolder.itemView.getContext().getColor(R.color.colorWhite));
            galleryViewHolder.photo.setOnScaleChangeListener(new ZoomScaleListener(this, galleryViewHolder));
            galleryViewHolder.deleteButton.setOnClickListener(new PrinterItemClickListener(this, i, 1));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.gallery_image_item, parent, false);
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) inflate.getLayoutParams();
        // The inflated width is the parent's width less 54 dp, while onBindViewHolder sizes the
        // inner root from the screen width instead.
        layoutParams.width = parent.getWidth() - ScreenUtil.dpToPx(54);
        inflate.setLayoutParams(layoutParams);
        return new GalleryViewHolder(inflate);
    }

    public interface GalleryListener {
    }

    public static final class GalleryViewHolder extends RecyclerView.ViewHolder {
        public final ConstraintLayout addLayout;
        public final ImageView deleteButton;
        public final ZoomImageView photo;
        public final ConstraintLayout rootLayout;
        // shown behind the photo while it is zoomed in (ZoomImageView)
        public final View overlay;

        public GalleryViewHolder(View view) {
            super(view);
            this.overlay = view.findViewById(R.id.v_zoom_overlay);
            this.photo = view.findViewById(R.id.iv_photo);
            this.deleteButton = view.findViewById(R.id.iv_delete);
            this.rootLayout = view.findViewById(R.id.cl_root);
            this.addLayout = view.findViewById(R.id.cl_add);
        }
    }
}
