/*
 * Fills both range wheels with the same list of integers, then selects the start and end positions
 * passed in.
 */
package app.document.dialog;

import java.util.ArrayList;

public final class RangeFillTask implements Runnable {
    public final RangeDialog dialog;
    public final int maxValue;
    public final int startPosition;
    public final int endPosition;

    public RangeFillTask(RangeDialog dialog, int maxValue, int startPosition, int endPosition) {
        this.dialog = dialog;
        this.maxValue = maxValue;
        this.startPosition = startPosition;
        this.endPosition = endPosition;
    }

    @Override
    public final void run() {
        // values 1..maxValue for both wheels
        ArrayList<Integer> list = new ArrayList<>();
        // Incrementing before add makes position p hold value p + 1: maxValue 3 gives [1, 2, 3],
        // and maxValue 0 or less gives an empty list.
        int i = 0;
        while (i < maxValue) {
            i++;
            list.add(Integer.valueOf(i));
        }
        dialog.binding.wheelStart.setData(list);
        // Selections are set after setData so the positions index the new list.
        dialog.binding.wheelStart.setSelectedItemPosition(startPosition);
        dialog.binding.wheelEnd.setData(list);
        dialog.binding.wheelEnd.setSelectedItemPosition(endPosition);
    }
}
