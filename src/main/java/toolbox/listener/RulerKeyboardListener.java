/*
 * Keyboard listener for the ruler screen that reacts only to the keyboard closing; height changes
 * and showing are ignored.
 */
package toolbox.listener;

import com.landarix.toolbox.databinding.RulerActivityBinding;
import com.landarix.toolbox.view.activity.RulerActivity;
import com.landarix.yxslib.helper.KeyboardHelper;

public final class RulerKeyboardListener implements KeyboardHelper.KeyboardListener {
    public final RulerActivity activity;

    public RulerKeyboardListener(RulerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onHeightChanged(int heightChange) {
    }

    @Override
    public void onKeyboardHidden() {
        RulerActivityBinding binding = (RulerActivityBinding) activity.binding;
        // Focus is cleared and the field reset to the activity's current rulerLength, so text not
        // applied with Done is replaced.
        binding.edLengthValue.clearFocus();
        binding.edLengthValue.setText(String.valueOf(activity.rulerLength));
    }

    @Override
    public void onKeyboardShown() {
    }
}
