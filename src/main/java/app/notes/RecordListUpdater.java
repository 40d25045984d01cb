/*
 * Refreshes a RecordListFragment from its NoteListViewModel, using the fragment's recordType to
 * choose drafts or histories. If selectable is true and the list has records, the adapter gets the
 * list, content is shown, and oldDataHintView appears when any record is a NoteRecordBuilder.
 * Fragments of other classes are ignored, and every other case shows the empty state.
 */
package app.notes;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.element.edit.NoteListViewModel;

import app.note.editor.RecordListFragment;

import app.note.factory.NoteRecordBuilder;

import com.landarix.note.databinding.RecordListFragmentBinding;
import com.landarix.note.model.entity.NoteRecord;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.function.Consumer;

public final class RecordListUpdater implements Consumer {
    /**
     * When false, the fragment shows the empty state whatever records the view model holds.
     */
    public final boolean selectable;

    public RecordListUpdater(boolean isSelectable) {
        selectable = isSelectable;
    }

    @Override
    public final void accept(Object obj) {
        Fragment fragment = (Fragment)obj;
        if (!(fragment instanceof RecordListFragment)) {
            return;
        }

        RecordListFragment listFragment = (RecordListFragment)fragment;


        NoteListViewModel noteListViewModel = listFragment.viewModel;
        NoteRecord.Type type = listFragment.recordType;
        noteListViewModel.getClass();
        ArrayList records;
        // Any type other than DRAFT reads histories.
        if (type == NoteRecord.Type.DRAFT) {
            records = noteListViewModel.drafts;
        } else {
            records = noteListViewModel.histories;
        }

        if (selectable && !records.isEmpty()) {

            NoteRecordAdapter adapter = listFragment.recordAdapter;
            // The adapter gets the view model's own list, not a copy. notifyDataSetChanged then
            // rebinds every row.
            adapter.records = records;
            adapter.notifyDataSetChanged();

            listFragment.statusView.showContent();

            boolean hasStricker = false;
            Iterator it = records.iterator();
            // The loop stops at the first NoteRecordBuilder. For example, [record, builder,
            // record] sets the flag at the second item.
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                if (((NoteRecord) it.next()) instanceof NoteRecordBuilder) {
                    hasStricker = true;
                    break;
                }
            }
            RecordListFragmentBinding listFragmentBinding = (RecordListFragmentBinding) listFragment.binding;
            listFragmentBinding.oldDataHintView.setVisibility(hasStricker ? View.VISIBLE : View.GONE);
            return;
        }

        // Reached when selectable is false or the chosen list is empty.
        listFragment.statusView.showEmpty();
    }
}
