/*
 * Screen listing study-type groups. onCreate attaches an adapter and a placeholder wrapper around
 * the list, sets the item listener, then loads. loadData shows loading and requests the classify
 * list through the view model's service. It maps the response and hands it to a consumer tied to
 * the view model; errors go to a separate consumer. Both consumers share one activity callback,
 * and the request is bound to the activity lifecycle.
 */
package com.landarix.education.language.view.activity;

import android.os.Bundle;

import action.ActivityAction;
import adapter.StudyTypeAdapter;
import app.viewer.material.BaseBindingActivity;
import callback.LoadErrorConsumer;
import callback.StudyTypeGroupConsumer;
import function.ResponseMapper;
import lifecycle.ActivityLifecycle;
import listener.ItemActionListener;
import app.network.ApiTransforms;
import observer.ConsumerObserver;
import operator.MappedSource;
import app.placeholder.PlaceholderWrapper;
import app.print2.StudyTypeGroupViewModel;

import com.landarix.education.databinding.LanguageStudyActivityBinding;

public class LanguageStudyActivity extends BaseBindingActivity<LanguageStudyActivityBinding> {
  public static final int DEFAULT_INDEX = 0;

  public StudyTypeAdapter adapter;
  public PlaceholderWrapper pager;

  public StudyTypeGroupViewModel viewModel;

  @Override
  public final void initViewModel() {
    viewModel = getViewModel(StudyTypeGroupViewModel.class);
  }

  @Override
  public final void onCreate(Bundle bundle) {
    super.onCreate(bundle);

    adapter = new StudyTypeAdapter();
    binding.typeList.setAdapter(adapter);
    pager = new PlaceholderWrapper(binding.typeList);

    // The listener is set before loadData, so items delivered by the request find it already in
    // place.
    adapter.listener = new ItemActionListener(this, 18);
    loadData();
  }

  public final void loadData() {
    showLoading();
    ActivityAction callback = new ActivityAction(this, 9);
    new MappedSource<>(ApiTransforms.wrap(viewModel.fetcher.service.getClassifyList()), new ResponseMapper(19))
        .compose(ActivityLifecycle.bindTo(this))
        .subscribe(new ConsumerObserver<>(new StudyTypeGroupConsumer(viewModel, callback, 4), new LoadErrorConsumer(10, callback)));
  }
}
