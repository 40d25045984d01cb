/*
 * Serves many screens with one click-listener class. Each instance pairs a target object with an
 * integer kind. onClick switches on kind, casts target to the type that branch expects and runs
 * that screen's action. Most branches first pass the view to ViewUtil.onClick; kinds 0, 7, 10 and
 * 18 skip it. Every branch returns after its action, so one click runs exactly one branch. A
 * target of the wrong type fails with ClassCastException only when clicked, and any kind outside 0
 * to 28 falls to the default branch.
 */
package app.ui.click;

import android.app.Activity;
import android.content.Intent;
import android.graphics.RectF;
import android.nfc.NfcAdapter;
import android.view.View;

import androidx.activity.ComponentActivity;

import app.viewer.material.BaseBindingActivity;

import app.callback.SelectPrinterCallbacks;
import app.callback.WifiListCallback;

import com.landarix.image.cut.view.activity.LargeImageSetSizeActivity;
import com.landarix.image.databinding.TalriNoActivityBinding;
import com.landarix.image.databinding.TattooChangeSizeDialogBinding;
import com.landarix.image.databinding.WideFreeEditActivityBinding;
import com.landarix.image.multi.view.activity.MultiImageEditActivity;
import com.landarix.image.single.view.activity.TalriNoActivity;
import com.landarix.image.tattoo.view.activity.LargeImgLineDraftActivity;
import com.landarix.image.tattoo.view.activity.TattooPreviewImgCropActivity;
import com.landarix.image.wide.view.activity.WideFreeEditActivity;
import com.landarix.imgpanel.databinding.ImgPanelCropActivityBinding;
import com.landarix.imgpanel.model.entity.AdjustValueEntity;
import com.landarix.imgpanel.view.activity.ImageAdjustActivity;
import com.landarix.imgpanel.view.activity.ImgPanelCropActivity;
import com.landarix.imgpanel.view.activity.ImgPanelLineDraftActivity;
import com.landarix.imgpanel.view.fragment.ImagePanelFragment;
import com.landarix.imgpanel.view.fragment.RotatePageFragment;
import com.landarix.imgpanel.view.fragment.TattooPreviewFragment;
import com.landarix.note.view.activity.NoteRecordActivity;
import com.landarix.photograph.camera.view.activity.DefaultCameraActivity;
import com.landarix.photograph.databinding.DefaultCameraActivityBinding;
import com.landarix.printer.connect.view.activity.ConfigureGuideActivity;
import com.landarix.printer.connect.view.activity.ConnectWayActivity;
import com.landarix.printer.connect.view.activity.NfcEmptyActivity;
import com.landarix.printer.connect.view.activity.PrintSampleCompleteActivity;
import com.landarix.printer.connect.view.activity.SelectPrinterActivity;
import com.landarix.printer.connect.view.activity.WifiListActivity;
import com.landarix.printer.connect.view.activity.WifiNameActivity;
import com.landarix.printer.connect.view.activity.WifiPasswordActivity;
import com.landarix.printer.connect.vm.ConnectWayViewModel;
import com.landarix.printer.databinding.WifiNameActivityBinding;
import com.landarix.printer.databinding.WifiPasswordActivityBinding;
import com.landarix.printer.event.manage.PrinterWarningManager;
import com.landarix.printer.guide.view.activity.ExamplePreviewActivity;
import com.landarix.yxslib.util.ViewUtil;

import app.connect.ConnectionType;

import app.dialog2.ConnectConfirmDialog;
import app.dialog2.ConnectFailedDialog;
import app.dialog2.NfcGuideDialog;
import app.dialog2.ScanGuideDialog;

import app.ui.note.NoteEditController;

import ui.dialog2.BaseBindingDialog;

import app.note.editor.PanelBaseFragment;
import app.note.editor.TextPanelFragment;
import app.note.editor.TextStyleFragment;

import ui.emptypage.WifiNotFoundPage;

import java.util.List;

import panel.AdjustViewModel;


import router.Router;

import app.image.splice.FreeModeFragment;
import app.image.splice.TemplateFragment;

import transform.FlipMode;

