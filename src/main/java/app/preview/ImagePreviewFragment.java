/*
 * Shows one rendered bitmap in a SubsamplingScaleImageView. Its width is fitted to the screen in
 * mode 1, or to the paper width in millimetres in other modes. computeFitScale derives the scale,
 * and resizeViewToImage sets the view height to the scaled image height, capped by the parent's
 * height. fitImage uses both on single/dual switches. showPreviewData sets a grayscale copy with a
 * starting view state, and a listener on the parent re-sizes the view whenever the parent's height
 * changes.
 */
package app.preview;

import android.annotation.SuppressLint;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import app.action2.ItemFilter;
import app.dispatch2.TouchConsumer;
import app.material2.ActionRunnable;
import app.print.viewmodel.SinglePagePrinter;
import community.SelectorFunction;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.ImageViewState;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.landarix.printsdk.util.XNvUtil;
import com.landarix.yxslib.util.ImageUtil;
import com.landarix.yxslib.util.ScreenUtil;

public class ImagePreviewFragment extends PrintPreviewFragment {

    public static final int DEFAULT_INDEX = 0;

    public static final int DEFAULT_FLAG = 0;

    public static ImagePreviewFragment newInstance(androidx.fragment.app.t_2 activity,
                                                   SinglePagePrinter viewModel, ResultCallback callback) {
        // An existing instance is taken from the activity's stream after ItemFilter and
        // SelectorFunction, else a new one is made; either way the view model and callback are set
        // on it.
        ImagePreviewFragment f = (ImagePreviewFragment) activity.z().F().stream()
                .filter(new ItemFilter(10))
                .map(new SelectorFunction(11))
                .findFirst()
                .orElse(new ImagePreviewFragment());
        f.printViewModel = viewModel;
        f.resultHost = callback;
        return f;
    }

    @Override
    public final void onSwitchToSingle() {
        fitImage();
    }

    @Override
    public final void onSwitchToDual() {
        fitImage();
    }

    public final float computeFitScale() {
        final Bitmap image = (Bitmap) printViewModel.getResult();
        // Before any result exists, the scale falls back to 1.
        if (image == null) {
            return 1.0f;
        }
        final float targetWidth;
        // mode 1 fits the screen width, other modes use the paper width in millimetres
        if (printViewModel.mode == 1) {
            targetWidth = ScreenUtil.getScreenWidth() - ScreenUtil.dpToPixelsExact(24.0f);
        } else {
            targetWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_MM, printViewModel.getScaledWidth(),
                    Resources.getSystem().getDisplayMetrics());
        }
        // Example for mode 1: a 1080 px screen with 24 dp at density 3 (72 px) gives a target of
        // 1008; an image 504 px wide then gets a scale of 2.0.
        float scale = targetWidth / image.getWidth();
        return scale;
    }

    @SuppressLint("ClickableViewAccessibility")
    public final void fitImage() {
        float scale = computeFitScale();
        boolean viewResized = resizeViewToImage();
        // A changed height means a new layout is pending, so the scale is posted to run after it.
        // An unchanged height lets the scale animate at once.
        if (viewResized) {
            imageView.post(new ScaleRunnable(this, scale));
        } else {
            SubsamplingScaleImageView.AnimationBuilder builder = imageView.animateScale(scale);
            if (builder != null) {
                // Touch listener and delayed action are set only when animateScale returns a
                // builder. The ActionRunnable runs 550 ms later, after the animation has started.
                imageView.setOnTouchListener(new TouchConsumer(1));
                imageView.postDelayed(new ActionRunnable(this, 13), 550L);
                builder.start();
            }
        }
    }

    public final boolean resizeViewToImage() {
        Bitmap image = (Bitmap) printViewModel.getResult();
        if (image == null) {
            return false;
        }
        ViewGroup viewGroup = (ViewGroup) imageView.getParent();
        int availableHeight = viewGroup.getHeight();

        float scale = computeFitScale();
        // make view height match `scaled` image size
        int scaledHeight = (int) (image.getHeight() * scale);
        // Example: an image 2000 px high at scale 0.5 wants 1000 px, but a parent 800 px high caps
        // the view at 800.
        int viewHeight = Math.min(availableHeight, scaledHeight);
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        // Returns true only when the height really changed; fitImage uses this to decide between
        // posting and animating.
        if (layoutParams.height != viewHeight) {
            layoutParams.height = viewHeight;
            imageView.setLayoutParams(layoutParams);
            return true;
        }
        return false;
    }

    public SubsamplingScaleImageView imageView;
    /** The preview image view, as the viewers that hold this fragment read it. */
    public View previewView;

    @Override
    public final View createPreviewView() {
        imageView = new SubsamplingScaleImageView(b0());
        imageView.setZoomEnabled(false);
        imageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CUSTOM);
        // Custom minimum scale type with a range of 0.001 to 100 lets any computed fit scale be
        // applied, and disabled zoom keeps gestures from changing it.
        imageView.setMinScale(0.001f);
        imageView.setMaxScale(100);
        previewView = imageView;
        return imageView;
    }

    @Override
    public final void initViews() {
        super.initViews();
        ViewGroup viewGroup = (ViewGroup) imageView.getParent();
        // The view must already have a parent after super.initViews, since the listener goes on
        // that parent.
        viewGroup.addOnLayoutChangeListener(new LayoutChangeListener(this));
    }

    @Override
    public final void showPreviewData(Object result) {
        Bitmap bitmap = (Bitmap) result;
        if (bitmap == null) {
            imageView.setVisibility(View.INVISIBLE);
        } else {
            imageView.setVisibility(View.VISIBLE);
            resizeViewToImage();
            float scale = computeFitScale();
            // The view starts at the fit scale, centred horizontally on the image's top edge.
            ImageViewState viewState = new ImageViewState(scale, new PointF(bitmap.getWidth() / 2.0f, 0), 0);
            // Only the displayed copy is grayscale RGB_565; the size checks below still read the
            // original bitmap.
            Bitmap converted = XNvUtil.toGrayscale(bitmap, Bitmap.Config.RGB_565, false);
            imageView.setImage(ImageSource.bitmap(converted), viewState);
            int size = ImageUtil.getMaxTextureSize();
            // An image wider or taller than the maximum texture size gets a software layer;
            // otherwise the view uses a hardware layer.
            if (bitmap.getWidth() > size || bitmap.getHeight() > size) {
                imageView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            } else {
                imageView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
            }
        }
    }

    @Override
    public final void cleanupWindow() {
        super.cleanupWindow();

        // Scroll position is reset after the base cleanup has run.
        imageView.scrollTo(0, 0);
    }
}
