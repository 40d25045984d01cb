/*
 * Bottom dialog that drives page-by-page printing from a PrintSessionViewModel shared with its
 * owner. initViews fetches the model, and R then wires the buttons, observes the copy count, print
 * state and printer-warning data, and starts printing at once when more than one copy is
 * requested. printPage sends the model's current bitmap to the connected printer with speed forced
 * to 1, advancing the copy count after a prior success. If the printer is not ready, a status
 * warning appears only while a connection exists.
 */
package ui.dialog;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.s_2;

import app.action.ClickDispatcher;
import app.dispatch2.MultiCallbackListener;
import app.dispatch2.MultiListener;
import app.guide2.ViewClickHandler;
import app.material.callback.DispatchCallback;
import app.print.viewmodel.PrintSessionViewModel;
import app.scan.BleScanner;
import app.scan.DisplaySettings;
import guide.GuideClickListener;
import ui.dialog2.BottomDialog;

import com.landarix.printer.databinding.PagePrintControlDialogBinding;
import com.landarix.printer.event.manage.PrinterWarningManager;

import java.util.Collections;

public class PrintControlDialog extends BottomDialog<PagePrintControlDialogBinding> {
    public static final int DEFAULT_ACTION_ID = 0;
    public static final int REQUEST_CODE = 0;
    public PrintControlCallback callback;
    public PrintSessionViewModel viewModel;

    public interface PrintControlCallback {
        void a();

        void b();
    }

    @Override
    public final void G(Bundle savedInstanceState) {
        super.G(savedInstanceState);
        // Passes false to k0 after the parent setup; TipDialog passes true here instead.
        k0(false);
    }

    /**
     * R reads viewModel, so initViews must already have run.
     */
    @Override
    public final void R(View view, Bundle savedInstanceState) {
        ((PagePrintControlDialogBinding) binding).btnPrint.setOnClickListener(new DialogClickListener(this, 0));
        ((PagePrintControlDialogBinding) binding).tvCancel.setOnClickListener(new ViewClickHandler(this, 6));
        ((PagePrintControlDialogBinding) binding).ivClose.setOnClickListener(new ClickDispatcher(this, 26));
        ((PagePrintControlDialogBinding) binding).btnBackMain.setOnClickListener(new GuideClickListener(this, 3));
        ((PagePrintControlDialogBinding) binding).btnContinuePrint.setOnClickListener(new DialogClickListener(this, 1));
        // The three observers are tied to B(), so their handlers get updates only while that owner
        // is active.
        viewModel.copyCountLive.e(B(), new MultiCallbackListener(this, 24));
        viewModel.printStateLive.e(B(), new DispatchCallback(this, 24));
        PrinterWarningManager.warningVisible.e(B(), new MultiListener(this, 23));
        PrintSessionViewModel model = this.viewModel;
        // With more than one copy, printing starts without a tap: for copies 3, copyCountLive
        // becomes 1 and state PRINTING, so printPage's SUCCESS check does not advance the count
        // for this first page.
        if (model.copies > 1) {
            model.copyCountLive.j(1);
            model.printStateLive.j(PrintSessionViewModel.PrintState.PRINTING);
            printPage();
        }
    }

    @Override
    public final void initViews() {
        // The model is scoped to c0() rather than this dialog, so this dialog and that owner share
        // the same print session.
        this.viewModel = new ViewModelProvider(c0()).get(PrintSessionViewModel.class);
    }

    public final void printPage() {
        if (this.viewModel.printer.isReadyToPrint()) {
            PrintSessionViewModel model = this.viewModel;
            // Paper parameters are refreshed before each page so the send uses the current
            // settings.
            model.refreshPaperParams();
            s_2 printState = model.printStateLive;
            // After a prior SUCCESS, the count moves to getCopies() + 1 before the next page goes
            // out; for example, getCopies() 2 becomes 3.
            if (printState.d() == PrintSessionViewModel.PrintState.SUCCESS) {
                model.copyCountLive.j(model.getCopies() + 1);
            }
            Bitmap currentBitmap = model.getCurrentBitmap();
            if (currentBitmap != null) {
                printState.j(PrintSessionViewModel.PrintState.PRINTING);
                // The printer's speed is read before the shared DisplaySettings value is
                // overridden, so it can be put back once sendCommand returns.
                int previousSpeed = model.printer.getSpeed();
                DisplaySettings settings = BleScanner.state;
                // temporarily set to 1 while this page is sent, then restore the previous value
                settings.speed = 1;
                BleScanner.sendCommand(model.printer.device, Collections.singletonList(currentBitmap));
                settings.speed = previousSpeed;
            } else {
                // With no bitmap to send, the state goes straight to FAILED and nothing is sent.
                printState.j(PrintSessionViewModel.PrintState.FAILED);
            }
        } else {
            this.viewModel.printer.getClass();
            // When the printer is not ready but no connection exists, this method shows nothing.
            if (BleScanner.isConnected()) {
                PrinterWarningManager.showPrinterStatusWarning(Z());
            }
        }
    }
}
