/*
 * Applies the same height limit to the style panel. canApplyTypeface checks the current text at
 * the current size with the proposed typeface and refuses it, with a toast, when it would not fit.
 * onShow only shows that toast.
 */
package app.editor;

import android.graphics.Typeface;
import android.text.Editable;

import com.landarix.selvolia.databinding.TextEditFragmentBinding;
import com.landarix.eprinter.R;

import textstyle.TextStylePanelFragment;
import toast.ToastUtil;

public final class LimitCallback implements TextStylePanelFragment.PanelCallback {

    public final TextEditFragment fragment;
    
    public LimitCallback(final TextEditFragment frag_v)
    {
        fragment = frag_v;
    }

    @Override
    public final void onShow() {
        ToastUtil.show(R.string.Key_ExceededLimit);
    }

    @Override
    public final boolean canApplyTypeface(Typeface tface) {
        TextEditFragment frag_v = fragment;
        TextEditFragmentBinding ui_v = fragment.binding;
        Editable edit_v = ui_v.textEdit.getText();
        int i_4 = frag_v.textViewModel.getTextSize();
        // The size is not adjusted here, so a typeface that would fit only after shrinking the
        // text is still refused.
        boolean flag_4 = frag_v.textLimiter.fitsInHeight(frag_v.b0(), edit_v, i_4, tface);
        if (!flag_4) {
            ToastUtil.show(R.string.Key_ExceededLimit);
        }
        return flag_4;
    }
}
