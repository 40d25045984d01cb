package app.callback3;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.Toolbar;

import app.db.entity.RecordSnapshot;
import app.dialog2.MyDeviceBottomDialog;
import app.note.save.NoteRepository;
import app.printer.job.PrintJob;

import app.ui.listeners.ActivityCallbackDispatcher;
import app.viewer.material.BaseBindingActivity;

import callback.ScanListener;

import com.landarix.basicres.view.widget.toolbar.ThemeToolbar;
import com.landarix.eprinter.model.entity.MainPage;
import com.landarix.eprinter.view.activity.MainActivity;
import com.landarix.image.common.model.entity.FreeItem;
import com.landarix.image.tattoo.widget.FreeEditTattooView;
import com.landarix.imgpanel.view.fragment.ImagePanelFragment;
import com.landarix.imgpanel.view.fragment.TattooPreviewFragment;
import com.landarix.note.model.entity.NoteRecord;
import com.landarix.note.model.entity.element.NoteElement;
import com.landarix.note.view.widget.NoteEditView;
import com.landarix.printer.connect.view.activity.DeviceManageActivity;
import com.landarix.printer.connect.view.activity.SelectPrinterActivity;
import com.landarix.template.view.activity.ScheduleActivity;
import com.landarix.yxslib.util.ViewUtil;

import db.access.NoteRecordWriter;

import com.landarix.printer.connect.vm.ConnectController;
import com.landarix.printer.connect.vm.ConnectPollTask;
import com.landarix.printer.connect.vm.PrinterConnectViewModel;

import java.util.ArrayList;
import java.util.Timer;

import java.util.List;

/**
 * Work that waits for a layout pass, a confirmation or another thread, told apart by kind:
 * <ul>
 * <li>3: a toolbar title asked to fill the width gets it, less the actions on either side, so it
 * stays centred.</li>
 * <li>7: the main screen's bottom bar gets one column per page.</li>
 * <li>8: the free-edit view places the items it was given.</li>
 * <li>9, 10: a tool button of an image panel has settled its checked state: while checked, a
 * second tap on it closes its page again.</li>
 * <li>11: an unfinished (empty) note record is saved (on a worker thread).</li>
 * <li>12: the chosen note records are deleted (on a worker thread).</li>
 * <li>14: the note records were loaded: the record pages are shown again.</li>
 * <li>16: a note element that came before the view had its size is added now.</li>
 * <li>17: the LAN state of a dual-mode printer, just queried, is shown.</li>
 * <li>18, 19: the user confirmed connecting to a printer of another model; the connection
 * starts (from the printer list, or from the device sheet, which then closes).</li>
 * <li>22: a found printer is reported to the search's listener, on the listener's thread.</li>
 * <li>23: the schedule, its cell editor closed and laid out, is captured for the download.</li>
 * <li>24: a printer just put on the network is not reached there: it is tried remotely, a few
 * times, before the set-up fails.</li>
 * </ul>
 */
@SuppressWarnings("unchecked")
public final class DeferredLayoutRunnable implements Runnable {
    public final Object target;
    public final Object argument;
    public final int kind;

    public DeferredLayoutRunnable(Object target, Object argument, int kind) {
        this.target = target;
        this.argument = argument;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 3: {
                ThemeToolbar toolbar = (ThemeToolbar) target;
                Toolbar.g_2 lp = (Toolbar.g_2) argument;
                // The wider of the back button and the actions is kept clear on both sides.
                int side = toolbar.backButton.getWidth();
                for (int i = 0; i < toolbar.contentLayout.getChildCount(); i++) {
                    side = Math.max(side, toolbar.contentLayout.getChildAt(i).getRight());
                }
                lp.width = Math.max(0, toolbar.getWidth() - 2 * side);
                toolbar.getTitleView().setLayoutParams(lp);
                return;
            }
            case 7: {
                MainActivity activity = (MainActivity) target;
                activity.gridLayoutManager.setSpanCount(((List<MainPage>) argument).size());
                return;
            }
            case 8:
                ((FreeEditTattooView) target).layoutItems((List<FreeItem>) argument);
                return;
            case 9: {
                ImagePanelFragment fragment = (ImagePanelFragment) target;
                CompoundButton button = (CompoundButton) argument;
                button.setOnClickListener(button.isChecked() ? v -> fragment.clearPage() : null);
                return;
            }
            case 10: {
                TattooPreviewFragment fragment = (TattooPreviewFragment) target;
                CompoundButton button = (CompoundButton) argument;
                button.setOnClickListener(button.isChecked() ? v -> {
                    ((RadioGroup) button.getParent()).clearCheck();
                    fragment.showPanel(null);
                } : null);
                return;
            }
            case 11:
                NoteRecordWriter.insertRecordWithItems((NoteRecord) argument, new ArrayList<>());
                return;
            case 12: {
                NoteRepository repository = (NoteRepository) target;
                for (Object record : (List<Object>) argument) {
                    repository.noteStore.noteDao.deleteNoteRecord(new RecordSnapshot((NoteRecord) record));
                }
                return;
            }
            case 14: {
                // The loaded records go to each record page; a failed load shows their empty state.
                ((BaseBindingActivity<?>) target).getSupportFragmentManager().getFragments()
                        .forEach(new app.notes.RecordListUpdater((Boolean) argument));
                return;
            }
            case 16:
                ((NoteEditView) target).addElement((NoteElement) argument);
                return;
            case 17: {
                DeviceManageActivity activity = (DeviceManageActivity) target;
                View lanState = activity.binding.ivLanState;
                lanState.setEnabled(true);
                lanState.setSelected(Boolean.TRUE.equals(activity.viewModel.connectedFlag));
                return;
            }
            case 18:
                ((SelectPrinterActivity) target).doConnect((PrintJob) argument);
                return;
            case 19: {
                MyDeviceBottomDialog dialog = (MyDeviceBottomDialog) target;
                dialog.keepOpen = false;
                dialog.connectDevice((PrintJob) argument);
                return;
            }
            case 23: {
                ScheduleActivity activity = (ScheduleActivity) target;
                ((ActivityCallbackDispatcher) argument).accept(ViewUtil.captureView(activity.binding.printArea));
                return;
            }
            case 22:
                ((ScanListener) target).onDeviceFound((PrintJob) argument);
                return;
            case 24: {
                PrinterConnectViewModel viewModel = (PrinterConnectViewModel) target;
                ConnectController.ConnectCallback callback = (ConnectController.ConnectCallback) argument;
                Timer timer = new Timer();
                timer.schedule(new ConnectPollTask(viewModel, timer, callback, () -> {
                    viewModel.uploadState.j(PrinterConnectViewModel.ConnectState.FAILED);
                    callback.onResult(false);
                }), 0L, 5000L);
                return;
            }
            default:
                throw new IllegalStateException("no deferred work of kind " + kind);
        }
    }
}
