/*
 * Checks that the crop page adapter binds a scanned page into its crop view and writes a dragged
 * corner back onto that page's item. One 40 x 30 page is bound through onCreateViewHolder and
 * onBindViewHolder, and the crop view is reached through the holder's binding. Before any touch,
 * the view's corners and the item's points are expected to be the whole page. The view is then
 * laid out at ten times the page size and a down, move and up sequence moves one corner, which the
 * item must hold in page pixels.
 */
package scanGallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.loadmore.BindingViewHolder;

import com.landarix.scan.databinding.CropPaperItemBinding;
import com.landarix.scan.model.entity.ScanImageItem;
import com.landarix.scan.view.widget.CustomCropImageView;

import imagedata.ScanImageData;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The batch crop pages: each scanned page is shown for cropping and its corners kept, as shown and as moved. */
@RunWith(RobolectricTestRunner.class)
public class CropPaperAdapterTest {

    @Test
    public void aDraggedCornerIsStoredOnItsPage() {
        Bitmap page = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        ArrayList<ScanImageItem> items = new ArrayList<>();
        items.add(new ScanImageItem("p1", new ScanImageData(page), null));
        CropPaperAdapter adapter = new CropPaperAdapter(items);

        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(holder, 0);
        CustomCropImageView crop = ((CropPaperItemBinding) ((BindingViewHolder) holder).binding).civCrop;

        assertSame(page, crop.getBitmap());
        // Index 0 is expected at the left-top and index 2 at the right-bottom, so the bound view
        // starts with the full page selected.
        Point[] corners = crop.getCropPoints();
        assertEquals(new Point(0, 0), corners[0]);
        assertEquals(new Point(40, 30), corners[2]);
        // The corners shown are the page's until one is dragged.
        assertEquals(new Point(40, 30), items.get(0).points[2]);

        // 400 x 300 shows the page ten times larger; drag the left-top corner by (100, 50).
        crop.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        crop.layout(0, 0, 400, 300);
        long t = SystemClock.uptimeMillis();
        // The down at (0, 0) sits on the left-top corner, which the test expects the move to drag.
        crop.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 0, 0, 0));
        crop.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 100, 50, 0));
        crop.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 100, 50, 0));

        // 100 / 10 and 50 / 10 give (10, 5), and only the dragged corner changes.
        assertEquals(new Point(10, 5), items.get(0).points[0]);
        assertEquals(new Point(40, 30), items.get(0).points[2]);
    }
}
