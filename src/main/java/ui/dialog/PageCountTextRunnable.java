/*
 * Deferred text update that PrintProgressDialog.updateProgress posts when its binding is still
 * null. When run, it writes the Key_ThisPage text for page and the Key_PageCount text for
 * pageCount, joined by one space, into tvPage.
 */
package ui.dialog;

import com.landarix.eprinter.R;
import com.landarix.printer.databinding.PagePrintProgressDialogBinding;

public final class PageCountTextRunnable implements Runnable {
    public final PrintProgressDialog owner;
    public final int page;
    public final int pageCount;

    public PageCountTextRunnable(PrintProgressDialog owner, int page, int pageCount) {
        this.owner = owner;
        this.page = page;
        this.pageCount = pageCount;
    }

    @Override
    public final void run() {
        int defaultProgressId = PrintProgressDialog.DEFAULT_PROGRESS_ID;
        PrintProgressDialog progress = owner;
        ((PagePrintProgressDialogBinding) progress.binding).tvPage.setText(progress.p().getString(R.string.Key_ThisPage, Integer.valueOf(page)) + " " + progress.p().getString(R.string.Key_PageCount, Integer.valueOf(pageCount)));
    }
}
