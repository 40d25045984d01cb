/*
 * Extends the list preview to print several pages or copies through a PrintSessionViewModel and a
 * PrintControlDialog. startPrint sets the session's copies to pages times the copy count. When
 * that is above 1, it shows the control dialog instead of running the base print. onPrintFinished
 * moves printStateLive from PRINTING to SUCCESS, COMPLETE or FAILED. The dialog's callbacks
 * forward page confirmation and stop the session. l0 must run before startPrint or
 * onPrintFinished, since both read viewModel.
 */
package app.preview;

import android.graphics.Bitmap;

import androidx.fragment.app.b0_2;

import app.print.viewmodel.BasePrintViewModel;
import app.print.viewmodel.PrintSessionViewModel;

import java.util.List;

import ui.dialog.PrintControlDialog;

public class PagedPreviewFragment extends ListPreviewFragment {

    public PageCallback callbackB;
    /** The page callback under the name the material viewers set it by. */
    public PageCallback dispatchCallback;

    @Override
    public final boolean onConnected(boolean finish) {
        // When finish is false and the control dialog is showing, the dialog is dismissed and
        // callbackC hears of the interruption before the base handling runs. The method always
        // returns false.
        if (!finish) {
            if (printerController.showing) {
                printerController.dismissSafely();
                if (callbackC != null) {
                    callbackC.onPrintInterrupted();
                }
            }
        }
        super.onConnected(finish);
        return false;
    }

    @Override
    public final void l0() {
        super.l0();
        // The session shares this fragment's print view model and connectVm, so both sides see the
        // same results and paper source.
        viewModel = (PrintSessionViewModel) getFragmentViewModel(PrintSessionViewModel.class);
        viewModel.printer = (BasePrintViewModel<List<Bitmap>>) printViewModel;
        viewModel.paperRepo = connectVm;
    }

    public PreviewCallback callbackC;

    public PrintControlDialog printerController;

    public PrintSessionViewModel viewModel;

    @Override
    public void initViews() {
        super.initViews();

        b0_2 manager = o();
        String tag = PrintControlDialog.class.getName();
        // The dialog is tied to this fragment's manager under a tag equal to its class name.
        PrintControlDialog dialog = (PrintControlDialog) androidx.activity.o_2.y0(manager.C(tag), new PrintControlDialog());
        dialog.fragmentManager = manager;
        dialog.tag = tag;
        printerController = dialog;

        dialog.callback = new PrintControlDialog.PrintControlCallback() {
            // Page confirmation goes to callbackB when it is set, and to dispatchCallback
            // otherwise.
            @Override
            public void a() {
                (callbackB != null ? callbackB : dispatchCallback).onPageConfirm();
            }

            @Override
            public void b() {
                PrintSessionViewModel vm = viewModel;
                vm.stop();
                // After stop, the state returns to IDLE only for a multi-page session.
                if (vm.isMultiPage()) {
                    vm.printStateLive.j(PrintSessionViewModel.PrintState.IDLE);
                }
            }
        };
    }

    @Override
    public final boolean onPrintFinished(boolean finish) {
        // With one copy or fewer, the base finish runs and the dialog is shown. Otherwise
        // completion is reported only once the printed count has reached copies and finish is
        // true.
        if (viewModel.copies <= 1) {
            super.onPrintFinished(finish);
            printerController.show();
            if (callbackC != null) {
                callbackC.onPrintUpdated();
            }
        } else {
            if (!(viewModel.getCopies() < viewModel.copies)) {
                if (finish) {
                    printViewModel.reportPrintComplete();
                    if (callbackC != null) {
                        callbackC.onPrintUpdated();
                    }
                }
            }
        }

        // Report the final print state, including success and failure
        PrintSessionViewModel vm = viewModel;
        androidx.lifecycle.s_2 live = vm.printStateLive;
        // States change only while PRINTING. Example: with copies 6, a count of 3 gives SUCCESS
        // and a count of 6 gives COMPLETE; finish false gives FAILED.
        if (live.d() == PrintSessionViewModel.PrintState.PRINTING) {
            if (finish) {
                if (vm.getCopies() < vm.copies) {
                    live.j(PrintSessionViewModel.PrintState.SUCCESS);
                } else {
                    live.j(PrintSessionViewModel.PrintState.COMPLETE);
                }
            } else {
                live.j(PrintSessionViewModel.PrintState.FAILED);
            }
        }
        return true;
    }

    @Override
    public final void startPrint() {
        viewModel.refreshPaperParams();

        PrintSessionViewModel vm = viewModel;
        List<Bitmap> list = vm.printer.getResult();
        // Example: 3 pages with a copy count of 2 gives 6. A null result gives 0, which falls
        // through to super.startPrint.
        vm.copies = list == null ? 0 : list.size() * vm.printer.getCopyCount();

        if (viewModel.copies > 1) {
            printViewModel.onPrintStart();
            printerController.show();
            if (previewActionListener != null) {
                previewActionListener.onPrintStart();
            }
        } else {
            super.startPrint();
        }
    }

    @Override
    public final boolean onPrintWarning(boolean finish) {
        // Warnings are always reported as handled, with no other action.
        return true;
    }

    public interface PageCallback {
        void onPageConfirm();
    }

    public interface PreviewCallback {
        void onPrintUpdated();
        void onPrintInterrupted();
    }
}
