package stubtests.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.drawable.StateListDrawable;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.loadmore.BindingViewHolder;

import com.landarix.eprinter.R;
import com.landarix.eprinter.databinding.SysAlbumImageItemBinding;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ui.adapter.SysAlbumImageAdapter;

/** The album-share image list: SysAlbumImageAdapter shows one bound item view per image. */
@RunWith(RobolectricTestRunner.class)
public class RecyclerViewBindingTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private Uri image(int drawable) {
        return Uri.parse("android.resource://" + context.getPackageName() + "/" + drawable);
    }

    private static void layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
    }

    private static SysAlbumImageItemBinding bindingAt(RecyclerView list, int index) {
        BindingViewHolder<?> holder = (BindingViewHolder<?>) list.getChildViewHolder(list.getChildAt(index));
        assertEquals(index, holder.getAdapterPosition());
        return (SysAlbumImageItemBinding) holder.binding;
    }

    @Test
    public void bindsEachImageAndRebindsOnNotify() {
        ArrayList<Uri> uris = new ArrayList<>(Arrays.asList(
                image(R.drawable.album_icon_placeholder), null, image(R.drawable.album_icon_error)));
        SysAlbumImageAdapter adapter = new SysAlbumImageAdapter(uris);
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(adapter);
        layout(list);

        assertEquals(3, list.getChildCount());
        for (int i = 0; i < 3; i++) {
            assertSame(bindingAt(list, i).a(), list.getChildAt(i));
        }
        // the rows follow each other down the list
        assertEquals(list.getChildAt(0).getBottom(), list.getChildAt(1).getTop());
        assertNotNull(bindingAt(list, 0).picture.getDrawable());
        // a null image is skipped: the row keeps its layout's placeholder
        assertTrue(bindingAt(list, 1).picture.getDrawable() instanceof StateListDrawable);
        assertFalse(bindingAt(list, 0).picture.getDrawable() instanceof StateListDrawable);
        assertNotNull(bindingAt(list, 2).picture.getDrawable());

        // a changed item is bound again in the same holder, an inserted one gets a new view
        View second = list.getChildAt(1);
        uris.set(1, image(R.drawable.album_icon_error));
        adapter.notifyItemChanged(1);
        uris.add(image(R.drawable.album_icon_placeholder));
        adapter.notifyItemInserted(3);
        layout(list);

        assertEquals(4, list.getChildCount());
        assertSame(second, list.getChildAt(1));
        assertNotNull(bindingAt(list, 1).picture.getDrawable());
        assertNotNull(bindingAt(list, 3).picture.getDrawable());
    }
}
