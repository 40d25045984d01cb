/*
 * Handles the insert buttons, with the mode choosing what gets inserted. Mode 0 clears the
 * selection and inserts an image. Mode 1 clears edit focus and the selection, then posts the
 * follow-up action to the note view. Any other mode adds a new table element. Every mode calls
 * ViewUtil.handleClick first.
 */
package editor.listeners;

import android.view.View;

import com.landarix.note.databinding.NoteEditActivityBinding;
import com.landarix.note.model.entity.element.NoteElement;
import com.landarix.note.model.entity.element.TableElement;
import com.landarix.note.view.activity.NoteEditActivity;
import com.landarix.yxslib.util.ViewUtil;

import app.element.edit.NoteEditViewModel;

public final class NoteEditInsertClickListener implements View.OnClickListener {
    public final int mode;
    public final NoteEditActivity activity;

    public NoteEditInsertClickListener(NoteEditActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch(this.mode) {
            case 0:
                ViewUtil.handleClick(v);
                activity.noteEditViewModel.selectElement(null);
                activity.insertImage();
                break;
            case 1:
                ViewUtil.handleClick(v);
                activity.clearEditFocus();
                activity.noteEditViewModel.selectElement(null);
                ((NoteEditActivityBinding) activity.binding).noteEditView.post(new NoteEditActionRunnable(activity, 1));
                break;
            default: {
                ViewUtil.handleClick(v);
                NoteEditViewModel viewModel = activity.noteEditViewModel;
                NoteElement element = new TableElement();
                // The size is set before addElement, so the table enters the view model already at
                // 0.8 by 0.616.
                element.width = 0.8F;
                element.height = 0.616F;
                viewModel.addElement(element);
                break;
            }
        }

    }
}
