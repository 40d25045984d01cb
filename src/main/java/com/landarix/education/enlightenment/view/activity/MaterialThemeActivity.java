/*
 * Lists the material groups of one theme. initData reads a MaterialTheme from the "theme" extra
 * into the view model. onCreate titles the toolbar with the theme's name, attaches
 * MaterialTypeGroupAdapter and calls loadMaterials. loadMaterials requests groups for that single
 * theme id, sends success through ResultDispatcher with the view model and errors through
 * ErrorConsumer, both reaching the same ActivityResultConsumer. MaterialThemeContract launches it
 * with a theme and reads back a "groupId" string.
 */
package com.landarix.education.enlightenment.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.activity.ComponentActivity;

import app.material.MaterialTypeGroupAdapter;
import app.viewer.material.BaseBindingActivity;
import contract.ResultContract;
import app.callback3.CallbackDispatcher;
import handlers.ResultDispatcher;
import app.image.ErrorConsumer;
import lifecycle.ActivityLifecycle;
import observers.ConsumerPair;
import app.placeholder.PlaceholderWrapper;
import reactive.SingleResult;
import app.dispatch.ActivityResultConsumer;
import app.enlightenment.material.MaterialThemeViewModel;
import com.landarix.education.databinding.MaterialThemeActivityBinding;
import com.landarix.education.enlightenment.model.entity.MaterialTheme;

import java.util.Collections;
import java.util.List;

public class MaterialThemeActivity extends BaseBindingActivity<MaterialThemeActivityBinding> {

    public MaterialThemeViewModel viewModel;
    public PlaceholderWrapper webHelper;
    public MaterialTypeGroupAdapter themeAdapter;

    @Override public final void initData() {
        // onCreate reads viewModel.theme.name, so the activity must be started with a "theme"
        // extra, as MaterialThemeContract does.
        MaterialTheme theme = (MaterialTheme) getIntent().getParcelableExtra("theme");
        viewModel = getViewModel(MaterialThemeViewModel.class);
        viewModel.theme = theme;
    }

    /**
     * Shows progress, then subscribes once the request has been composed with the transformer from
     * ActivityLifecycle.bind(this).
     */
    public final void loadMaterials() {
        showProgress();
        MaterialThemeViewModel viewModel = this.viewModel;
        ActivityResultConsumer consumer = new ActivityResultConsumer(this, 8);
        // The request takes the ids as a list, so the one theme id is wrapped as a single-item
        // list and null is passed as the first argument.
        List ids = Collections.singletonList(viewModel.theme.id);
        SingleResult single = viewModel.repository.getMaterialGroups(null, ids).compose(ActivityLifecycle.bind(this));
        ResultDispatcher onSuccess = new ResultDispatcher(viewModel, consumer, 4);
        ErrorConsumer onError = new ErrorConsumer(15, consumer);
        single.subscribe(new ConsumerPair<>(onSuccess, onError));
    }

    @Override public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 禁用截图
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);

        binding.toolbar.setTitle(viewModel.theme.name);

        themeAdapter = new MaterialTypeGroupAdapter();
        binding.rvResultList.setAdapter(themeAdapter);

        // Wraps the result list in PlaceholderWrapper after the adapter is attached.
        webHelper = new PlaceholderWrapper(binding.rvResultList);

        themeAdapter.callback = new CallbackDispatcher(this, 16);

        loadMaterials();
    }

    public static final class MaterialThemeContract extends ResultContract {
        @Override
        public final Intent createIntent(ComponentActivity context, Object input) {
            MaterialTheme theme = (MaterialTheme) input;
            return new Intent(context, MaterialThemeActivity.class).putExtra("theme", theme);
        }

        @Override
        public final Object parseResult(int resultCode, Intent intent) {
            // resultCode is ignored: any returned intent yields its "groupId" extra, and a return
            // with no intent yields null.
            return intent != null ? intent.getStringExtra("groupId") : null;
        }
    }
}
