/*
 * Shows the product manual image for the saved printer model. onCreate wraps the image view in a
 * placeholder wrapper and registers an empty-state page under "emptyData" before loadManual runs.
 * loadManual shows loading; if the view model already holds a manual, it hands TRUE straight to a
 * ResultDispatcher and makes no request. Otherwise it requests manuals by model and language,
 * passes the request through a ResponseMapper and LifecycleBinder.bind(this), and subscribes
 * success and error consumers that both receive that same dispatcher.
 */
package com.landarix.help.view.activity;

import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.landarix.basiclib.manager.LocaleManager;
import com.landarix.help.databinding.ManualActivityBinding;

import app.viewer.material.BaseBindingActivity;
import callback.ResultDispatcher;
import consumer.SuccessConsumer;
import device.DeviceStore;
import app.image.ErrorConsumer;
import lifecycle.LifecycleBinder;
import mapper.ResponseMapper;
import ui.empty.EmptyStatePage;
import app.placeholder.PlaceholderWrapper;
import scheduler.SchedulerHelper;
import app.help.ManualViewModel;

import nj.p_2;

import uj.f_2;

import yj.d_2;
import yj.k_2;

@Route(path = "/Help/Manual")
public class ManualActivity extends BaseBindingActivity<ManualActivityBinding> {
    public static final int REQUEST_CODE = 0;

    public ManualViewModel viewModel;

    public PlaceholderWrapper statusHelper;

    @Override
    public final void initViewModel() {
        viewModel = getViewModel(ManualViewModel.class);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        statusHelper = new PlaceholderWrapper(binding.sivManual);
        EmptyStatePage empty = new EmptyStatePage();
        statusHelper.holder.register("emptyData", empty);

        loadManual();
    }

    public final void loadManual() {
        showLoading();
        ResultDispatcher callback = new ResultDispatcher(this, 7);
        if (viewModel.manual != null) {
            // 已有缓存的说明书，直接回调
            callback.accept(Boolean.TRUE);
        } else {
            String printerName;
            // TextUtils.isEmpty is true for null as well as "", so printerName is never null and
            // the equals check below is safe to call.
            if (TextUtils.isEmpty(DeviceStore.getSavedModel())) {
                printerName = "";
            } else {
                printerName = DeviceStore.getSavedModel();
            }
            // Builds language-country from the locale, e.g. en and US give en-US; a locale with no
            // country gives a trailing dash, as in en-.
            String language = String.format("%s-%s", LocaleManager.getLocale().getLanguage(),
                    LocaleManager.getLocale().getCountry());
            // sandymaro 机型按 M02 Pro 查询
            String model = printerName.equals("sandymaro") ? "M02 Pro" : printerName;
            d_2 request = SchedulerHelper.applySchedulers(viewModel.state.api.getProductManuals(model, language));
            ResponseMapper mapper = new ResponseMapper(17);
            p_2 single = new k_2<>(request, mapper).c(LifecycleBinder.bind(this));
            SuccessConsumer onSuccess = new SuccessConsumer(viewModel, callback, 6);
            ErrorConsumer onError = new ErrorConsumer(19, callback);
            single.a(new f_2<>(onSuccess, onError));
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

}
