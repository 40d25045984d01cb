/*
 * Screen for picking letters within one study type, with a preview dialog. initViewModel reads the
 * StudyType extra into the letter view model and obtains a settings model. onCreate depends on
 * that, titling the toolbar from it and wiring the adapter, placeholder, dialog, selection
 * listener and confirm button before loading. loadData fetches the card-name list for the type's
 * id, maps it, and passes it to a consumer with the view model and a position.
 */
package com.landarix.education.language.view.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.j_2;
import androidx.activity.ValueUtils;

import adapter.LetterAdapter;
import app.viewer.material.BaseBindingActivity;
import app.ui.listeners.ViewClickDispatcher;
import callback.LoadErrorConsumer;
import function.ResultMapper;
import app.callback2.DispatchingListener;
import lifecycle.ActivityLifecycle;
import app.ui.listener.ActionDispatcher;
import app.network.ApiTransforms;
import observer.ConsumerObserver;
import operator.MappedSource;
import app.placeholder.PlaceholderWrapper;
import app.preview.ImagePreviewFragment;
import app.print2.ElaPrintViewModel;
import app.print2.LetterListConsumer;
import app.print2.LetterViewModel;

import com.landarix.education.databinding.LetterStudyActivityBinding;
import com.landarix.education.language.model.entity.StudyType;

public class LetterStudyActivity extends BaseBindingActivity<LetterStudyActivityBinding> {
    public static final int REQUEST_CODE = 0;
  public static final int DEFAULT_INDEX = 0;

  public LetterAdapter adapter;
  public PlaceholderWrapper pager;

  public ElaPrintViewModel settingsModel;
  public LetterViewModel viewModel;

  public ImagePreviewFragment loadingDialog;

  @Override
  public final void initViewModel() {
    Intent intent = getIntent();
    StudyType studyType = intent.getParcelableExtra("studyType");
    viewModel = getViewModel(LetterViewModel.class);
    viewModel.studyType = studyType;
    settingsModel = getViewModel(ElaPrintViewModel.class);
  }

  @Override
  public final void onCreate(Bundle bundle) {
    super.onCreate(bundle);

    // Requires viewModel.studyType from the intent extra to be set before this point.
    binding.toolbar.setTitle(viewModel.studyType.name);

    adapter = new LetterAdapter();
    binding.rvLetterList.setAdapter(adapter);
    pager = new PlaceholderWrapper(binding.rlContainer);

    // The dialog is built once here, kept in a field, and given the settings model.
    loadingDialog = ImagePreviewFragment.newInstance(this, settingsModel, new ActionDispatcher(this, 19));

    adapter.selectionListener = new DispatchingListener(this, 14);

    binding.btnConfirm.setOnClickListener(new ViewClickDispatcher(this, 15));
    loadData();
  }

  public final void loadData() {
    showLoading();
    j_2 callback = new j_2(this, 8);
    // Looks up position and falls back to 0 when the lookup gives null; the result is handed to
    // the list consumer.
    int position = (Integer) ValueUtils.orDefault((Integer) viewModel.owner.a.get("position"), 0);
    String id = viewModel.studyType.id;
    new MappedSource<>(ApiTransforms.wrap(viewModel.fetcher.service.getCardNameList(id)), new ResultMapper(12))
        .compose(ActivityLifecycle.bindTo(this))
        .subscribe(new ConsumerObserver<>(new LetterListConsumer(viewModel, position, callback), new LoadErrorConsumer(11, callback)));
  }
}
