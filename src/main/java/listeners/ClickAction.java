/*
 * Clears the selection in two places when the empty area is clicked: the collage view drops its
 * drawn selection and the item view model drops its selected item. onClick never reads kind, so
 * every instance treats target as a FreeModeFragment.
 */
package listeners;

import android.view.View;

import app.image.splice.FreeModeFragment;

import com.landarix.image.databinding.FreeModeFragmentBinding;
import com.landarix.yxslib.util.ViewUtil;

/**
 * Click on the free collage's empty area (kind 25): nothing stays selected.
 */
public final class ClickAction implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        FreeModeFragment fragment = (FreeModeFragment) target;
        ViewUtil.onClick(view);
        ((FreeModeFragmentBinding) fragment.binding).freeEditView.clearSelection();
        // The model is cleared as well, so the selected item it holds does not outlive the
        // highlight the view just dropped.
        fragment.itemViewModel.clearSelection();
    }
}
