/*
 * Click handler for the table panel. optionCode 0 removes one row and shows the count
 * adjustRowCount(-1) returns; any other value marks the line selector and opens the style panel.
 * Both paths call ViewUtil.disableClickBriefly on the clicked view first.
 */
package app.note.editor;

import android.view.View;

import com.landarix.yxslib.util.ViewUtil;

public final class TableOptionClickListener implements View.OnClickListener {
    public final int optionCode;
    public final TablePanelFragment panel;

    public TableOptionClickListener(TablePanelFragment panel, int optionCode) {
        this.optionCode = optionCode;
        this.panel = panel;
    }

    @Override
    public final void onClick(View v) {
        switch (optionCode) {
            case 0: {
                TablePanelFragment it = this.panel;
                ViewUtil.disableClickBriefly(v);
                it.setRowCountUi(it.viewModel3.adjustRowCount(-1));
                break;
            }
            default: {
                TablePanelFragment it = this.panel;
                ViewUtil.disableClickBriefly(v);
                // The line selector is marked before the style panel opens; ActionRunnable case 2
                // clears it together with the border selector.
                it.binding.fsvLine.setSelected(true);
                it.showStylePanel();
                break;
            }
        }
    }
}
