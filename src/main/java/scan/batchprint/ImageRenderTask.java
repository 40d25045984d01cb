/*
 * Callable run by BatchPrintModel.prepareImages. For each page other than the add placeholder
 * whose rendered bitmap is missing or recycled, it sets the mode and decodes the original from its
 * path, sized to the connected device's default paper. It then adds a thumbnail, derives edit
 * arguments and renders the filter. It returns true when the loop ends and false at the first page
 * whose decode gives null; pages handled before that keep their new bitmaps.
 */
package scan.batchprint;

import android.util.Size;

import androidx.activity.o_2;

import com.landarix.scan.model.entity.ScanImageItem;
import com.landarix.yxslib.util.ImageUtil;

import java.util.concurrent.Callable;

import app.paper.PaperTypeManager;
import app.scan.BleScanner;
import imagedata.ScanImageData;

/**
 * @brief 渲染图片
 */
public final class ImageRenderTask implements Callable<Object> {
    public final BatchPrintModel model;
    public final boolean useDefaultRotation;

    public ImageRenderTask(final BatchPrintModel model, final boolean useDefaultRotation) {
        this.model = model;
        this.useDefaultRotation = useDefaultRotation;
    }

    @Override
    public Object call() {
        for (ScanImageItem scanImageItem : this.model.items) {
            // 排除加号按钮项
            if (!scanImageItem.isAddImage) {
                // 赋值：一、原图，二、滤镜处理
                final ScanImageData imageData = scanImageItem.image;
                // Pages already rendered are skipped, so a repeated call only redoes missing or
                // recycled ones.
                if (imageData.renderedBitmap == null || imageData.renderedBitmap.isRecycled()) {
                    // With useDefaultRotation the mode is the model's defaultRotation; otherwise
                    // 0. The chosen mode also becomes the filter id and type.
                    if (this.useDefaultRotation) {
                        // 使用默认旋转值
                        imageData.rotateMode = this.model.defaultRotation;
                    } else {
                        imageData.rotateMode = 0;
                    }
                    imageData.filterId = imageData.filterType = imageData.rotateMode;
                    // 按默认纸张获取尺寸
                    final Size printCanvasDp = BleScanner.connectedDevice.getPaperSize(PaperTypeManager.getDefaultPaper());
                    final String path = imageData.path;
                    // 解码原图并生成缩略图
                    this.model.addThumbnail(imageData.bitmap = ImageUtil.decodeSampledBitmap(printCanvasDp.getWidth(), printCanvasDp.getHeight(), path));
                    if (imageData.bitmap == null) {
                        // 加载原图出错
                        return false;
                    }
                    imageData.editArgs = o_2.X(imageData.rotateMode);
                    // 生成所需滤镜处理
                    imageData.renderedBitmap = this.model.renderer.applyFilterToImage(imageData);
                }
            }
        }
        return true;
    }
}
