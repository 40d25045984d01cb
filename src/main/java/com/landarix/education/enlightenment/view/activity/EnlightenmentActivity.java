/*
 * Home screen of the module: a banner, a paged list of groups and a filter panel. onCreate wires
 * the views, starts the banner and group loads, and posts the filter panel's display. Tapping a
 * group opens its detail, or, when the intent's isSelvoLia extra is true, returns the group's id
 * as the activity result and closes. Applying the filter panel opens FiltrateResultActivity with
 * the criteria and the chosen type and theme ids. The banner runs only while the screen is
 * visible, stopping in onStop and starting again in onRestart.
 */
package com.landarix.education.enlightenment.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.ImageView;

import com.landarix.education.enlightenment.model.entity.MaterialTheme;
import com.landarix.education.enlightenment.model.entity.MaterialType;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.function.Function;
import java.util.stream.Collectors;

import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.landarix.education.databinding.EnlightenmentActivityBinding;
import com.landarix.eprinter.R;
import com.landarix.yxslib.util.ScreenUtil;

import app.material.MaterialGroupLoadMoreAdapter;
import app.viewer.material.BaseBindingActivity;
import container.FragmentContainer;
import app.filtrate.FiltrateCriteriaFragment;
import lifecycle.ActivityLifecycle;
import app.network.ApiTransforms;
import app.placeholder.PlaceholderWrapper;
import app.dispatch.ActivityResultConsumer;
import app.enlightenment.ui.EnlightenmentBackCallback;
import app.enlightenment.ui.EnlightenmentResultConsumer;
import app.enlightenment.ui.EnlightenmentTask;
import app.enlightenment.ui.ToolbarOffsetListener;
import app.enlightenment.material.MaterialFilterViewModel;
import app.enlightenment.material.MaterialHomeViewModel;

import uj.f_2;

import yj.k_2;

/**
 * Home screen; when opened with isSelvoLia it acts as a picker returning a groupId.
 */
@Route(path = "/Education/Enlightenment")
public class EnlightenmentActivity extends BaseBindingActivity<EnlightenmentActivityBinding> {
    public static final int INIT_FLAG = 0;

    public FragmentContainer viewModelProvider;
    public MaterialHomeViewModel viewModel;
    public MaterialFilterViewModel criteriaViewModel;

    public MaterialGroupLoadMoreAdapter adapter;
    public PlaceholderWrapper recyclerHelper;

    public ImageView collectionIcon;

    public FiltrateCriteriaFragment pageViewModel;
    /**
     * Static, so it is shared by every instance; initData overwrites it from each new intent.
     */
    public static boolean isSelvoLia = false;

    @Override
    public final void initData() {
        // Defaults to false, so a normal launch opens group details instead of returning a result.
        isSelvoLia = getIntent().getBooleanExtra("isSelvoLia", false);

        viewModel = getViewModel(MaterialHomeViewModel.class);
        criteriaViewModel = getViewModel(MaterialFilterViewModel.class);
    }

    public final void loadBanners() {
        MaterialHomeViewModel model = this.viewModel;
        Runnable onLoaded = () -> binding.vBanner.notifyDataSetChanged();
        // The outcome goes to the banner's result handler: the served banners to the banner, a
        // failure while offline to a retry once online.
        EnlightenmentResultConsumer result = new EnlightenmentResultConsumer(this, 1);
        // The banners list is replaced on success; on failure the previous value stays and only
        // the view is refreshed.
        new k_2<>(ApiTransforms.wrap(model.serviceHolder.service.getBanners()), response -> response.data)
                .c(ActivityLifecycle.bind(this))
                .a(new f_2<>(banners -> {
                    model.banners = banners;
                    onLoaded.run();
                    result.accept(true);
                }, error -> {
                    onLoaded.run();
                    result.accept(false);
                }));
    }

