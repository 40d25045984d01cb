/*
 * Connects the text-style panel to the to-do edit screen. Showing the panel posts the
 * Key_ExceededLimit toast, and dismissing it calls addItem on the activity. A typeface is accepted
 * only when the view model reports that the list text still fits maxLines with it.
 */
package app.ui.listeners;

import android.graphics.Typeface;

import util.ToastUtil;

import com.landarix.selvolia.view.activity.TodoListEditActivity;
import com.landarix.eprinter.R;

import textstyle.TextStylePanelFragment;

public final class TodoEditInputListener implements TextStylePanelFragment.PanelCallback {
    public final TodoListEditActivity activity;

    public TodoEditInputListener(TodoListEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onShow() {
        ToastUtil.show(activity.getString(R.string.Key_ExceededLimit));
    }

    @Override
    public void onDismiss() {
        activity.addItem();
    }

    @Override
    public boolean canApplyTypeface(Typeface typeface) {
        boolean fits = activity.viewModel.fitsInView(activity.binding.textList, activity.viewModel.textList, activity.viewModel.maxLines, typeface);
        // The panel only receives the boolean, so the toast is how the user learns why the
        // typeface was refused.
        if (!fits) {
            ToastUtil.show(activity.getString(R.string.Key_ExceededLimit));
        }

        return fits;
    }
}
