/*
 * Click handler for the ruler screen whose action picks the behaviour: 0 hides the keyboard and
 * prints, and any other value extends the ruler.
 */
package toolbox.listener;

import android.view.View;

import com.landarix.toolbox.databinding.RulerActivityBinding;
import com.landarix.toolbox.view.activity.RulerActivity;
import com.landarix.yxslib.util.KeyboardUtil;
import com.landarix.yxslib.util.ViewUtil;

public final class RulerButtonListener implements View.OnClickListener {
    public final int action;
    public final RulerActivity activity;

    public RulerButtonListener(RulerActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                ViewUtil.handleClick(v);
                // The keyboard is hidden before printing starts, and the print helper is given the
                // activity itself.
                KeyboardUtil.hideKeyboard(((RulerActivityBinding) activity.binding).edLengthValue);
                activity.printHelper.print(activity);
                return;

            default:
                // any other action lengthens the ruler by 10
                activity.setRulerLength(activity.rulerLength + 10);
                return;
        }
    }
}
