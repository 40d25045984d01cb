/*
 * Shows a list of rendered bitmaps in a BitmapScrollView within the shared preview flow. The scale
 * comes from the first bitmap's width, matched to the view's width in mode 1 or to the paper width
 * in millimetres otherwise. That scale is reapplied with true on single/dual switches and with
 * false when new data arrives. create simply forwards to newInstance.
 */
package app.preview;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.util.TypedValue;
import android.view.View;

import app.image.TypeCheckPredicate;
import app.image.ValueExtractor;
import app.preview2.BitmapScrollView;
import app.print.viewmodel.RollPrinter;

import com.landarix.yxslib.util.ScreenUtil;

import java.util.List;

public class ListPreviewFragment extends PrintPreviewFragment {

    public static final int DEFAULT_FLAG = 0;

    public static ListPreviewFragment newInstance(androidx.fragment.app.t_2 activity,
                                                  RollPrinter viewModel, ResultCallback callback) {
        // An existing instance is taken from the activity's stream after TypeCheckPredicate and
        // ValueExtractor, else a new one is made; the view model and callback are then set on it.
        ListPreviewFragment f = (ListPreviewFragment) activity.z().F().stream()
                .filter(new TypeCheckPredicate(10))
                .map(new ValueExtractor(15))
                .findFirst()
                .orElse(new ListPreviewFragment());
        f.printViewModel = viewModel;
        f.resultHost = callback;
        return f;
    }

    /** The screens' name for newInstance. */
    public static ListPreviewFragment create(androidx.fragment.app.t_2 activity, RollPrinter viewModel,
                                             ResultCallback callback) {
        return newInstance(activity, viewModel, callback);
    }

    @Override
    public final void onSwitchToSingle() {
        listView.setScale(computeListScale(), true);
    }

    @Override
    public final void onSwitchToDual() {
        listView.setScale(computeListScale(), true);
    }

    public final float computeListScale() {
        List<Bitmap> images = (List<Bitmap>) printViewModel.getResult();
        if (images == null || images.isEmpty()) {
            // A null or empty result gives -1, which is passed straight on to setScale.
            return -1.0f;
        }
        final float targetWidth;
        // mode 1 fits the view width, other modes use the paper width in millimetres
        if (printViewModel.mode == 1) {
            // This branch uses the list view's current width, not the screen's. Example: a view
            // 1080 px wide, minus a 72 px margin, with a first bitmap 576 px wide gives a scale of
            // 1.75.
            targetWidth = listView.getWidth() - ScreenUtil.dpToPixelsExact(24.0f);
        } else {
            targetWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_MM, printViewModel.getScaledWidth(),
                    Resources.getSystem().getDisplayMetrics());
        }
        float scale = targetWidth / images.get(0).getWidth();
        return scale;
    }

    public BitmapScrollView listView;

    @Override
    public final View createPreviewView() {
        listView = new BitmapScrollView(b0());
        return listView;
    }

    @Override
    public final void showPreviewData(Object result) {
        // handle render result
        @SuppressWarnings("unchecked")
        List<Bitmap> images = (List<Bitmap>) result;
        if (images == null) {
            listView.setVisibility(View.INVISIBLE);
        } else {
            listView.setVisibility(View.VISIBLE);
            // The new bitmaps are stored before updateBounds and invalidate so bounds and drawing
            // use them. The scale is read from the view model's result, not from this list.
            listView.bitmaps = images;
            listView.updateBounds();
            listView.invalidate();
            listView.setScale(computeListScale(), false);
            // The host is notified only for a non-null list.
            notifyHostPrimary();
        }
    }

    @Override
    public final void cleanupWindow() {
        super.cleanupWindow();

        listView.scrollTo(0, 0);
    }
}
