/*
 * Sends each a() call to the table panel so that its style panel is hidden; the base constructor
 * receives true.
 */
package app.note.editor;

public final class BackPressHandler extends androidx.activity.i_2 {
    public final TablePanelFragment panel;

    public BackPressHandler(TablePanelFragment panel) {
        super(true);
        this.panel = panel;
    }

    @Override
    public final void a() {
        panel.hideStylePanel();
    }
}
