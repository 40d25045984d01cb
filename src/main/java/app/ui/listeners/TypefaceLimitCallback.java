/*
 * Text-style panel callback for the greeting card editor. It refuses a typeface when the current
 * edit text would not fit at the print helper's font size in that typeface, and shows the
 * exceeded-limit toast. onShow shows the same toast.
 */
package app.ui.listeners;

import android.graphics.Typeface;

import com.landarix.selvolia.databinding.GreetingCardEditActivityBinding;
import com.landarix.selvolia.view.activity.GreetingCardEditActivity;
import com.landarix.eprinter.R;

import cardmodel.GreetingCardEditViewModel;
import textstyle.TextStylePanelFragment;
import toast.ToastUtil;

public final class TypefaceLimitCallback implements TextStylePanelFragment.PanelCallback {

    public final GreetingCardEditActivity activity;

    public TypefaceLimitCallback(GreetingCardEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean canApplyTypeface(Typeface typeface) {
        int fontLimit = activity.printHelper.getFontSize();
        GreetingCardEditViewModel viewModel = activity.editViewModel;
        // Checks the candidate typeface, not the one in use, so the panel learns before applying
        // it whether the text would still fit.
        if (viewModel.checkTextFits(((GreetingCardEditActivityBinding) activity.binding).etEditArea, fontLimit, typeface)) {
            return true;
        }
        ToastUtil.show(R.string.Key_ExceededLimit);
        return false;
    }

    @Override
    public void onShow() {
        ToastUtil.show(R.string.Key_ExceededLimit);
    }
}
