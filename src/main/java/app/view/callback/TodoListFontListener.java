/*
 * Refreshes the to-do list activity's preview through updatePreview each time the text style panel
 * is dismissed.
 */
package app.view.callback;

import com.landarix.template.view.activity.TodoListActivity;
import textstyle.TextStylePanelFragment;

public final class TodoListFontListener implements TextStylePanelFragment.PanelCallback {

    public final TodoListActivity activity;

    public TodoListFontListener(TodoListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss() {
        activity.updatePreview();
    }

}
