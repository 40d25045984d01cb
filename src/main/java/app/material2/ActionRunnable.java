/*
 * Runs one of twenty-two small deferred UI actions, chosen by the integer code passed to the
 * constructor, against a target object. Each case casts the target to the type that code expects,
 * so the code and the target must be paired correctly or run() throws ClassCastException.
 * Instances are handed to a view's post queue, as the material list fragment does with code 0, so
 * the action runs later on that thread. Codes 0 to 20 each have their own case, and any other code
 * falls through to the default web-page reload.
 */
package app.material2;

import android.nfc.NfcAdapter;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import app.camera2.CameraBaseActivity;
import app.dialog2.ConnectFailedDialog;
import app.dialog2.MyDeviceBottomDialog;
import app.dialog2.NfcGuideDialog;
import app.guide2.PrintTextDialog;
import app.image.splice.MultiCallback;
import app.note.editor.PanelBaseFragment;
import app.preview.ImagePreviewFragment;
import app.printer.job.PrintJob;
import app.printer.job.DualModePrinter;
import app.printer.job.WifiProvisioningPrinter;

import com.landarix.eprinter.R;
import com.landarix.printer.connect.view.activity.ConfigureGuideActivity;
import com.landarix.printer.connect.vm.ConnectListener;
import com.landarix.printer.connect.vm.PrinterConnectViewModel2;
import com.landarix.printer.event.view.activity.LackPaperSolutionActivity;
import com.landarix.printer.guide.view.activity.LaunchGuideActivity;
import com.landarix.scan.databinding.ScanRecordActivityBinding;
import com.landarix.scan.view.activity.GroupSettingActivity;
import com.landarix.scan.view.activity.ScanRecordActivity;
import com.landarix.template.model.entity.Bound;
import com.landarix.template.model.entity.Schedule;
import com.landarix.template.view.activity.DecorativeFrameActivity;
import com.landarix.template.view.activity.ScheduleActivity;
import com.landarix.template.view.activity.TemplateGroupActivity;
import com.landarix.web.view.activity.WebpagePrintActivity;
import com.landarix.yxslib.util.KeyboardUtil;
import com.landarix.yxslib.util.ScreenUtil;

import guide.LaunchGuideConnectFragment;
import guide.PrintGuideFragment;

import scanGallery.GroupSelectionAdapter;

import template.ui.ScheduleAdapter;

/**
 * Both fields are final and set only here, so one instance always performs the same action on the
 * same object each time it runs.
 */
public final class ActionRunnable implements Runnable {
    public final int action;
    /**
     * Stored as Object and cast inside each case; nothing checks the type at construction.
     */
    public final Object target;

