package webpage;

import com.landarix.web.view.activity.WebpagePrintActivity;
import com.landarix.yxslib.helper.KeyboardHelper;

/**
 * What waited for the keyboard to close goes on once it has: the help, or the print preview.
 */
public final class KeyboardCallback implements KeyboardHelper.KeyboardListener {
    public final WebpagePrintActivity activity;

    public KeyboardCallback(WebpagePrintActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onHeightChanged(int newKeyboardHeight) {
    }

    @Override
    public void onKeyboardShown() {
    }

    @Override
    public void onKeyboardHidden() {
        if (activity.showHelpAfterKeyboardHidden) {
            activity.showHelpAfterKeyboardHidden = false;
            WebpagePrintActivity.showHelp(activity);
        }
        if (activity.pendingAction == 1) {
            activity.pendingAction = 0;
            activity.printDialog.showDialog(activity);
        }
    }
}
