package app.callback3;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import app.dialog2.MyDeviceBottomDialog;
import app.printer.job.PrintJob;

import callback.ScanListener;

import com.landarix.basicres.view.widget.toolbar.ThemeToolbar;
import com.landarix.eprinter.model.entity.MainPage;
import com.landarix.eprinter.view.activity.MainActivity;
import com.landarix.image.common.model.entity.FreeItem;
import com.landarix.image.tattoo.widget.FreeEditTattooView;
import com.landarix.note.model.entity.element.NoteElement;
import com.landarix.note.view.widget.NoteEditView;
import com.landarix.printer.connect.view.activity.DeviceManageActivity;
import com.landarix.printer.connect.view.activity.SelectPrinterActivity;

import java.util.List;

/**
 * Work that waits for a layout pass, a confirmation or another thread, told apart by kind:
 * <ul>
 * <li>3: a toolbar title asked to fill the width gets it, less the actions on either side, so it
 * stays centred.</li>
 * <li>7: the main screen's bottom bar gets one column per page.</li>
 * <li>8: the free-edit view places the items it was given.</li>
 * <li>16: a note element that came before the view had its size is added now.</li>
 * <li>17: the LAN state of a dual-mode printer, just queried, is shown.</li>
 * <li>18, 19: the user confirmed connecting to a printer of another model; the connection
 * starts (from the printer list, or from the device sheet, which then closes).</li>
 * <li>22: a found printer is reported to the search's listener, on the listener's thread.</li>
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
                int side = toolbar.contentLayout == null ? 0 : toolbar.contentLayout.getWidth();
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
            case 22:
                ((ScanListener) target).onDeviceFound((PrintJob) argument);
                return;
            default:
                throw new IllegalStateException("no deferred work of kind " + kind);
        }
    }
}
