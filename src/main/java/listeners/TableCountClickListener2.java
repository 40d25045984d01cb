package listeners;

import android.content.Intent;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import app.document.dialog.OpenDocumentDialog;
import app.saveimage.SaveImageDialog;
import app.ui.click.TattooChangeSizeDialog;
import app.viewer.material.MaterialViewerActivity;
import app.ui.listeners.ResultDispatcher;

import com.landarix.basicres.view.activity.BluetoothGuideActivity;
import com.landarix.document.view.activity.ImportStepsActivity;
import com.landarix.image.common.view.activity.ImagePrintActivity;
import com.landarix.image.cut.view.activity.ImageCutActivity;
import com.landarix.image.multi.view.activity.MultiImageEditActivity;
import com.landarix.image.single.view.activity.TalriNoActivity;
import com.landarix.photograph.album.view.activity.AlbumActivity;
import com.landarix.yxslib.util.ViewUtil;

import ui.imagepage.AddImagePageFactory;

/**
 * Button clicks of several screens, told apart by kind:
 * <ul>
 * <li>2: the Bluetooth guide opens the system Bluetooth settings.</li>
 * <li>3: the material viewer saves the picture on screen.</li>
 * <li>8, 11: the save-image sheet and the open-document sheet close.</li>
 * <li>20: the image print home picks one picture (camera allowed) and opens it in the picture editor.</li>
 * <li>21: the size dialog hands the entered width and height to its listener and closes.</li>
 * <li>22: the image cut screen takes one column away (never below 1).</li>
 * <li>24: the collage screen saves the page on screen.</li>
 * <li>27: the empty page's add button runs the page's add action.</li>
 * </ul>
 */
public final class TableCountClickListener2 implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public TableCountClickListener2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        ViewUtil.disableClickBriefly(v);
        switch (kind) {
            case 2:
                ((BluetoothGuideActivity) target).startActivity(new Intent(Settings.ACTION_BLUETOOTH_SETTINGS));
                return;
            case 3:
                ((MaterialViewerActivity) target).onSaveClicked();
                return;
            case 8:
                ((SaveImageDialog) target).dismiss();
                return;
            case 11: {
                // The import-steps row opens the document import tutorial.
                OpenDocumentDialog dialog = (OpenDocumentDialog) target;
                dialog.startActivity(new Intent(dialog.requireActivity(), ImportStepsActivity.class));
                return;
            }
            case 20: {
                ImagePrintActivity activity = (ImagePrintActivity) target;
                Intent edit = new Intent(activity, TalriNoActivity.class);
                activity.startActivity(new Intent(activity, AlbumActivity.class)
                        .putExtra("nexIntent", edit)
                        .putExtra("nexArgsKey", "args_pathList")
                        .putExtra("captureEnable", true)
                        .putExtra("maxSelectCount", 1));
                return;
            }
            case 21: {
                TattooChangeSizeDialog dialog = (TattooChangeSizeDialog) target;
                CharSequence width = dialog.binding.widthInput.getText();
                CharSequence height = dialog.binding.heightInput.getText();
                if (dialog.sizeChangeListener != null && !TextUtils.isEmpty(width) && !TextUtils.isEmpty(height)) {
                    float newWidth, newHeight;
                    try {
                        newWidth = Float.parseFloat(width.toString());
                        newHeight = Float.parseFloat(height.toString());
                    } catch (NumberFormatException e) {
                        return;
                    }
                    dialog.sizeChangeListener.onSizeChanged(newWidth, newHeight);
                }
                dialog.dismiss();
                return;
            }
            case 22: {
                MutableLiveData<Integer> columns = ((ImageCutActivity) target).viewModel.columns;
                if (columns.getValue() != null && columns.getValue() > 1) {
                    columns.setValue(columns.getValue() - 1);
                }
                return;
            }
            case 24: {
                MultiImageEditActivity activity = (MultiImageEditActivity) target;
                activity.saveCurrentPage(bitmap -> new ResultDispatcher(activity, 9).accept(bitmap));
                return;
            }
            case 27:
                ((AddImagePageFactory) target).onAddImage.run();
                return;
            default:
                throw new IllegalStateException("no click of kind " + kind);
        }
    }
}
