/*
 * Bottom dialog that shows print or upload progress. Its close and cancel-upload controls use
 * shared click handlers. updateProgress writes the page text into tvPage, or posts a
 * PageCountTextRunnable if the binding is still null. ProgressRunnable picks the layout and then
 * calls updateProgress.
 */
package ui.dialog;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.landarix.eprinter.R;
import com.landarix.printer.databinding.PagePrintProgressDialogBinding;

import app.action.ClickDispatcher;
import app.guide2.ViewClickHandler;
import j1.a_2;
import ui.dialog2.BottomDialog;

public class PrintProgressDialog extends BottomDialog<PagePrintProgressDialogBinding> {
    public static final int DEFAULT_PROGRESS_ID = 0;
    public static final int REQUEST_CODE = 0;

    @Override
    public final void G(Bundle savedInstanceState) {
        super.G(savedInstanceState);
        // Passes false to k0 after the parent setup, as PrintControlDialog does.
        k0(false);
    }

    @Override
    public final void R(View view, Bundle savedInstanceState) {
        ((PagePrintProgressDialogBinding) binding).ivClose.setOnClickListener(new ViewClickHandler(this, 7));
        ((PagePrintProgressDialogBinding) binding).tvCancelUpload.setOnClickListener(new ClickDispatcher(this, 27));
    }

    /**
     * For page 2 and pageCount 5, tvPage gets the Key_ThisPage text for 2, a space, then the
     * Key_PageCount text for 5.
     */
    public final void updateProgress(int page, int pageCount) {
        a_2 currentBinding = this.binding;
        // the view may not be bound yet; retry the text update later in that case
        if (currentBinding == null) {
            // new Handler() binds to the calling thread's Looper, so this path must run on a
            // thread that has one, such as the main thread.
            new Handler().post(new PageCountTextRunnable(this, page, pageCount));
        } else {
            ((PagePrintProgressDialogBinding) currentBinding).tvPage.setText(p().getString(R.string.Key_ThisPage, Integer.valueOf(page)) + " " + p().getString(R.string.Key_PageCount, Integer.valueOf(pageCount)));
        }
    }
}
