/*
 * Switches the scan record list in and out of selection mode: the adapter's flag follows the box,
 * and the whole list is redrawn so each row can show or hide its selection state.
 */
package toggles;

import android.widget.CompoundButton;

import com.landarix.scan.view.activity.ScanRecordActivity;

/** Kind 3: the scan record screen's select box turns the record selection on and off. */
public final class ToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final ScanRecordActivity activity;
    public final int kind;

    public ToggleListener(ScanRecordActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        activity.recordAdapter.selectionMode = isChecked;
        // Selected ids are cleared only when selection mode ends.
        if (!isChecked) {
            activity.recordViewModel.selectedRecordIds.clear();
        }
        activity.recordAdapter.notifyDataSetChanged();
    }
}
