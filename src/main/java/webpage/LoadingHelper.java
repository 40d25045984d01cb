package webpage;

import androidx.activity.OnBackPressedCallback;

import com.landarix.web.view.activity.WebpagePrintActivity;

/**
 * The back key of the web page screen while a page shows: it leaves print mode first, then goes
 * back in the browser, then back to the website list.
 */
public final class LoadingHelper extends OnBackPressedCallback {
    public final WebpagePrintActivity activity;

    public LoadingHelper(WebpagePrintActivity activity) {
        super(false);
        this.activity = activity;
    }

    @Override
    public void handleOnBackPressed() {
        if (activity.printHelper != null && activity.printHelper.session.active) {
            activity.exitPrintMode();
        } else {
            activity.goBack();
        }
    }
}
