/*
 * Shows one kind of note record, either drafts or history, in a list backed by the parent
 * NoteListViewModel. onPreInflate reads the record type from the arguments. R binds the matching
 * list and the current selection to an adapter, adds an empty-data page, and registers the click
 * and observer callbacks. The adapter reads the view model's list directly, so refreshList only
 * redraws rows after that list has been changed elsewhere.
 */
package app.note.editor;

import android.os.Bundle;
import android.view.View;

import app.dispatch2.MultiCallbackListener;
import app.dispatch2.MultiListener;
import app.element.edit.NoteListViewModel;
import app.image.splice.MultiCallback;
import app.material.callback.DispatchCallback;
import app.notes.NoteRecordAdapter;
import app.placeholder.PlaceholderWrapper;
import app.status.StatusLayout;
import com.landarix.eprinter.R;
import com.landarix.note.databinding.RecordListFragmentBinding;
import com.landarix.note.model.entity.NoteRecord;
import ui.panel.BaseBindingFragment;

import java.util.ArrayList;
import java.util.Set;

public class RecordListFragment extends BaseBindingFragment<RecordListFragmentBinding> {
    // arguments
    public NoteRecord.Type recordType;

    // fields
    public NoteListViewModel viewModel;
    public NoteRecordAdapter recordAdapter;
    public PlaceholderWrapper statusView;

    @Override
    public final void onPreInflate() {
        // init arguments
        Bundle args = a0();
        // Without a "recordTypeName" argument the page shows drafts; a name that matches no
        // NoteRecord.Type constant makes valueOf throw IllegalArgumentException.
        String typeName = args.getString("recordTypeName", NoteRecord.Type.DRAFT.name());
        viewModel = getParentViewModel(NoteListViewModel.class);
        recordType = NoteRecord.Type.valueOf(typeName);
    }

    @Override
    public final void R(View view, Bundle savedInstanceState) {
        // init record list view
        ArrayList records = recordType == NoteRecord.Type.DRAFT ? viewModel.drafts : viewModel.histories;
        Set<NoteRecord> select = viewModel.selectedRecords.d();
        recordAdapter = new NoteRecordAdapter(records, select);
        binding.recordListView.setAdapter(recordAdapter);
        statusView = new PlaceholderWrapper(binding.recordListView);
        statusView.holder.register("emptyData", new StatusLayout.LayoutPage(R.layout.note_default_page_empty_record));

        recordAdapter.clickListener = new MultiCallback(this, 14);
        viewModel.selectionMode.e(B(), new MultiCallbackListener(this, 5));
        viewModel.selectedRecords.e(B(), new DispatchCallback(this, 5));
        viewModel.selectedIndexes.e(B(), new MultiListener(this, 9));
        // A page made after the records were read shows them at once.
        if (!records.isEmpty()) {
            new app.notes.RecordListUpdater(true).accept(this);
        }
    }

    /** The record list changed: the rows are drawn again. */
    public final void refreshList() {
        // Before R has run there is no adapter, and the call does nothing.
        if (recordAdapter != null) {
            recordAdapter.notifyDataSetChanged();
        }
    }
}
