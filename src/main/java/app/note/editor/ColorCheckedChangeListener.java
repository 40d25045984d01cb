/*
 * Sets the table's line colour from the radio button just checked in the colour group.
 */
package app.note.editor;

import android.graphics.Color;
import android.widget.RadioButton;
import android.widget.RadioGroup;

public final class ColorCheckedChangeListener implements RadioGroup.OnCheckedChangeListener {
    public final TablePanelFragment panel;

    public ColorCheckedChangeListener(TablePanelFragment panel) {
        this.panel = panel;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        TablePanelFragment it = this.panel;
        RadioButton button = (RadioButton) group.findViewById(checkedId);
        // Reacts only to the checked button: rbLineBlank gives black, rbLineGray an opaque grey
        // with each colour channel at 0x7F (127), and any other button white.
        if (button.isChecked()) {
            if (button == it.binding.rbLineBlank) {
                it.viewModel3.setLineColor(Color.BLACK);
            } else if (button == it.binding.rbLineGray) {
                it.viewModel3.setLineColor(0xFF7F7F7F);
            } else {
                it.viewModel3.setLineColor(Color.WHITE);
            }
        }
    }
}
