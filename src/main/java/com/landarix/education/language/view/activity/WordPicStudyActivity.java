/*
 * Screen for choosing word-and-picture cards. One adapter lists card groups, and a second is built
 * over the view model's selectedPics. initViewModel stores the StudyType extra and links the
 * word-pic model into a settings holder used by the preview dialog. onCreate wires adapters,
 * listeners, a select-all checkbox and a confirm button, then loads the card-name list for the
 * type's id. refreshSelection brings the checkbox and the confirm button in line with the current
 * selection.
 */
package com.landarix.education.language.view.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.j_2;

import adapter.WordPicAdapter;
import adapter.WordPicGroupAdapter;
import app.viewer.material.BaseBindingActivity;
import callback.LoadErrorConsumer;
import app.clicks.ClickDispatcher;
import common.WordPicListConsumer;
import confirm.ConfirmClickListener;
import app.callback3.CallbackDispatcher;
import function.ValueMapper;
import app.callback2.DispatchingListener;
import lifecycle.ActivityLifecycle;
import app.ui.listener.ActionDispatcher;
import app.network.ApiTransforms;
import observer.ConsumerObserver;
import operator.MappedSource;
import app.placeholder.PlaceholderWrapper;
import app.preview.ImagePreviewFragment;
import app.print2.PictureCardsPrintViewModel;
import app.print2.WordPicViewModel;

import com.landarix.education.databinding.WordPicStudyActivityBinding;
import com.landarix.education.language.model.entity.StudyType;
import com.landarix.eprinter.R;

public class WordPicStudyActivity extends BaseBindingActivity<WordPicStudyActivityBinding> {
  public static final int DEFAULT_INDEX = 0;

  public WordPicGroupAdapter adapter;
  public WordPicAdapter selectionAdapter;
  public PlaceholderWrapper pager;

  public PictureCardsPrintViewModel viewModelHolder;
  public WordPicViewModel viewModel;

  public ImagePreviewFragment loadingDialog;

  @Override
  public final void initViewModel() {
    Intent intent = getIntent();
    StudyType studyType = intent.getParcelableExtra("studyType");
    viewModel = getViewModel(WordPicViewModel.class);
    viewModel.studyType = studyType;

    viewModelHolder = getViewModel(PictureCardsPrintViewModel.class);
    viewModelHolder.viewModel = viewModel;
  }

  @Override
  public final void onCreate(Bundle bundle) {
    super.onCreate(bundle);

    binding.toolbar.setTitle(viewModel.studyType.name);

    adapter = new WordPicGroupAdapter();
    binding.rvWordPicGroupList.setAdapter(adapter);
    // Turns off framework state saving for the checkbox, so after recreation its checked state is
    // not restored automatically and is set by code such as refreshSelection.
    binding.cbSelectAll.setSaveEnabled(false);

    selectionAdapter = new WordPicAdapter(viewModel.selectedPics);
    binding.rvWordPicList.setAdapter(selectionAdapter);

    pager = new PlaceholderWrapper(binding.rlContainer);

    loadingDialog = ImagePreviewFragment.newInstance(this, viewModelHolder, new ActionDispatcher(this, 20));

    adapter.selectionListener = new DispatchingListener(this, 16);

    selectionAdapter.clickListener = new CallbackDispatcher(this, 18);

    binding.cbSelectAll.setOnClickListener(new ClickDispatcher(this, 18));

    binding.btnConfirm.setOnClickListener(new ConfirmClickListener(this, 15));
    loadData();
  }

  public final void loadData() {
    showLoading();
    j_2 callback = new j_2(this, 9);
    String id = viewModel.studyType.id;
    new MappedSource<>(ApiTransforms.wrap(viewModel.fetcher.service.getCardNameList(id)), new ValueMapper(16))
        .compose(ActivityLifecycle.bindTo(this))
        .subscribe(new ConsumerObserver<>(new WordPicListConsumer(viewModel, callback, 6), new LoadErrorConsumer(7, callback)));
  }

  public final void refreshSelection() {
    // Checked when the group has cards and the selected count equals the group's card count; e.g.
    // 5 of 5 checks it, while 4 of 5 leaves it unchecked. The empty test stops 0 == 0 from
    // checking the box for an empty group.
    binding.cbSelectAll.setChecked(!viewModel.selectedGroup.wordPicList.isEmpty() && viewModel.selectedPics.size() == viewModel.selectedGroup.wordPicList.size());
    int selectedCount = viewModel.selectedPics.size();
    // The label is the confirm string followed by the count in full-width parentheses, e.g. 3
    // selected gives the confirm text then （3）.
    String selectedText = getString(R.string.Key_Confirm) + "（" + selectedCount + "）";
    binding.btnConfirm.setText(selectedText);
    // Confirm is enabled only when at least one card is selected.
    binding.btnConfirm.setEnabled(selectedCount > 0);
  }
}
