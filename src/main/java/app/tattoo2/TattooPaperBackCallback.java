/*
 * Handles back on the tattoo paper screen: it resets the paper type to PrintStyle.SMALL_ROLL, then
 * finishes. It is created enabled (super(true)), so it handles back from the moment it is
 * registered.
 */
package app.tattoo2;

import androidx.activity.OnBackPressedCallback;

import app.paper.PaperTypeManager;
import printStyle.PrintStyle;
import com.landarix.image.tattoo.view.activity.TattooPaperActivity;

/**
 * 纹身纸选择页返回按钮回调，重置纸张类型
 */
public final class TattooPaperBackCallback extends OnBackPressedCallback {

    public final TattooPaperActivity activity;

    public TattooPaperBackCallback(TattooPaperActivity activity) {
        super(true);
        this.activity = activity;
    }

    @Override
    public final void handleOnBackPressed() {
        TattooPaperActivity activity = this.activity;
        PaperTypeManager.setPaperType(PrintStyle.SMALL_ROLL);
        activity.finish();
    }
}
