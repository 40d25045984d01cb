/*
 * Consumes results for the tattoo preview fragment in two modes chosen by kind. Mode 0 takes a
 * list of picked image paths and reports the first one to the replace callback, or null when the
 * list is null or empty. Any other mode receives a bitmap and parks it in BitmapCache under a key
 * made from the current time. It stores that key in the adjust values, launches the adjust screen
 * with them and then refreshes the page.
 */
package app.dispatch2;

import android.graphics.Bitmap;

import com.landarix.basiclib.manager.BitmapCache;
import com.landarix.imgpanel.model.entity.AdjustValueEntity;
import com.landarix.imgpanel.view.fragment.ImagePanelFragment;
import com.landarix.imgpanel.view.fragment.TattooPreviewFragment;

import java.util.ArrayList;

import app.tattoo2.ImageReplaceListener;
import functions.Consumer2;
import imagepanel.viewmodel.ImagePanelViewModel;

public final class PanelResultListener implements Consumer2 {

    public final int kind;
    public final TattooPreviewFragment panel;

    public PanelResultListener(TattooPreviewFragment fragment, int i3) {
        this.kind = i3;
        this.panel = fragment;
    }

    @Override
    public final void accept(Object obj) {
        int i3 = this.kind;
        TattooPreviewFragment panel = this.panel;
        switch (i3) {
            case 0:
                ArrayList<String> list = (ArrayList) obj;
                TattooPreviewFragment.IImageReplaceListener listener = panel.panelCallback;
                if (listener != null) {
                    // A missing or empty list still calls onResult with null, so a set callback
                    // hears back in every case.
                    if (list != null && !list.isEmpty()) {
                        TattooPreviewFragment.IImageReplaceListener listener2 = panel.panelCallback;
                        String str = list.get(0);
                        ((ImageReplaceListener) listener2).onResult(str);
                        return;
                    }
                    ((ImageReplaceListener) listener).onResult(null);
                }
                return;
            default:
                int i10 = TattooPreviewFragment.DEFAULT_MODE;
                panel.getClass();
                // The current time in milliseconds, as a string, becomes the cache key; the adjust
                // screen receives this key in adjustBitmapKey rather than the bitmap itself.
                String valueOf = String.valueOf(System.currentTimeMillis());
                ImagePanelViewModel viewModel = panel.viewModel;
                ImagePanelFragment.EditDataSource editDataSource = panel.panelListener;
                viewModel.getClass();
                AdjustValueEntity adjustValue = editDataSource.getAdjustValue();
                adjustValue.adjustBitmapKey = valueOf;
                // The bitmap is cached before the launch so that the key already resolves when the
                // adjust screen starts.
                BitmapCache.put(valueOf, (Bitmap) obj);
                panel.adjustLauncher.launch(adjustValue);
                panel.refreshPage();
                return;
        }
    }
}