/**
 * Click listener that routes a click to one of several screens, selected by {@code kind}.
 */
public final class ViewClickDispatcher implements View.OnClickListener {

    /**
     * Set at construction and never changed. It must match target's runtime type, since every
     * branch casts target without checking it.
     */
    public final int kind;
    public final Object target;

    // ===========================================================
    // Constructors
    // ===========================================================

    public ViewClickDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    // ===========================================================
    // OnClickListener Implementation
    // ===========================================================

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                TattooChangeSizeDialog sizeDialog = (TattooChangeSizeDialog) target;
                // The compound assignment flips syncEnabled and yields the new value: for example,
                // false becomes true and the checkbox is set checked.
                boolean checked = sizeDialog.syncEnabled ^= true;
                ((TattooChangeSizeDialogBinding) sizeDialog.binding).checkBox.setChecked(checked);
                // The state is read back from the checkbox, so refreshValues runs only when the
                // toggle leaves the box checked.
                if (((TattooChangeSizeDialogBinding) sizeDialog.binding).checkBox.isChecked()) {
                    sizeDialog.refreshValues();
                }
                return;
            }
            case 1: {
                LargeImageSetSizeActivity activity = (LargeImageSetSizeActivity) target;
                // Kind 1 hands the rest of the work to confirmSize after the shared ViewUtil call.
                ViewUtil.onClick(view);
                activity.confirmSize();
                return;
            }
            case 2: {
                MultiImageEditActivity activity = (MultiImageEditActivity) target;
                ViewUtil.onClick(view);
                // Acts on the pager adapter's primaryFragment. Its view model's ready flag is
                // flipped before animatePanelToggle is called.
                TemplateFragment fragment = activity.pagerAdapter.primaryFragment;
                fragment.viewModel.ready ^= true;
                fragment.animatePanelToggle();
                return;
            }
            case 3: {
                FreeModeFragment fragment = (FreeModeFragment) target;
                ViewUtil.onClick(view);
                ((com.landarix.image.databinding.FreeModeFragmentBinding) fragment.binding).freeEditView.clearSelection();
                return;
            }
            case 4: {
                BaseBindingActivity activity = (TalriNoActivity) target;
                ViewUtil.onClick(view);
                ((TalriNoActivityBinding) activity.binding).imageEditView.clearSelection();
                return;
            }
            case 5: {
                ComponentActivity activity = (LargeImgLineDraftActivity) target;
                ViewUtil.onClick(view);
                // Kinds 5 and 6 both act like the system back button for their activity.
                activity.onBackPressed();
                return;
            }
            case 6: {
                ComponentActivity activity = (TattooPreviewImgCropActivity) target;
                ViewUtil.onClick(view);
                activity.onBackPressed();
                return;
            }
            case 7: {
                WideFreeEditActivity activity = (WideFreeEditActivity) target;
                // Toggles the unit: if the view model reports millimetres, unitMm becomes false.
                // The new value goes both to unitState and to the toolbar, so the two agree.
                boolean unitMm = !activity.viewModel.isUnitMM();
                activity.viewModel.unitState.j(unitMm);
                ((WideFreeEditActivityBinding) activity.binding).toolbar.setIsUnitMm(unitMm);
                return;
            }
            case 8: {
                ImageAdjustActivity activity = (ImageAdjustActivity) target;
                ViewUtil.onClick(view);
                AdjustValueEntity entity = activity.adjustValue;
                AdjustViewModel adjust = activity.adjustViewModel;
                // The four adjustment values are copied from the view model into adjustValue
                // before the result intent is built, so the extra carries the latest values.
                entity.sharpen = adjust.sharpen;
                entity.brightness = adjust.brightness;
                entity.contrast = adjust.contrast;
                entity.saturation = adjust.saturation;
                // Result code -1 is Activity.RESULT_OK; the caller receives the entity under the
                // key adjust.
                activity.setResult(-1, new Intent().putExtra("adjust", activity.adjustValue));
                activity.finish();
                return;
            }
            case 9: {
                ImgPanelCropActivity activity = (ImgPanelCropActivity) target;
                ViewUtil.onClick(view);
                RectF cropRatio = ((ImgPanelCropActivityBinding) activity.binding).cropView.getCropRatio();
                List list = activity.imagePaths;
                // With at least one image path, this routes to the tattoo preview with the crop
                // rect and only the first path. With a null or empty list, it returns the rect as
                // the ratioRect result and finishes instead.
                if (list != null && !list.isEmpty()) {
                    Router.getInstance();
                    Router.build("/Image/Tattoo/preview").withParcelable("imageCropRect", cropRatio)
                            .withString("imagePath", (String) activity.imagePaths.get(0)).navigation();
                } else {
                    activity.setResult(-1, new Intent().putExtra("ratioRect", cropRatio));
                    activity.finish();
                }
                return;
            }
            case 10: {
                ImgPanelLineDraftActivity activity = (ImgPanelLineDraftActivity) target;
                // The line draft is always applied with true from this listener.
                activity.applyLineDraft(true);
                return;
            }
            case 11: {
                RotatePageFragment fragment = (RotatePageFragment) target;
                ViewUtil.onClick(view);
                RotatePageFragment.Listener listener = fragment.listener;
                // With no listener set, the click does nothing beyond ViewUtil.onClick.
                if (listener != null) {
                    listener.onTransform(FlipMode.FLIP_X);
                }
                return;
            }
            case 12: {
                TattooPreviewFragment fragment = (TattooPreviewFragment) target;
                ViewUtil.onClick(view);
                boolean ready = fragment.ready;
                // Once the fragment is ready, the panel's picture goes to its result listener and
                // the panel closes (androidx.activity.j_2 kind 13).
                if (ready && fragment.bitmapProvider != null) {
                    // Reached only when the fragment is ready and its bitmap provider is non-null;
                    // otherwise the click has no further effect.
                    androidx.activity.j_2 onDone = new androidx.activity.j_2(fragment, 13);
                    onDone.accept(fragment.bitmapProvider.getBitmap2());
                }
                return;
            }
            case 13: {
                NoteRecordActivity activity = (NoteRecordActivity) target;
                ViewUtil.onClick(view);
                // The manage button: selection mode toggles, starting with nothing selected.
                activity.viewModel.toggleSelectionMode();
                return;
            }
            case 14: {
                PanelBaseFragment fragment = (TextPanelFragment) target;
                ViewUtil.onClick(view);
                // Closing the text panel drops the selection, which hides the panel.
                fragment.viewModel.selectElement(null);
                return;
            }
            case 15: {
                TextStyleFragment fragment = (TextStyleFragment) target;
                ViewUtil.onClick(view);
                // adjustLetterSpacing receives 0.5, and its return value becomes the label text.
                // The label shows what the view model reports, not a value computed here.
                fragment.setLetterSpacingLabel(fragment.textViewModel.adjustLetterSpacing(0.5F));
                return;
            }
            case 16: {
                NoteEditController editController = (NoteEditController) target;
                ViewUtil.onClick(view);
                ((com.landarix.note.view.activity.NoteEditActivity) editController.activity).insertImage();
                return;
            }
            case 17: {
                DefaultCameraActivity activity = (DefaultCameraActivity) target;
                ViewUtil.onClick(view);
                // Facing 1 switches to 0. Any other facing switches to 1 and also deactivates the
                // flash button, which is left as it is when switching to 0.
                if (activity.getCameraView().getFacing() == 1) {
                    if (activity.getCameraView() != null) {
                        activity.getCameraView().setFacing(0);
                    }
                } else {
                    if (activity.getCameraView() != null) {
                        activity.getCameraView().setFacing(1);
                    }
                    ((DefaultCameraActivityBinding) activity.binding).flashButton.setActivated(false);
                }
                return;
            }
            case 18: {
                Activity activity = (ConfigureGuideActivity) target;
                activity.finish();
                // guideFinished is a static field of NfcEmptyActivity, so once set here it stays
                // set for every instance of that class.
                NfcEmptyActivity.guideFinished = true;
                return;
            }
            case 19: {
                ConnectWayActivity activity = (ConnectWayActivity) target;
                ViewUtil.onClick(view);
                ConnectWayViewModel viewModel = activity.viewModel;
                ConnectionType type = ConnectionType.WIFI;
                // Selecting Wi-Fi here only sets connectType to WIFI; this branch starts no
                // connection itself.
                viewModel.connectType.j(type);
                return;
            }
            case 20: {
                PrintSampleCompleteActivity activity = (PrintSampleCompleteActivity) target;
                ViewUtil.onClick(view);
                Router.getInstance();
                // Returns to the main screen with args_switchToHome set to true. The given
                // activity is the navigation context, and the flags value is passed as is.
                Router.build("/App/Main").withFlags(603979776).withBoolean("args_switchToHome", true)
                        .navigation(activity);
                return;
            }
            case 21: {
                WifiListActivity activity = (WifiListActivity) target;
                ViewUtil.onClick(view);
                activity.startWifiScan();
                return;
            }
            case 22: {
                // The target is cast to WifiNameActivity but used as a BaseBindingActivity, whose
                // binding is then cast to WifiNameActivityBinding; the two casts must agree.
                BaseBindingActivity activity = (WifiNameActivity) target;
                ViewUtil.onClick(view);
                ((WifiNameActivityBinding) activity.binding).nameEditText.setText(null);
                return;
            }
            case 23: {
                BaseBindingActivity activity = (WifiPasswordActivity) target;
                ViewUtil.onClick(view);
                ((WifiPasswordActivityBinding) activity.binding).passwordEditText.setText(null);
                return;
            }
            case 24: {
                WifiNotFoundPage page = (WifiNotFoundPage) target;
                ViewUtil.onClick(view);
                WifiNotFoundPage.Callback pageCallback = page.callback;
                if (pageCallback != null) {
                    // Runs only when the page has a callback, and that callback must be a
                    // WifiListCallback or the cast throws. It restarts the scan on the callback's
                    // activity.
                    WifiListCallback wifiListCallback = (WifiListCallback) pageCallback;
                    wifiListCallback.activity.startWifiScan();
                }
                return;
            }
            case 25: {
                BaseBindingDialog baseDialog = (ConnectConfirmDialog) target;
                ViewUtil.onClick(view);
                // Kinds 25, 26 and 28 only dismiss their dialog.
                baseDialog.dismiss();
                return;
            }
            case 26: {
                BaseBindingDialog baseDialog = (ConnectFailedDialog) target;
                ViewUtil.onClick(view);
                baseDialog.dismiss();
                return;
            }
            case 27: {
                NfcGuideDialog guideDialog = (NfcGuideDialog) target;
                ViewUtil.onClick(view);
                NfcGuideDialog.NfcGuideListener listener = guideDialog.mListener;
                if (listener != null) {
                    SelectPrinterCallbacks callbacks = (SelectPrinterCallbacks) listener;
                    SelectPrinterActivity activity = callbacks.activity;
                    NfcAdapter defaultAdapter = NfcAdapter.getDefaultAdapter(activity);
                    // A missing NFC adapter (getDefaultAdapter returns null on devices without
                    // NFC) is treated like a disabled one: the system NFC settings open first. In
                    // both cases wifiDialog is then dismissed.
                    if (!(defaultAdapter != null && defaultAdapter.isEnabled())) {
                        activity.startActivity(new Intent("android.settings.NFC_SETTINGS"));
                        activity.wifiDialog.dismiss();
                    } else {
                        activity.wifiDialog.dismiss();
                    }
                }
                return;
            }
            case 28: {
                BaseBindingDialog baseDialog = (ScanGuideDialog) target;
                ViewUtil.onClick(view);
                baseDialog.dismiss();
                return;
            }
            default: {
                ExamplePreviewActivity activity = (ExamplePreviewActivity) target;
                ViewUtil.onClick(view);
                // Proceeds only when BleScanner reports a connection: the activity then returns
                // RESULT_OK (-1) and finishes. Otherwise it stays open and shows the printer
                // status warning.
                if (app.scan.BleScanner.isConnected()) {
                    activity.setResult(-1);
                    activity.finish();
                } else {
                    PrinterWarningManager.showPrinterStatusWarning(activity);
                }
                return;
            }
        }
    }
}
