/*
 * Handles the paper check box (kind 0) and the print button (any other kind) of the preview
 * fragment, both first calling disableClickBriefly on the clicked view. The print path sets the
 * paper type from the session, then either prints or directs the user to a printer. The paper path
 * toggles a paper width popup that is rebuilt when needed, refilled and shown at the check box.
 */
package app.preview;

import android.view.View;

import com.landarix.printer.event.manage.PrinterWarningManager;
import com.landarix.yxslib.util.ScreenUtil;
import com.landarix.yxslib.util.ViewUtil;

import java.util.List;

import app.paper.PaperTypeManager;
import app.preview2.PaperWidthPopup;
import app.print3.PrintSetting;
import app.scan.BleScanner;
import printStyle.PrintStyle;

public final class PrintActionClickListener implements View.OnClickListener {

    public final int kind;
    public final PrintPreviewFragment<?> fragment;

    public PrintActionClickListener(PrintPreviewFragment<?> fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        int index;
        PrintPreviewFragment<?> fragment = this.fragment;
        switch (kind) {
            default:
                index = PrintPreviewFragment.INITIAL_INDEX;
                ViewUtil.disableClickBriefly(v);
                if (fragment.printViewModel.isTattooSession()) {
                    PaperTypeManager.setPaperType(PrintStyle.TATTOO);
                } else {
                    PaperTypeManager.setPaperType(PrintStyle.SINGLE);
                }
                // With hasPrintResult true, an open settings panel collapses before printing
                // starts. Otherwise a connected scanner shows the printer status warning, and no
                // connection collapses the panel and opens the device dialog.
                if (fragment.printViewModel.hasPrintResult()) {
                    if (fragment.previewControlsViewModel == null || !fragment.previewControlsViewModel.isOpen) {}
                    else fragment.hideControls();
                    fragment.startPrint();
                } else {
                    fragment.printViewModel.getClass();
                    if (BleScanner.isConnected()) {
                        PrinterWarningManager.showPrinterStatusWarning(fragment.Z());
                    } else {
                        fragment.hideControls();
                        fragment.printerConnectionVm.show();
                    }
                }
                break;
            case 0:
                index = PrintPreviewFragment.INITIAL_INDEX;
                ViewUtil.disableClickBriefly(v);
                // A second tap while the popup shows closes it, and its PopupDismissListener then
                // unchecks the box.
                if (fragment.paperPopup != null && fragment.paperPopup.isShowing()) {
                    fragment.paperPopup.dismiss();
                } else {
                    List<PrintSetting> ps = fragment.printViewModel.getPaperList();
                    // The popup is rebuilt when none exists or when its adapter's item count
                    // differs from the new paper list size, e.g. a popup built for 3 papers with 4
                    // now listed; a list of the same size reuses it.
                    if (fragment.paperPopup == null || fragment.paperPopup.adapter.getItemCount() != ps.size()) {
                        fragment.paperPopup = new PaperWidthPopup(fragment);
                        fragment.paperPopup.listener = new PreviewEventHandler(fragment, 5);
                        fragment.paperPopup.setOnDismissListener(new PopupDismissListener(fragment));
                    }
                    fragment.paperPopup.papers = ps;
                    fragment.paperPopup.adapter.paperWidths = ps;
                    // Selection is reset to -1 before the refresh, then set to the index of the
                    // selected paper; List.indexOf gives -1 when that paper is not in the list,
                    // leaving nothing selected.
                    fragment.paperPopup.adapter.selectedIndex = -1;
                    fragment.paperPopup.adapter.notifyDataSetChanged();
                    PaperWidthPopup popup = fragment.paperPopup;
                    PrintSetting cur = fragment.printViewModel.getSelectedPaper();
                    popup.adapter.updateSelection(popup.papers.indexOf(cur));
                    fragment.paperPopup.showAtAnchor(fragment.binding.paperCheckBox,
                            3, ScreenUtil.dpToPx(6.0F));
                }
        }
    }
}
