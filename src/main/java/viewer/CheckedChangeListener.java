/*
 * Whatever the kind, the switch falls to its one default branch: the checked state shows the web
 * page screen's text zoom button group, and unchecking hides it with GONE so it takes no space.
 */
package viewer;

import android.view.View;
import android.widget.CompoundButton;

import com.landarix.web.view.activity.WebpagePrintActivity;

/**
 * Check changes of the web page screen: kind 4 shows or hides the text zoom buttons.
 */
public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final Object target;
    public final int kind;

    public CheckedChangeListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        switch (kind) {
            default: {
                // The target must be a WebpagePrintActivity, or this cast throws
                // ClassCastException.
                WebpagePrintActivity activity = (WebpagePrintActivity) target;
                activity.binding.groupTextZoom.setVisibility(checked ? View.VISIBLE : View.GONE);
                break;
            }
        }
    }
}
