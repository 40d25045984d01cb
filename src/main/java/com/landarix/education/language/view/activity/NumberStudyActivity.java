/*
 * Screen for picking number cards within one study type, set up like the letter screen.
 * initViewModel reads the StudyType extra into the number view model and links that model into a
 * settings holder. The preview dialog built in onCreate gets that holder. loadData fetches the
 * card-name list for the type's id, maps it, and passes it with a position to a consumer bound to
 * the view model. Failures go to a separate consumer that shares the same callback.
 */
package com.landarix.education.language.view.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.ValueUtils;

import adapter.NumberAdapter;
import app.viewer.material.ResultDispatcher;
import app.viewer.material.BaseBindingActivity;
import callback.LoadErrorConsumer;
import app.clicks.ClickDispatcher;
import app.callback3.CallbackDispatcher;
import function.DataMapper;
import app.callback2.DispatchingListener;
import lifecycle.ActivityLifecycle;
import app.network.ApiTransforms;
import observer.ConsumerObserver;
import operator.MappedSource;
import app.placeholder.PlaceholderWrapper;
import app.preview.ImagePreviewFragment;
import app.print2.MathPrintViewModel;
import app.print2.NumberListConsumer;
import app.print2.NumberViewModel;

import com.landarix.education.databinding.NumberStudyActivityBinding;
import com.landarix.education.language.model.entity.StudyType;

public class NumberStudyActivity extends BaseBindingActivity<NumberStudyActivityBinding> {
    public static final int REQUEST_CODE = 0;
  public static final int DEFAULT_INDEX = 0;

  public NumberAdapter adapter;
  public PlaceholderWrapper pager;

  public MathPrintViewModel viewModelHolder;
  public NumberViewModel viewModel;

  public ImagePreviewFragment loadingDialog;

  @Override
  public final void initViewModel() {
    Intent intent = getIntent();
    StudyType studyType = intent.getParcelableExtra("studyType");
    viewModel = getViewModel(NumberViewModel.class);
    viewModel.studyType = studyType;

    viewModelHolder = getViewModel(MathPrintViewModel.class);
    // The holder gets a reference, so both sides work on one NumberViewModel instance.
    viewModelHolder.viewModel = viewModel;
  }

  @Override
  public final void onCreate(Bundle bundle) {
    super.onCreate(bundle);

    binding.toolbar.setTitle(viewModel.studyType.name);

    adapter = new NumberAdapter();
    binding.rvNumberList.setAdapter(adapter);
    pager = new PlaceholderWrapper(binding.rlContainer);

    // Passes the holder rather than the number model, so the dialog can reach the number data
    // through the link set in initViewModel.
    loadingDialog = ImagePreviewFragment.newInstance(this, viewModelHolder, new DispatchingListener(this, 15));

    adapter.selectionListener = new CallbackDispatcher(this, 17);

    binding.btnConfirm.setOnClickListener(new ClickDispatcher(this, 17));
    loadData();
  }

  public final void loadData() {
    showLoading();
    ResultDispatcher callback = new ResultDispatcher(this, 12);
    // Uses 0 when no position value is found; the chosen index goes to the list consumer.
    int position = (Integer) ValueUtils.orDefault((Integer) viewModel.owner.a.get("position"), 0);
    String id = viewModel.studyType.id;
    new MappedSource<>(ApiTransforms.wrap(viewModel.fetcher.service.getCardNameList(id)), new DataMapper(15))
        .compose(ActivityLifecycle.bindTo(this))
        .subscribe(new ConsumerObserver<>(new NumberListConsumer(viewModel, position, callback, 0), new LoadErrorConsumer(6, callback)));
  }
}
