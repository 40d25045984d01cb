/*
 * Handles a tap on one of the print web page screen's buttons. Each tap first disables the button
 * briefly, so a double tap acts once.
 */
package webpage;

import android.view.View;

import com.landarix.web.view.activity.WebpagePrintActivity;
import com.landarix.yxslib.util.ViewUtil;

/**
 * Kind 0: forward in the browser; kind 1: print mode on or off.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final WebpagePrintActivity activity;
    public final int kind;

    public ActionClickListener(WebpagePrintActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        ViewUtil.disableClickBriefly(v);
        if (kind == 0) {
            // The browser only goes forward when it has a page ahead, so a tap at the end of the
            // history does nothing.
            if (activity.browseFragment.binding.webView.canGoForward()) {
                activity.browseFragment.binding.webView.goForward();
            }
        } else if (activity.printHelper != null && activity.printHelper.session.active) {
            activity.exitPrintMode();
        } else {
            // Any kind other than 0 comes here when print mode is not active or has no helper yet;
            // the activity's static method sets it up.
            WebpagePrintActivity.ensurePrintHelper(activity);
        }
    }
}
