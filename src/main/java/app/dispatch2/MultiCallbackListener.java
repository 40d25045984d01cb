package app.dispatch2;

import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.s_2;

import app.dialog2.MyDeviceBottomDialog;
import app.material2.TattooMaterialListFragment2;
import app.note.editor.RecordListFragment;
import app.note.editor.TextTypefaceFragment;
import app.printer.event.ActivityTracker;
import app.printer.event.PrintWarningTask;
import app.printer.job.BasePrinter;
import app.scan.BleScanner;
import app.viewer.material.BaseBindingActivity;

import com.landarix.micro.databinding.MicroEditActivityBinding;
import com.landarix.printer.databinding.PagePrintControlDialogBinding;
import com.landarix.yxslib.util.ViewUtil;

import java.util.List;

import ui.dialog.PrintControlDialog;

/**
 * Callbacks of screens and printers, told apart by kind:
 * <ul>
 * <li>1 (observer): the material groups arrived: the tattoo material list shows them, or its
 * empty page.</li>
 * <li>2 (accept): loaded material groups are published to the view model's live data.</li>
 * <li>3 (print content): the micro-text screen hands the picture of its text (without cursor) to
 * the print preview.</li>
 * <li>5 (observer): the note record list enters or leaves selection mode; leaving it clears the
 * selection.</li>
 * <li>7 (observer): the typeface list of the note's text panel shows the new list.</li>
 * <li>16 (accept): the sample page of the Wi-Fi set-up's completion screen is printed.</li>
 * <li>17 (accept): the connect result goes to the connect callback (DocumentRunnable's connect
 * result).</li>
 * <li>8, 18 (error): loading stickers or saving a printer binding failed: the failure is logged.</li>
 * <li>15 (activity result of the device sheet's "manage" screen): the saved printers may have
 * changed there, so the sheet loads them again.</li>
 * <li>21 (observer): the connect guide shows its searching, found or not-found views.</li>
 * <li>22 (observer): the first-launch connect page shows its searching, found, connecting or failed
 * views, as DocumentRunnable's kind 22 draws them.</li>
 * <li>23 (selection): a paper brand was chosen: it is kept and can be confirmed now.</li>
 * <li>25 (selection): a paper width was chosen in the print preview's popup.</li>
 * <li>10 (selection): a folder was picked in the album's list: DocumentRunnable's kind 10 shows its
 * pictures.</li>
 * <li>6 (item click): a sticker was tapped on the note's sticker panel: DocumentRunnable's sticker
 * tap puts it into the note.</li>
 * <li>13 (permission): the Wi-Fi guide's location permission was answered.</li>
 * <li>24 (observer): the print control sheet shows which copy is printing.</li>
 * <li>28 (observer): the batch scan crop finished with a result code: the screen closes with it.</li>
 * <li>27 (print result of a printer): the warning or result of the job goes to the screen in
 * front, on the main thread.</li>
 * </ul>
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class MultiCallbackListener implements qj.d_2, androidx.activity.result.ActivityResultCallback,
        BasePrinter.PrintCallback, androidx.lifecycle.t_2, recycler.base.SingleSelectAdapter.OnSelectionChangedListener,
        recycler.base.LegacyRecyclerAdapter.LegacyItemClickListener, app.preview.ResultCallback,
        app.preview.PrintPreviewFragment.ResultCallback, ui.lackpaper.LackPaperDialog.LackPaperListener,
        com.landarix.yxslib.helper.PermissionHelper.PermissionCallback {
    public final Object target;
    public final int kind;

    public MultiCallbackListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void accept(Object value) {
        switch (kind) {
            case 2:
                ((s_2) target).j(value);
                return;
            case 15:
                new MultiListener(target, 15).accept(value);
                return;
            case 16: {
                // The sample page of the Wi-Fi set-up's completion screen is drawn: print it.
                com.landarix.printer.connect.vm.ConnectViewModel viewModel = (com.landarix.printer.connect.vm.ConnectViewModel) target;
                viewModel.updateResult(java.util.Collections.singletonList((Bitmap) value));
                viewModel.printPages();
                return;
            }
            case 17:
                new DocumentRunnable(target, 17).accept(value, null);
                return;
            case 8:
            case 18:
                Log.w("MultiCallbackListener", "failed (kind " + kind + ")", (Throwable) value);
                return;
            default:
                throw new IllegalStateException("no callback of kind " + kind);
        }
    }

    @Override
    public final void i(Object value) {
        switch (kind) {
            case 1: {
                TattooMaterialListFragment2 fragment = (TattooMaterialListFragment2) target;
                fragment.adapter.notifyDataSetChanged();
                if (value == null || ((List) value).isEmpty()) {
                    fragment.exposureHelper.showEmpty();
                } else {
                    fragment.exposureHelper.showContent();
                }
                return;
            }
            case 5: {
                RecordListFragment fragment = (RecordListFragment) target;
                boolean selecting = Boolean.TRUE.equals(value);
                fragment.recordAdapter.selectionMode = selecting;
                if (!selecting) {
                    fragment.recordAdapter.selected.clear();
                }
                fragment.recordAdapter.notifyDataSetChanged();
                return;
            }
            case 7:
                ((TextTypefaceFragment) target).typefaceAdapter.submitItems(null, (List) value);
                return;
            case 21: {
                // DocumentRunnable's kind 21 shows each state's views, titles and button word; the
                // button searches (again) from SEARCHING and NOT_FOUND.
                new DocumentRunnable(target, 21).i(value);
                return;
            }
            case 22:
                // DocumentRunnable's kind 22 shows each state's views, title and button word, and
                // sets the failure parts' Contact us links.
                new DocumentRunnable(target, 22).i(value);
                return;
            case 24: {
                PagePrintControlDialogBinding binding = (PagePrintControlDialogBinding) ((PrintControlDialog) target).binding;
                binding.tvProgress.setText(String.valueOf(value));
                return;
            }
            case 28: {
                BaseBindingActivity activity = (BaseBindingActivity) target;
                activity.setResult((Integer) value);
                activity.finish();
                return;
            }
            default:
                throw new IllegalStateException("no observer of kind " + kind);
        }
    }

    @Override
    public final void onSelectionChanged(int selection) {
        if (kind == 23) {
            // The brand list's choice: DocumentRunnable's kind 23 keeps the brand and enables confirm.
            new DocumentRunnable(target, 23).onSelectionChanged(selection);
            return;
        }
        if (kind == 10) {
            new DocumentRunnable(target, 10).onSelectionChanged(selection);
            return;
        }
        if (kind == 25) {
            ((app.preview2.PaperWidthPopup) target).onPaperSelected(selection);
            return;
        }
        throw new IllegalStateException("no selection callback of kind " + kind);
    }

    @Override
    public final void onItemClick(int position, View item) {
        if (kind == 6) {
            new DocumentRunnable(target, 6).onItemClick(position, item);
            return;
        }
        throw new IllegalStateException("no item click of kind " + kind);
    }

    @Override
    public final void accept2(function.Consumer2 consumer) {
        if (kind == 3) {
            TextView text = ((MicroEditActivityBinding) ((BaseBindingActivity) target).binding).etMicro;
            text.setCursorVisible(false);
            Bitmap picture = ViewUtil.captureView(text);
            text.setCursorVisible(true);
            consumer.accept(picture);
            return;
        }
        throw new IllegalStateException("no print content of kind " + kind);
    }

    @Override
    public final void onActivityResult(Object result) {
        if (kind == 15 && target instanceof MyDeviceBottomDialog) {
            ((MyDeviceBottomDialog) target).loadDevices();
            return;
        }
        throw new IllegalStateException("no result callback of kind " + kind);
    }

    @Override
    public final void onResult(boolean warning, boolean show) {
        if (kind == 13) {
            // Location permission answer of the Wi-Fi guide: granted goes on to the Wi-Fi set-up
            // when location is on, else to the location settings first.
            com.landarix.printer.connect.view.activity.ConfigureGuideActivity activity =
                    (com.landarix.printer.connect.view.activity.ConfigureGuideActivity) target;
            if (warning) {
                if (activity.locationHelper.isEnabled()) {
                    activity.navigateToWifiSetup();
                } else {
                    activity.launcher.launch(null);
                }
            }
            return;
        }
        ActivityTracker tracker = (ActivityTracker) BleScanner.connectionView;
        if (tracker != null) {
            tracker.handler.post(new PrintWarningTask(tracker, warning, show, 0));
        }
    }
}
