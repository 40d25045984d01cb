/*
 * Handles clicks on the preview screen, picking the action by the kind number given at
 * construction. Kind 0, set on the toolbar ratio icon, flips the print view model's mode between 1
 * and 2 and builds a toast text view naming the new mode. Every other kind, set on the dim
 * background, collapses the settings panel.
 */
package app.preview;

import android.content.res.ColorStateList;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.activity.o_2;

import com.landarix.eprinter.R;
import com.landarix.yxslib.util.ScreenUtil;
import com.landarix.yxslib.util.ViewUtil;

import androidx.core.view.ViewCompat;
import app.print.viewmodel.BasePrintViewModel;

public final class PreviewClickListener implements View.OnClickListener {

    public final int kind;
    public final PrintPreviewFragment<?> fragment;

    public PreviewClickListener(PrintPreviewFragment<?> fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        int index;
        PrintPreviewFragment<?> fragment = this.fragment;
        switch (kind) {
            default:
                index = PrintPreviewFragment.INITIAL_INDEX;
                fragment.hideControls();
                break;
            case 0:
                index = PrintPreviewFragment.INITIAL_INDEX;
                ViewUtil.disableClickBriefly(v);
                BasePrintViewModel<?> viewModel = fragment.printViewModel;
                int mode;
                // Mode 1 becomes 2, and any other value, such as 2 or 0, becomes 1, so repeated
                // taps alternate.
                if (viewModel.mode == 1) {
                    mode = 2;
                } else {
                    mode = 1;
                }
                viewModel.mode = mode;
                // The new mode also goes to flowLive, which the fragment pairs with a
                // PreviewStateObserver that switches between the single and dual layouts.
                viewModel.flowLive.l(mode);
                int messageRes = fragment.printViewModel.mode == 1 ?
                        R.string.Key_SwitchedFullPreview : R.string.Key_Switched1to1Preview;

                TextView tv = (TextView) o_2.T0(R.layout.toast_text,
                        Gravity.CENTER | Gravity.TOP, ScreenUtil.dpToPx(68.0F));
                tv.setText(messageRes);
                ColorStateList tint = ColorStateList.valueOf(o_2.a.getColor(R.color.colorAccent));
                ViewCompat.setBackgroundTintList(tv, tint);
        }
    }
}
