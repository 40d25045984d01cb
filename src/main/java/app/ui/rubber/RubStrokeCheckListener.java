/*
 * When the radio button at index becomes checked, sets the eraser's stroke width to that button's
 * measured width in pixels.
 */
package app.ui.rubber;

import android.widget.CompoundButton;

import com.landarix.imgpanel.databinding.RubImageActivityBinding;
import com.landarix.imgpanel.view.activity.RubImageActivity;

public final class RubStrokeCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final RubImageActivity activity;
    public final int index;

    public RubStrokeCheckListener(RubImageActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        int requestCode = RubImageActivity.REQUEST_CODE;
        RubImageActivity activity = this.activity;
        // Unchecking changes nothing; only a check sets a width, and index must lie within
        // radioButtons.
        if (isChecked) {
            ((RubImageActivityBinding) activity.binding).erasureImageView.setStrokeWidth(activity.radioButtons[index].getWidth());
        } else {
            activity.getClass();
        }
    }
}
