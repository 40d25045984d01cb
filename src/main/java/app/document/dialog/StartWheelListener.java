/*
 * Moves the end wheel up when the start wheel passes it, and moves start forward when the span
 * exceeds maxRange, comparing wheel positions rather than values.
 */
package app.document.dialog;

import com.landarix.basicres.view.widget.wheel.WheelView;

public final class StartWheelListener implements WheelView.OnWheelChangedListener {
    public final RangeDialog dialog;

    public StartWheelListener(RangeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onWheelChanged() {
        int startPosition = dialog.binding.wheelStart.getSelectedItemPosition();
        int endPosition = dialog.binding.wheelEnd.getSelectedItemPosition();
        // The end wheel's listener is read before the scroll and set back after it.
        if (endPosition - startPosition + 1 < 1) {
            WheelView.OnWheelChangedListener listener
                    = dialog.binding.wheelEnd.getOnWheelChangedListener();
            dialog.binding.wheelEnd.scrollToPosition(startPosition, true);
            dialog.binding.wheelEnd.setOnWheelChangedListener(listener);
        }else if(endPosition - startPosition + 1 > dialog.maxRange){
            dialog.binding.wheelStart.setOnWheelChangedListener(null);
            dialog.binding.wheelStart.scrollToPosition(endPosition - dialog.maxRange + 1, true);
            dialog.binding.wheelStart.setOnWheelChangedListener(this);
        }
    }
}
