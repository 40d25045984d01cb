/*
 * Guards typeface changes from the text style panel: a typeface is accepted only if the greeting
 * card text still fits its view with it at the current text size.
 */
package app.view.callback;

import android.graphics.Typeface;

import com.landarix.eprinter.R;
import com.landarix.template.view.activity.GreetingCardActivity;
import textstyle.TextStylePanelFragment;
import util.ToastUtil;

public final class GreetingCardFontListener implements TextStylePanelFragment.PanelCallback {

    public final GreetingCardActivity activity;

    public GreetingCardFontListener(GreetingCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean canApplyTypeface(Typeface typeface) {
        int textSize = activity.fontController.getTextSize();
        // The check uses the candidate typeface and keeps the size unchanged; a refusal also shows
        // the exceeded-limit toast.
        if (activity.greetingCardViewModel.fitsInView(activity.binding.editText, textSize, typeface)) {
            return true;
        } else {
            ToastUtil.show(R.string.Key_ExceededLimit);
            return false;
        }
    }

    @Override
    public final void onShow() {
        // Each call shows the same exceeded-limit message that a refused typeface gets.
        ToastUtil.show(R.string.Key_ExceededLimit);
    }

}
