/*
 * Routed screen that lists official content categories as tabs over a pager and gives access to
 * the user's collection. loadData fetches the categories from the service, maps the response and
 * passes the result to ContentGroupConsumer, which receives the view model, this activity and a
 * shared dispatcher. The collection launcher starts CollectionActivity through LikeChangeContract,
 * and the parsed list of LikeChange entries, or null when nothing changed, goes to a
 * CommunityCallback. onCreate relies on viewModel having been created in readIntentExtras.
 */
package com.landarix.community.view.activity;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.activity.result.e_2;

import app.feed.ContentGroupPagerAdapter;
import app.viewer.material.BaseBindingActivity;
import app.viewer.material.ResultDispatcher;
import app.clicks.ClickDispatcher;
import common.ErrorConsumer;
import lambdas.ResultMapper;
import lifecycle.ActivityLifecycle;
import listener.CommunityCallback;
import app.network.ApiTransforms;
import observers.ResultObserver;
import app.placeholder.PlaceholderWrapper;
import reactive.MappedStream;
import reactive.SourceStream;
import streams.ResultStream;
import tabs.TabMediator;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.landarix.community.databinding.CommunityActivityBinding;
import com.landarix.eprinter.R;

import viewmodel.ContentGroupConsumer;
import community.ContentGroupViewModel;

@Route(path = "/Community/List")
public class CommunityActivity extends BaseBindingActivity<CommunityActivityBinding> {
    public static final int REQUEST_CODE = 0;

    public static final int LAYOUT_NONE = 0;

    public ContentGroupPagerAdapter pagerAdapter;
    public ContentGroupViewModel viewModel;

    public e_2 collectionLauncher;

    // data placeholder
    public PlaceholderWrapper emptyStateHelper;

    public ImageView collectionButton;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        CollectionActivity.LikeChangeContract collectionContract = new CollectionActivity.LikeChangeContract();
        // The callback receives whatever LikeChangeContract.parseResult returns: a list of like
        // changes or null.
        collectionLauncher = (e_2) registerResult(new CommunityCallback(this), collectionContract);

        collectionButton = binding.toolbar.addActionIcon(R.drawable.theme_icon_toolbar_collection);

        binding.indicator.setupWith(binding.tabLayout, binding.viewPager);
        pagerAdapter = new ContentGroupPagerAdapter(this);
        binding.viewPager.setAdapter(pagerAdapter);
        // ViewPager2 keeps two pages on each side of the current one alive, so nearby categories
        // are not rebuilt on every swipe.
        binding.viewPager.setOffscreenPageLimit(2);
        new TabMediator(binding.tabLayout, binding.viewPager, new CommunityCallback(this)).attach();

        // Wraps the container that holds the tabs and pager, so placeholders can cover the whole
        // content area.
        emptyStateHelper = new PlaceholderWrapper(binding.contentContainer);

        collectionButton.setOnClickListener(new ClickDispatcher(this, 9));

        loadData();
    }

    @Override
    public final void readIntentExtras() {
        viewModel = createViewModel(ContentGroupViewModel.class);
    }

    public final void loadData() {
        observeViewModel();
        ResultDispatcher dispatcher = new ResultDispatcher(this, 3);
        // Requests the official category list from the service held by the view model's loader.
        SourceStream source = ApiTransforms.wrap(viewModel.loader.service.getOfficialClasses());
        ResultStream groups = new MappedStream<>(source, new ResultMapper(6))
                .compose(ActivityLifecycle.bindTo(this));
        // The same dispatcher goes to both the success and the error consumer.
        ContentGroupConsumer onSuccess = new ContentGroupConsumer(viewModel, this, dispatcher, 0);
        ErrorConsumer onError = new ErrorConsumer(4, dispatcher);
        groups.subscribe(new ResultObserver<>(onSuccess, onError));
    }
}
