/*
 * Click handler with three table actions chosen by toggleCode: 0 removes one column, 1 marks the
 * border selector and opens the style panel, and any other value hides the style panel. Each path
 * calls ViewUtil.disableClickBriefly on the clicked view first.
 */
package app.note.editor;

import android.view.View;

import com.landarix.yxslib.util.ViewUtil;

public final class TableToggleClickListener implements View.OnClickListener {
    public final int toggleCode;
    public final TablePanelFragment panel;

    public TableToggleClickListener(TablePanelFragment panel, int toggleCode) {
        this.toggleCode = toggleCode;
        this.panel = panel;
    }

    @Override
    public final void onClick(View v) {
        switch (toggleCode) {
            case 0: {
                TablePanelFragment it = this.panel;
                ViewUtil.disableClickBriefly(v);
                // Mirrors the default branch of TableActionClickListener, which passes +1; the
                // returned count goes to setColCountUi.
                it.setColCountUi(it.viewModel3.adjustColumnCount(-1));
                break;
            }
            case 1: {
                TablePanelFragment it = this.panel;
                ViewUtil.disableClickBriefly(v);
                // The border and line selectors are marked separately, so the style panel opens
                // with whichever one was tapped selected.
                it.binding.fsvBorder.setSelected(true);
                it.showStylePanel();
                break;
            }
            default: {
                TablePanelFragment it = this.panel;
                ViewUtil.disableClickBriefly(v);
                it.hideStylePanel();
                break;
            }
        }
    }
}
