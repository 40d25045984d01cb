/*
 * Connects the paper toolbar and the print preview to the activity. A paper pick updates
 * modeController's paper and the toolbar subtitle. A preview request saves the current page and
 * passes it on as a single-item list.
 */
package app.imageedit;

import android.text.TextUtils;

import function.Consumer2;

import com.landarix.image.databinding.MultiImageEditActivityBinding;
import com.landarix.image.multi.view.activity.MultiImageEditActivity;
import com.landarix.printer.paper.widget.toolbar.SelectPaperPrintToolbar;

import common.ToastUtil;

import app.print.viewmodel.BasePrintViewModel;
import app.print3.PrintSetting;



import app.preview.PrintPreviewFragment;

public final class ToolbarCallbacks implements SelectPaperPrintToolbar.SelectPaperSizeListener, PrintPreviewFragment.ResultCallback
{
    public final MultiImageEditActivity activity;

    public ToolbarCallbacks(MultiImageEditActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onSelectPaperSize(int index, String subtitle)
    {
        // Picking the current index again is skipped unless the stored string is empty. For
        // example, with paper index 2 selected and a stored string present, choosing 2 again
        // changes nothing.
        if (TextUtils.isEmpty(ToastUtil.getStoredString()) || index != activity.modeController.getPaperIndex())
        {
            BasePrintViewModel<?> controller = activity.modeController;
            // index must be valid for defaultPaperList. The paper is set before refreshPaperSize
            // so that the refresh sees it.
            controller.setPaper((PrintSetting) BasePrintViewModel.defaultPaperList().get(index));
            ((MultiImageEditActivityBinding) activity.binding).toolbar.setSubtitle(subtitle);
            activity.modeController.refreshPaperSize();
        }
    }

    @Override
    public final void accept2(Consumer2 callback)
    {
        ResultCallbackAdapter toList = new ResultCallbackAdapter(0, callback::accept);
        activity.saveCurrentPage(toList::accept);
    }
}
