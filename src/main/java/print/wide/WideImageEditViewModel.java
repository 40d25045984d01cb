/*
 * Holds the wide image editor's state on top of the free item editor: the unit preference, a crop
 * state and the selected item exposed again as dataState. Setting an image path resizes the
 * selected item so that its height matches the image's aspect ratio. The paper size comes from the
 * default paper setting as measured by the connected device.
 */
package print.wide;

import android.graphics.Bitmap;
import android.util.Size;

import androidx.lifecycle.a0_2;
import androidx.lifecycle.q_2;

import com.landarix.image.common.model.entity.FreeItem;

import crop.CropState;
import image.edit.FreeItemViewModel;
import app.paper.PaperTypeManager;
import app.prefs.PreferenceLiveData;
import app.scan.BleScanner;
import app.print3.PrintSetting;
import util.ToastUtil;

import com.landarix.yxslib.util.ImageUtil;

public final class WideImageEditViewModel extends FreeItemViewModel {
    public static final int DEFAULT_MODE = 0;

    public final PreferenceLiveData<Boolean> unitState = ToastUtil.getPreferenceLive(Boolean.TRUE, "unitIsMM");
    public float scale;
    public final CropState cropState = new CropState(0);
    /** The selected item, under the name the screen observes it by. */
    public final q_2<FreeItem> dataState = selectedItem;

    public WideImageEditViewModel(a0_2 savedStateHandle) {
        super(savedStateHandle);
    }
    public final boolean isUnitMM() {
        PreferenceLiveData<Boolean> preferenceLiveData = this.unitState;
        Boolean bool = preferenceLiveData.getValue();
        // A missing preference value counts as millimetres, matching the TRUE default.
        return bool != null ? ((Boolean) bool).booleanValue() : true;
    }
    @Override
    public void setImagePath(String imagePath) {
        super.setImagePath(imagePath);

        // Without a selected item, no bitmap is decoded.
        if (getSelectedItem() == null) return;
        Bitmap bitmap = ImageUtil.decodeBitmapWithMaxSize(imagePath);

        // keep the item's width and adapt its height to the image's aspect ratio
        float scale = (float) bitmap.getWidth() / bitmap.getHeight();
        // Example: an 800 by 400 image gives a ratio of 2, so an item 50 wide becomes 25 high.
        getSelectedItem().height = getSelectedItem().width / scale;
    }

    public final Size getPaperSize() {
        PrintSetting setting = PaperTypeManager.getDefaultPaper();
        return BleScanner.connectedDevice.getPaperSize(setting);
    }
}