    public ActionRunnable(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0:
                ((FragmentActivity) target).startPostponedEnterTransition();
                break;
            case 1:
                ((PanelBaseFragment) target).collapseWith(null, false);
                break;
            case 2: {
                CameraBaseActivity cameraActivity = (CameraBaseActivity) target;
                // Nothing is queued for an activity that is already closing.
                if (!cameraActivity.isFinishing()) {
                    cameraActivity.taskQueue.post(new MultiCallback(cameraActivity, 21));
                }
                break;
            }
            case 3:
                ((ConfigureGuideActivity) target).navigateToWifiSetup();
                break;
            case 4:
                ((ConnectFailedDialog) target).updateContent();
                break;
            case 5: {
                MyDeviceBottomDialog deviceDialog = (MyDeviceBottomDialog) target;
                MyDeviceBottomDialog.DismissListener callback = deviceDialog.dismissListener2;
                // The dismiss listener is optional; it is notified before the dialog closes, and
                // the dialog closes either way.
                if (callback != null) {
                    callback.onDismiss();
                }
                deviceDialog.dismissSafely();
                break;
            }
            case 6: {
                NfcGuideDialog nfcDialog = (NfcGuideDialog) target;
                NfcAdapter defaultAdapter = NfcAdapter.getDefaultAdapter(nfcDialog.b0());
                // getDefaultAdapter returns null on a device without NFC, so a missing adapter and
                // a switched-off adapter both get the turn-on label.
                if (defaultAdapter != null && defaultAdapter.isEnabled()) {
                    nfcDialog.binding.btnConfirm.setText(R.string.Key_OK);
                } else {
                    nfcDialog.binding.btnConfirm.setText(R.string.Key_NFCturnon);
                }
                break;
            }
            case 7:
                ((PrinterConnectViewModel2.ConnectCallback) target).notifyResult();
                break;
            case 8:
                ((LackPaperSolutionActivity) target).loadSolution();
                break;
            case 9:
                ((LaunchGuideActivity) target).proceedToNextStep();
                break;
            case 10:
                KeyboardUtil.showSoftInput(((PrintTextDialog) target).binding.etText);
                break;
            case 11:
                ((LaunchGuideConnectFragment) target).connectPrinter();
                break;
            case 12:
                ((PrintGuideFragment) target).binding.btnPrint.callOnClick();
                break;
            case 13:
                ((ImagePreviewFragment) target).previewView.setOnTouchListener(null);
                break;
            case 14: {
                WifiProvisioningPrinter printer = (WifiProvisioningPrinter) target;
                DualModePrinter.ConnectionCallback cb = printer.connectCallback;
                // The callback is cleared before it is invoked, so it fires at most once through
                // this path and anything checking the field later sees null.
                printer.connectCallback = null;
                if (cb != null) cb.onComplete(false);
                break;
            }
            case 15: {
                PrintJob.PrintWorker worker = (PrintJob.PrintWorker) target;
                // Under the worker's monitor, so this cannot fall between its busy check and its
                // wait: a waiting worker is woken, one not yet waiting is marked not busy.
                synchronized (worker) {
                    if (worker.waiting) {
                        worker.notify();
                    } else {
                        worker.busy = false;
                    }
                }
                break;
            }
            case 16: {
                GroupSettingActivity groupActivity = (GroupSettingActivity) target;
                GroupSelectionAdapter groupAdapter = groupActivity.groupAdapter;
                // The adapter's list is swapped for the view model's list and redrawn in full,
                // then the rest of the screen is refreshed.
                groupAdapter.groups = groupActivity.viewModel.groups;
                groupAdapter.notifyDataSetChanged();
                groupActivity.updateViews();
                break;
            }
            case 17: {
                ScanRecordActivityBinding binding = ((ScanRecordActivity) target).binding;
                // The header is given the toolbar's current elevation so the two cast the same
                // shadow.
                binding.layoutHeader.setElevation(binding.toolbar.getElevation());
                break;
            }
            case 18:
                ((DecorativeFrameActivity) target).resetKeyboard();
                break;
            case 19: {
                ScheduleActivity scheduleActivity = (ScheduleActivity) target;
                int width = scheduleActivity.binding.previewContainer.getWidth();
                Schedule schedule = scheduleActivity.viewModel.schedule;
                Bound bgBound = schedule.bgBound;
                // Scale the template bounds so the background fits the container width
                float scale = width / (bgBound.left * 2.0F + bgBound.width);
                ViewGroup.MarginLayoutParams bgParams = (ViewGroup.MarginLayoutParams) scheduleActivity.binding.bgView
                        .getLayoutParams();
                // Each product is truncated toward zero by the int cast.
                bgParams.leftMargin = (int) (bgBound.left * scale);
                bgParams.topMargin = (int) (bgBound.top * scale);
                bgParams.width = (int) (bgBound.width * scale);
                bgParams.height = (int) (bgBound.height * scale);
                scheduleActivity.binding.bgView.setLayoutParams(bgParams);
                // The edit area uses the same scale as the background so the two stay aligned.
                Bound editBound = schedule.editBound;
                ViewGroup.MarginLayoutParams editParams = (ViewGroup.MarginLayoutParams) scheduleActivity.binding.editContainer
                        .getLayoutParams();
                editParams.leftMargin = (int) (editBound.left * scale);
                editParams.topMargin = (int) (editBound.top * scale);
                editParams.width = (int) (editBound.width * scale);
                editParams.height = (int) (editBound.height * scale);
                scheduleActivity.binding.editContainer.setLayoutParams(editParams);
                int rowCount = schedule.rowCount;
                int[] rowHeights = new int[rowCount];
                // One 1 dp divider is reserved for each gap plus both outer edges, hence rowCount
                // + 1 dividers. Example: height 400 px, 1 dp = 3 px, 4 rows gives (400 - 15) / 4 =
                // 96.25.
                float rowHeight = (float) (editParams.height - ScreenUtil.dpToPx(1.0F) * (rowCount + 1))
                        / schedule.rowCount;
                // Carry the rounding remainder over so the rows add up to the full height
                float remainder = 0.0F;
                for (int row = 0; row < schedule.rowCount; row++) {
                    float exact = remainder + rowHeight;
                    // Continuing 96.25: the rows round to 96, 97 (96.5 rounds up), 96 and 96,
                    // leaving remainders 0.25, -0.5, -0.25 and 0 and summing to 385. With zero
                    // rows the loop is skipped and the array is empty.
                    rowHeights[row] = Math.round(exact);
                    remainder = exact - rowHeights[row];
                }
                ScheduleAdapter scheduleAdapter = scheduleActivity.scheduleAdapter;
                scheduleAdapter.rowHeights = rowHeights;
                scheduleAdapter.notifyDataSetChanged();
                // The edit area is shown only after its size and the row heights are set.
                scheduleActivity.binding.editContainer.setVisibility(View.VISIBLE);
                break;
            }
            case 20:
                ((TemplateGroupActivity) target).openTattooMaterialPanel();
                break;
            default:
                ((WebpagePrintActivity) target).loadUrl(((WebpagePrintActivity) target).url);
                break;
        }
    }

}
