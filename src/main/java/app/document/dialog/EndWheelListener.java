/*
 * Stops the end wheel from going before the start wheel or spanning more than maxRange items, by
 * scrolling it back after each out-of-range change.
 */
package app.document.dialog;

import com.landarix.basicres.view.widget.wheel.WheelView;

public final class EndWheelListener implements WheelView.OnWheelChangedListener {
    public final RangeDialog dialog;

    public EndWheelListener(RangeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onWheelChanged() {
        int startValue = (int) dialog.binding.wheelStart.getSelectedItemData();
        int endValue = (int) dialog.binding.wheelEnd.getSelectedItemData();
        int startPosition = dialog.binding.wheelStart.getSelectedItemPosition();
        // Both ends count: with maxRange 5, start 2 (position 1) and end 9, 9 - 2 + 1 = 8, so end
        // scrolls to position 5.
        if (endValue - startValue + 1 < 1) {
            // Detached so its own scroll is not handled here.
            dialog.binding.wheelEnd.setOnWheelChangedListener(null);
            dialog.binding.wheelEnd.scrollToPosition(startPosition, true);
            dialog.binding.wheelEnd.setOnWheelChangedListener(this);
        }else if(endValue - startValue + 1 > dialog.maxRange){
            dialog.binding.wheelEnd.setOnWheelChangedListener(null);
            dialog.binding.wheelEnd.scrollToPosition(startPosition + dialog.maxRange - 1, true);
            dialog.binding.wheelEnd.setOnWheelChangedListener(this);
        }
    }
}
