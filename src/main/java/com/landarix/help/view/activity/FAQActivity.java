/*
 * Shows frequently asked questions for the connected printer model in a list. onCreate attaches
 * the adapter and wraps the list in a placeholder wrapper before loadFaqs starts, so both exist
 * before the request is made. loadFaqs shows a loading state and asks the view model's API for
 * questions by model. It passes that request through a ResponseMapper and
 * LifecycleBinder.bind(this), then subscribes a success consumer and an error consumer that share
 * one ActivityCallback.
 */
package com.landarix.help.view.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.landarix.help.databinding.FaqActivityBinding;

import help.adapter.FaqAdapter;
import base.ActivityCallback;
import app.viewer.material.BaseBindingActivity;
import consumer.SuccessConsumer;
import device.DeviceStore;
import app.image.ErrorConsumer;
import lifecycle.LifecycleBinder;
import mapper.ResponseMapper;
import app.placeholder.PlaceholderWrapper;
import scheduler.SchedulerHelper;
import app.help.QuestionViewModel;

import nj.p_2;

import uj.f_2;

import yj.d_2;
import yj.k_2;

@Route(path = "/Help/FAQ")
public class FAQActivity extends BaseBindingActivity<FaqActivityBinding> {
    public static final int REQUEST_CODE = 0;

    public QuestionViewModel viewModel;
    public FaqAdapter faqAdapter;

    public PlaceholderWrapper statusHelper;

    @Override
    public final void initViewModel() {
        viewModel = getViewModel(QuestionViewModel.class);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        faqAdapter = new FaqAdapter();
        binding.rvQuestion.setAdapter(faqAdapter);

        statusHelper = new PlaceholderWrapper(binding.rvQuestion);

        loadFaqs();

    }

    public final void loadFaqs() {
        showLoading();
        ActivityCallback callback = new ActivityCallback(this, 15);
        String printerName = DeviceStore.getConnectedModel();
        // sandymaro 机型按 M02 Pro 查询
        String model = printerName.equals("sandymaro") ? "M02 Pro" : printerName;
        d_2 request = SchedulerHelper.applySchedulers(viewModel.state.api.getFeedbackQuestions(model));
        ResponseMapper mapper = new ResponseMapper(16);
        p_2 single = new k_2<>(request, mapper).c(LifecycleBinder.bind(this));
        SuccessConsumer onSuccess = new SuccessConsumer(viewModel, callback, 5);
        ErrorConsumer onError = new ErrorConsumer(18, callback);
        single.a(new f_2<>(onSuccess, onError));
    }

}
