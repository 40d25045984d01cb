package androidx.emoji2.text;

import app.feed.ContentIdAdapter;
import app.feed.ContentMaterialAdapter;
import app.guide2.ConnectGuideDialog;

import com.landarix.community.databinding.ContentItemBinding;
import com.landarix.community.databinding.ContentMaterialItemBinding;
import com.landarix.community.model.entity.Content;
import com.landarix.community.model.entity.ContentMaterial;
import com.landarix.printer.connect.view.activity.SelectPrinterActivity;
import com.landarix.printer.guide.vm.ConnectGuideViewModel;

/**
 * Work posted for later on a list row or a connect screen, told apart by kind:
 * <ul>
 * <li>1: a feed card whose cover just came in is measured, and its height is kept for the content
 * so the row keeps its size when it is bound again.</li>
 * <li>2: a material picture whose view had no width yet is loaded now that it is laid out.</li>
 * <li>3, 4: the permission to connect was refused: no connection is made; the printer list stops
 * its progress, the connect guide lets the user pick a printer again.</li>
 * </ul>
 */
@SuppressWarnings("unchecked")
public final class g_2 implements Runnable {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public g_2(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 1: {
                ContentItemBinding binding = (ContentItemBinding) third;
                ((ContentIdAdapter) first).itemHeights.put(((Content) second).id, binding.getRoot().getHeight());
                return;
            }
            case 2:
                ((ContentMaterialAdapter) first).loadMaterialImage((ContentMaterialItemBinding) second, (ContentMaterial) third);
                return;
            case 3:
                ((SelectPrinterActivity) first).stopProgress();
                return;
            case 4:
                ((ConnectGuideDialog) first).connectGuideViewModel.searchState.j(ConnectGuideViewModel.GuideState.FOUND);
                return;
            default:
                throw new IllegalStateException("no posted task of kind " + kind);
        }
    }
}
