package nordaTor;

import android.graphics.Bitmap;
import android.graphics.RectF;

import androidx.lifecycle.a0_2;
import androidx.lifecycle.m_2;

import com.landarix.image.common.model.entity.FreeItem;

import java.util.ArrayList;

import callback.Consumer2;
import image.edit.FreeItemViewModel;

public final class NordaTorModel extends FreeItemViewModel {
    public NordaTorModel(a0_2 savedStateHandle) {
        super(savedStateHandle);

        // The base constructor may leave the list null, so one is created to keep later list
        // access from failing.
        if (freeItems == null) {
            this.setFreeItems(new ArrayList<>());
        }
    }

    /**
     * Crops the selected item's picture to the rectangle, in fractions of the picture; the callback
     * gets whether it did.
     */
    public final void crop(m_2 lifecycleOwner, RectF cropRect, Consumer2<Boolean> callback) {
        exportCroppedBitmap(lifecycleOwner, cropRect, callback::accept);
    }

    /**
     * The panel hands the path of the picture picked to replace the selected one as its text; the
     * item takes the new picture's place at the top.
     */
    public final void applyText(String text) {
        setImagePath(text);
        placeAtTop();
    }

    /**
     * The selected item takes its picture's shape, as wide as the edit view (turned a quarter, its
     * height is), and, centres being in widths, its top lies at the edit view's top, as a loaded
     * picture's item does: all of it shows and prints.
     */
    public final void placeAtTop() {
        FreeItem item = getSelectedItem();
        Bitmap bitmap = item.image.bitmap;
        boolean turned = item.rotate.angle % 180 != 0;
        item.width = turned ? (float) bitmap.getWidth() / bitmap.getHeight() : 1F;
        item.height = item.width * bitmap.getHeight() / bitmap.getWidth();
        item.centerY = (turned ? item.width : item.height) / 2;
    }
}
