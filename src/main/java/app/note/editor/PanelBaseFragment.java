package app.note.editor;

import android.os.Bundle;

import androidx.viewbinding.ViewBinding;

import app.element.edit.NoteEditViewModel;
import app.material2.ActionRunnable;
import ui.panel.SlidingPanelFragment;

/**
 * Base for editor panels that slide open, and for those that share the parent's NoteEditViewModel.
 */
public abstract class PanelBaseFragment<B extends ViewBinding> extends SlidingPanelFragment<B> implements EditPanel {
    public NoteEditViewModel viewModel;

    /** Hears the panel's own action (the text panel's add button). */
    public interface PanelListener {
        void onAction(Object argument);
    }

    public PanelListener panelListener;
    /** The same view model, under the name the text and table panels use. */
    public NoteEditViewModel noteEditViewModel;

    @Override
    public final void S(Bundle savedInstanceState) {
        O = true;

        // After a restore with the panel already open, the content is reloaded once the root view
        // has been laid out.
        if (savedInstanceState != null && isOpen) {
            binding.getRoot().post(new ActionRunnable(this, 1));
        }
    }

    @Override
    public void onPreInflate() {
        // Runs before inflation so that subclasses and binding code find viewModel already set.
        viewModel = getParentViewModel(NoteEditViewModel.class);
        noteEditViewModel = viewModel;
    }

    @Override
    public final void onExpanding() {
        refreshContent();
    }
}