    /**
     * Loads the first page of groups (refresh: EnlightenmentTask's load, whose result goes to
     * EnlightenmentResultConsumer) or the next one (its result goes to ActivityResultConsumer's
     * load-more case).
     */
    public final void loadGroups(boolean refresh) {
        if (refresh) {
            new EnlightenmentTask(this, 0).run();
        } else {
            viewModel.loadGroups(this, false, new ActivityResultConsumer(this, 6));
        }
    }

    /** Before the groups load again: the list's failed page gives way to the list. */
    public final void refresh() {
        recyclerHelper.showContent();
    }

    /** After the group list changed its height: lays the screen out again. */
    public final void updateLayout() {
        binding.clContainer.requestLayout();
    }

    /**
     * Maps each set element to its id through the given function; the order follows the set's
     * iteration and is therefore unspecified.
     */
    private static ArrayList<String> idsOf(HashSet<?> items, Function<Object, String> id) {
        return items.stream().map(id).collect(Collectors.toCollection(ArrayList::new));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);

        // Combined with a fully transparent status bar, content draws behind the status bar.
        ScreenUtil.enableLayoutFullscreen(this);
        getWindow().setStatusBarColor(0x00000000);

        collectionIcon = binding.toolbar.addRightIcon(R.drawable.theme_icon_toolbar_collection);

        adapter = new MaterialGroupLoadMoreAdapter();
        binding.rvGroupList.setAdapter(adapter);
        recyclerHelper = new PlaceholderWrapper(binding.rvGroupList);

        FragmentManager fragmentManager = getSupportFragmentManager();
        viewModelProvider = new FragmentContainer(binding.root, fragmentManager);
        // Reuses a panel the fragment manager restored after recreation instead of adding a second
        // one.
        pageViewModel = (FiltrateCriteriaFragment) viewModelProvider.find(FiltrateCriteriaFragment.class);
        if (pageViewModel == null) {
            pageViewModel = new FiltrateCriteriaFragment();
        }

        // Posting defers starting the banner until after onCreate returns and the toolbar's queued
        // work runs.
        binding.toolbar.post(() -> binding.vBanner.start());

        binding.toolbar.getTitleView().setOnClickListener(v -> binding.rvGroupList.scrollToPosition(0));
        collectionIcon.setOnClickListener(v -> startActivity(new Intent(this, CollectionActivity.class)));

        binding.appBarLayout.addOnOffsetChangedListener(new ToolbarOffsetListener(this));

        adapter.listener = (position, group) -> {
            if (isSelvoLia) {
                // Picker mode: the chosen group's id goes back to the caller and this screen
                // closes.
                setResult(RESULT_OK, new Intent().putExtra("groupId", group.id));
                finish();
            } else {
                startActivity(new Intent(this, GroupDetailActivity.class).putExtra("groupId", group.id));
            }
        };
        adapter.retryListener = () -> loadBanners();
        adapter.loadMoreAction = () -> loadGroups(false);

        // The selected sets arrive as items and are sent as id lists; the result screen matches
        // them back against the criteria's own objects.
        pageViewModel.callback = (typeIdList, themeList) -> startActivity(
                new Intent(this, FiltrateResultActivity.class)
                        .putExtra("filtrateCriteria", criteriaViewModel.criteria)
                        .putStringArrayListExtra("typeIdList", idsOf(typeIdList, type -> ((MaterialType) type).id))
                        .putStringArrayListExtra("themeList", idsOf(themeList, theme -> ((MaterialTheme) theme).id)));

        getOnBackPressedDispatcher().addCallback(new EnlightenmentBackCallback(this));

        loadBanners();
        // The banner and the first page of groups load independently, each reporting its own
        // outcome.
        loadGroups(true);

        // Posted on the root so the panel is shown only after the first layout pass.
        binding.root.post(() -> viewModelProvider.show(pageViewModel));
    }

    @Override
    public final void onRestart() {
        super.onRestart();
        binding.vBanner.start();
    }

    @Override
    public final void onStop() {
        super.onStop();
        binding.vBanner.stop();
    }
}
