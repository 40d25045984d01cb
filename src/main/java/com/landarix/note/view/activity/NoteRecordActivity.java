/*
 * Lists the saved notes in a tabbed pager and offers a manage mode for selecting and deleting
 * them. onCreate wires the pager, the tabs, the manage button, the delete dialog and the selection
 * controls to dispatchers. It then subscribes to the view model's selectionMode and
 * selectedRecords with this activity as owner, and last it loads the records while progress is
 * shown.
 */
package com.landarix.note.view.activity;

import android.os.Bundle;
import android.widget.TextView;

import app.action.ClickDispatcher;
import app.action.ClickDispatcher2;
import app.dispatch2.MultiListener;
import app.element.edit.NoteListViewModel;
import app.image.splice.MultiCallback;
import app.material.callback.DispatchCallback;
import app.notes.RecordPagerAdapter;
import app.viewer.material.BaseBindingActivity;
import app.viewer.material.ResultDispatcher;

import com.landarix.eprinter.R;
import com.landarix.note.databinding.NoteRecordActivityBinding;

import editor.listeners.NoteRecordPageListener;
import editor.listeners.NoteRecordResultConsumer;

import tabs.TabMediator;

import ui.dialog2.ThemeDialog;

/**
 * 便签记录：草稿箱与打印记录两页，可管理（多选删除）
 */
public class NoteRecordActivity extends BaseBindingActivity<NoteRecordActivityBinding> {
    public static final int REQUEST_CODE = 0;

    /** The saved notes; the listeners know the one view model under three names. */
    public NoteListViewModel viewModel;
    public NoteListViewModel noteListViewModel;
    public NoteListViewModel recordViewModel;
    public RecordPagerAdapter pagerAdapter;
    /** The title bar's manage button: enters and leaves the selection mode. */
    public TextView manageButton;
    /**
     * Another name for manageButton, not a second button.
     */
    public TextView editButton;
    public ThemeDialog deleteConfirmDialog;

    @Override
    public final void initViewModel() {
        viewModel = getViewModel(NoteListViewModel.class);
        noteListViewModel = viewModel;
        recordViewModel = viewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pagerAdapter = new RecordPagerAdapter(this);
        binding.viewPager.setAdapter(pagerAdapter);
        binding.viewPager.registerOnPageChangeCallback(new NoteRecordPageListener(this));
        // Tab setup is handed to a MultiCallback of kind 22, and attach binds the tabs to the
        // pager.
        new TabMediator(binding.historyTypeTabs, binding.viewPager, new MultiCallback(this, 22)).attach();

        manageButton = binding.toolbar.addTextButton(R.string.Key_Manage);
        editButton = manageButton;
        editButton.setEnabled(false);
        // A click only toggles the mode in the view model, and the screen follows through the
        // selectionMode observer registered below.
        editButton.setOnClickListener(v -> viewModel.toggleSelectionMode());

        deleteConfirmDialog = new ThemeDialog();
        deleteConfirmDialog.title = getString(R.string.Key_ConfirmDelete);
        deleteConfirmDialog.fragmentManager = getSupportFragmentManager();
        deleteConfirmDialog.tag = "deleteConfirm";
        // The dialog's answer goes to a ResultDispatcher of kind 25, built anew for each answer.
        deleteConfirmDialog.resultListener = confirmed -> new ResultDispatcher(this, 25).accept(confirmed);

        // Select-all and delete clicks go to dispatchers of kinds 6 and 9.
        binding.manageBar.cbSelectAll.setOnClickListener(new ClickDispatcher(this, 6));
        binding.manageBar.btnDelete.setOnClickListener(new ClickDispatcher2(this, 9));
        viewModel.selectionMode.e(this, new DispatchCallback(this, 4));
        viewModel.selectedRecords.e(this, new MultiListener(this, 7));

        // Progress is hidden inside the callback before the result is handled, so it goes away
        // whatever the result holds.
        showProgress();
        NoteRecordResultConsumer loaded = new NoteRecordResultConsumer(this, 0);
        viewModel.loadRecords(result -> {
            hideProgress();
            loaded.accept(result);
        });
    }
}
