package app.popup;

import android.app.Activity;

import com.landarix.yxslib.widget.popupwindow.BasePopupWindow;

/**
 * A popup shown along the bottom of a screen; it keeps the screen, whose navigation bar its content
 * has to clear.
 */
public class BottomPopup extends BasePopupWindow {
    public final Activity activity;

    public BottomPopup(Activity activity) {
        super(activity);
        this.activity = activity;
    }
}
