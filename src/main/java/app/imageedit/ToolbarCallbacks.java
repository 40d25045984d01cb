package app.imageedit;

import android.text.TextUtils;

import callbacks.Consumer;

import com.landarix.image.multi.view.activity.MultiImageEditActivity;
import com.landarix.printer.paper.widget.toolbar.SelectPaperPrintToolbar;

import common.ToastUtil;

import dispatch.ForwardingConsumer;

import paper.PaperSize;

import printer.PrintController;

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
        // Reapplies the paper when the stored string is empty or a different size was picked;
        // picking the current size again is otherwise skipped.
        if (TextUtils.isEmpty(ToastUtil.getStoredString()) || index != activity.printController.getSelectedIndex())
        {
            PrintController<?> controller = activity.printController;
            // The index is used straight into the paper list, so it must be within its bounds.
            controller.setPaper((PaperSize) PrintController.getPaperList().get(index));
            activity.binding.toolbar.setSubtitle(subtitle);
            activity.printController.refresh();
        }
    }

    @Override
    public final void accept(Consumer callback)
    {
        // The rendered result is wrapped before reaching the caller's callback.
        activity.renderBitmap(new ForwardingConsumer(activity, callback, 4));
    }
}
