/*
 * Handles a tap on a print web page screen button, disabling it briefly first so one tap acts
 * once. The kind given at construction picks the action, and any kind other than 0 prints.
 */
package webpage;

import android.view.View;

import com.landarix.web.view.activity.WebpagePrintActivity;
import com.landarix.yxslib.util.ViewUtil;

/**
 * Kind 0: larger text; kind 1: print the whole page.
 */
public final class ButtonClickListener implements View.OnClickListener {
    public final WebpagePrintActivity activity;
    public final int kind;

    public ButtonClickListener(WebpagePrintActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        ViewUtil.disableClickBriefly(v);
        if (kind == 0) {
            activity.printViewModel.zoomText(1);
        } else {
            // printAll is set before the dialog shows, so whatever the dialog leads to sees the
            // whole-page choice.
            activity.printAll = true;
            activity.printDialog.showDialog(activity);
        }
    }
}
