/*
 * Click handler for the table panel, with its action fixed by actionCode at construction. Each
 * click first calls ViewUtil.disableClickBriefly on the clicked view, then either clears the
 * editor's selection or passes the value adjustColumnCount(1) returns to setColCountUi.
 */
package app.note.editor;

import android.view.View;

import com.landarix.yxslib.util.ViewUtil;

/**
 * actionCode 0 clears the selection. Any other value adds one column.
 */
public final class TableActionClickListener implements View.OnClickListener {
    public final int actionCode;
    public final TablePanelFragment panel;

    public TableActionClickListener(TablePanelFragment panel, int actionCode) {
        this.actionCode = actionCode;
        this.panel = panel;
    }

    @Override
    public final void onClick(View v) {
        switch (actionCode) {
            case 0: {
                TablePanelFragment it = this.panel;
                ViewUtil.disableClickBriefly(v);
                it.viewModel.selectElement(null);
                break;
            }
            default: {
                TablePanelFragment it = this.panel;
                ViewUtil.disableClickBriefly(v);
                it.setColCountUi(it.viewModel3.adjustColumnCount(1));
                break;
            }
        }
    }
}
