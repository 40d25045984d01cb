/*
 * Holds the edit screen's items, the renderer and the result-code live data. renderBitmap draws a
 * page with its filter and orientation, and ImageTransformMapper calls it for each page. renderer
 * starts null and must be assigned before renderBitmap runs with hasFilter false.
 */
package scan.batchprint;

import android.graphics.Bitmap;

import androidx.lifecycle.a0_2;
import androidx.lifecycle.s_2;

import com.landarix.scan.model.entity.ScanImageItem;
import com.landarix.yxslib.util.ImageUtil;

import java.util.ArrayList;
import java.util.List;

import app.imageproc.ImageFilterHelper;
import imagedata.RotateState;
import imagedata.ScanImageData;
import viewmodel.BaseViewModel;

public final class ImageEditModel extends BaseViewModel {

    public ArrayList<ScanImageItem> items;

    public final s_2<List<ScanImageItem>> itemsLiveData = new s_2<>();

    public ImageFilterHelper renderer;

    /** The result code the crop screen finishes with, once its pages are saved. */
    public final s_2<Integer> ldResultCode = new s_2<>();

    public ImageEditModel(a0_2 savedStateHandle) {
        super(savedStateHandle);
    }

    /**
     * Always starts from a mutable copy of imageData.bitmap. When hasFilter is false, that copy is
     * replaced by the renderer's filtered render. Flips and angle follow the same rules as
     * BatchPrintModel.renderWithRotation, and rotateState is modified in place.
     */
    public Bitmap renderBitmap(ScanImageData imageData, RotateState rotateState, boolean hasFilter, boolean allowTransform) {
        Bitmap result;
        result = imageData.bitmap.copy(imageData.bitmap.getConfig(), true);
        if (!hasFilter) {
            // 没加滤镜则加上
            result = renderer.applyFilterToImage(imageData);
        }
        // Example: rotate 90 with both flags set gives 270 with no flip, clears both flags and
        // stores 270. A single flag flips once and keeps 90.
        float deltaDegree = rotateState.rotate;
        if (rotateState.upDown && rotateState.leftRight) {
            deltaDegree += 180f;
            rotateState.upDown = false;
            rotateState.leftRight = false;
        } else if (rotateState.upDown) {
            result = ImageUtil.flipHorizontal(result);
        } else if (rotateState.leftRight) {
            result = ImageUtil.flipVertical(result);
        }
        if (deltaDegree != 0) {
            result = ImageUtil.rotateBitmap(result, deltaDegree, false);
        }

        // The folded angle is stored back, and the folded flips are cleared from the state.
        rotateState.rotate = deltaDegree;
        return result;
    }
}
