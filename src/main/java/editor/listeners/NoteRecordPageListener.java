/*
 * When the record pager changes page, switches the list view model between drafts and history and
 * records the choice in its event parameters. It then leaves edit mode and enables the edit button
 * only when the list has records.
 */
package editor.listeners;

import androidx.viewpager2.widget.ViewPager2;

import com.landarix.note.model.entity.NoteRecord;
import com.landarix.note.view.activity.NoteRecordActivity;

import app.element.edit.NoteListViewModel;

public final class NoteRecordPageListener extends ViewPager2.OnPageChangeCallback {
    public final NoteRecordActivity activity;

    public NoteRecordPageListener(NoteRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageSelected(int position) {
        NoteRecordActivity activity = this.activity;
        NoteRecord.Type type;
        // Position 0 maps to DRAFT, and any other position, such as 1 or 2, maps to HISTORY.
        if (position == 0) {
            type = NoteRecord.Type.DRAFT;
        } else {
            type = NoteRecord.Type.HISTORY;
        }
        NoteListViewModel viewModel = activity.noteListViewModel;
        viewModel.type = type;
        viewModel.eventParams.put("noteDraft", type == NoteRecord.Type.DRAFT ? "draft" : "history");
        // Edit mode is left by simulating a click on the edit button, which reuses that button's
        // handler.
        if (activity.noteListViewModel.isEditMode()) {
            activity.editButton.callOnClick();
        }
        activity.editButton.setEnabled(!activity.noteListViewModel.getRecords().isEmpty());
    }
}
