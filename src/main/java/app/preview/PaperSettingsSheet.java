/*
 * Preview sheet for roll printing that is looked up among existing fragments before a new one is
 * made, so one instance is reused rather than duplicated. getOrCreate fills in the printer view
 * model and the result host. initViews then finds or creates the print-complete dialog, and
 * bindListeners hooks that dialog to this sheet's ActionCallback. After a print, onPrintFinished
 * picks between the dialog and a toast, depending on the connection type of BleScanner's connected
 * device.
 */
package app.preview;

import androidx.fragment.app.b0_2;

import com.landarix.eprinter.R;

import app.dispatch.MappingFunction;
import app.print.grid.TypeFilter;
import app.scan.BleScanner;
import app.print.viewmodel.RollPrinter;
import connect.ConnectType;
import ui.dialog.PrintCompleteDialog;
import util.ToastUtil;

public class PaperSettingsSheet extends ListPreviewFragment
{
    public static final int INITIAL_VALUE = 0;

    public ActionCallback listener;
    public PrintCompleteDialog dialogFragment;
    /** False hides the switch to the 1:1 preview (drawn at the paper's width in millimetres). */
    public boolean showMm = true;
    /** Told of each paper picked in this sheet. */
    public OnPaperChangeListener onPaperChangeListener;

    /**
     * Takes the first element of activity.z().F() that passes TypeFilter(12), mapped by
     * MappingFunction(19), or a fresh sheet when none matches. Either way the printer and callback
     * are overwritten, so a reused sheet gets the latest ones.
     */
    public static PaperSettingsSheet getOrCreate(androidx.fragment.app.t_2 activity,
            RollPrinter printer,
            PrintPreviewFragment.ResultCallback callback)
    {
        PaperSettingsSheet sheet = (PaperSettingsSheet) activity.z().F()
                .stream()
                .filter(new TypeFilter(12))
                .map(new MappingFunction(19))
                .findFirst()
                .orElse(new PaperSettingsSheet());

        sheet.printViewModel = printer;
        sheet.resultHost = callback;
        return sheet;
    }

    @Override
    public final boolean onPrintFinished(boolean success)
    {
        super.onPrintFinished(success);
        boolean active = D();
        boolean handled = false;
        // The result can count as handled only when D() holds. Example: success with a non-REMOTE
        // connection shows the dialog and returns true; success over REMOTE shows the
        // send-complete toast and returns true; any failure returns false.
        if (active)
        {
            if (success && ConnectType.REMOTE != BleScanner.connectedDevice.getPrinterInfo())
            {
                dialogFragment.show();
            }
            else if (success)
            {
                ToastUtil.show(R.string.Key_SendComplete);
            }
            if (success)
            {
                handled = true;
            }
        }
        return handled;
    }

    @Override
    public final void bindListeners()
    {
        super.bindListeners();
        // dialogFragment is assigned in initViews, so this line needs initViews to have run first
        // or it throws NullPointerException.
        dialogFragment.callback = new Callback(this);
    }

    @Override
    public final void initViews()
    {
        super.initViews();
        if (!showMm)
        {
            ratioIcon.setVisibility(android.view.View.GONE);
        }
        b0_2 fragmentManager = o();
        String name = PrintCompleteDialog.class.getName();
        // Looks the dialog up by its class-name tag through C and gives y0 a new dialog as the
        // alternative; the same manager and tag are then set on whichever dialog results.
        PrintCompleteDialog dialog = (PrintCompleteDialog) androidx.activity.o_2.y0(fragmentManager.C(name), new PrintCompleteDialog());
        dialog.fragmentManager = fragmentManager;
        dialog.tag = name;
        dialogFragment = dialog;
    }

    /** The print-complete dialog's answers go on to this sheet's own action callback. */
    public static final class Callback implements PrintCompleteDialog.PrintCompleteCallback
    {
        public final PaperSettingsSheet sheet;

        public Callback(PaperSettingsSheet sheet)
        {
            this.sheet = sheet;
        }

        /**
         * Forwards only confirmation, and does nothing when no listener is set;
         * ActionCallback.onCancel is not called from here.
         */
        public void onConfirm()
        {
            if (sheet.listener != null)
            {
                sheet.listener.onConfirm();
            }
        }
    }

    public interface OnPaperChangeListener
    {
        void onPaperChanged(PaperSettingsSheet sheet, app.print3.PrintSetting paper);
    }

    public interface ActionCallback
    {
        void onConfirm();

        void onCancel();
    }
}
