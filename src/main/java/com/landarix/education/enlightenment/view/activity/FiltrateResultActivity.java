/*
 * Shows the results for a chosen set of material types and themes and lets the filter be changed
 * in place. initData turns the id lists from the intent back into the criteria's own type and
 * theme objects and stores them as the view model's selection. loadResults sends the selected ids
 * to the repository and, on either outcome, refreshes both lists and the summary line.
 * updateSelectedSummary shows the selected names and, when they don't fit, a count of selected
 * options.
 */
package com.landarix.education.enlightenment.view.activity;

import app.dispatch.ActivityResultConsumer;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.WindowManager;

import androidx.fragment.app.FragmentManager;

import app.material.MaterialGroupSelectAdapter;
import app.material.MaterialTypeGroupAdapter;
import com.landarix.education.enlightenment.model.entity.FiltrateResult;
import app.viewer.material.BaseBindingActivity;
import container.FragmentContainer;
import app.filtrate.FiltrateCriteriaFragment;
import lifecycle.ActivityLifecycle;
import app.placeholder.PlaceholderWrapper;
import app.ui.listener.ActionDispatcher;
import app.enlightenment.ui.FiltrateBackCallback;
import app.enlightenment.material.MaterialFilterResultViewModel;
import app.enlightenment.material.MaterialFilterViewModel;

import com.landarix.education.databinding.FiltrateResultActivityBinding;
import com.landarix.education.enlightenment.model.entity.FiltrateCriteria;
import com.landarix.education.enlightenment.model.entity.MaterialTheme;
import com.landarix.education.enlightenment.model.entity.MaterialType;
import com.landarix.eprinter.R;

import uj.f_2;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.stream.Collectors;

public class FiltrateResultActivity extends BaseBindingActivity<FiltrateResultActivityBinding> {
    public static final int INIT_MARKER = 0;

    public static final int DEFAULT_CODE = 0;

    public FragmentContainer viewModelProvider;
    public MaterialFilterViewModel criteriaViewModel;
    public MaterialFilterResultViewModel filterViewModel;

    public MaterialTypeGroupAdapter typeAdapter;
    public MaterialGroupSelectAdapter themeAdapter;
    public PlaceholderWrapper recyclerHelper;

    public FiltrateCriteriaFragment pageViewModel;

    @Override
    public final void initData() {
        Intent intent = getIntent();
        // Null criteria skips preselection.
        FiltrateCriteria criteria = intent.getParcelableExtra("filtrateCriteria");
        ArrayList<String> typeIdList = intent.getStringArrayListExtra("typeIdList");
        ArrayList<String> themeList = intent.getStringArrayListExtra("themeList");

        // The selection sets are filled with the objects from criteria's lists, so the contains
        // checks in updateSelectedSummary match those same objects.
        MaterialFilterResultViewModel model = getViewModel(MaterialFilterResultViewModel.class);
        filterViewModel = model;
        if (criteria != null) {
            if (typeIdList != null) {
                // Example: typeIdList ["a","c"] against criteria types a, b, c puts types a and c
                // into selectedTypes; ids not found in criteria are dropped.
                List<MaterialType> types = criteria.typeList.stream()
                        .filter(type -> typeIdList.contains(type.id))
                        .collect(Collectors.toList());
                model.selectedTypes.addAll(types);
            }
            if (themeList != null) {
                // themes are selected among the children of every top-level theme
                List<MaterialTheme> themes = criteria.themeList.stream()
                        .map(theme -> theme.childList)
                        .collect(ArrayList<MaterialTheme>::new, ArrayList::addAll, ArrayList::addAll).stream()
                        .filter(theme -> themeList.contains(theme.id))
                        .collect(Collectors.toList());
                model.selectedGroups.addAll(themes);
            }
        }

        criteriaViewModel = getViewModel(MaterialFilterViewModel.class);
        // May be null when the intent carried no criteria; updateSelectedSummary checks for that.
        criteriaViewModel.criteria = criteria;
    }

    public final void loadResults() {
        // Pending requests are cancelled first so an older response cannot replace newer results.
        cancelRequests();
        MaterialFilterResultViewModel model = this.filterViewModel;
        Runnable onLoaded = () -> {
            typeAdapter.notifyDataSetChanged();
            themeAdapter.notifyDataSetChanged();
            updateSelectedSummary();
        };
        // The id lists follow the sets' iteration order, which is unspecified.
        List<String> typeIds = model.selectedTypes.stream().map(type -> type.id).collect(Collectors.toList());
        List<String> themeIds = model.selectedGroups.stream().map(theme -> theme.id).collect(Collectors.toList());
        model.repository.filtrate(typeIds, themeIds)
                .c(ActivityLifecycle.bind(this))
                .a(new f_2<>(result -> {
                    model.result = (FiltrateResult) result;
                    onLoaded.run();
                    new ActivityResultConsumer(this, 7).accept(true);
                }, error -> {
                    // Failure still refreshes both lists and the summary, so they show the current
                    // state.
                    onLoaded.run();
                    new ActivityResultConsumer(this, 7).accept(false);
                }));
    }

    public final void updateSelectedSummary() {
        // Available width runs from the summary text's left edge to the count text's right edge;
        // it is zero or less before layout.
        int summaryWidth = binding.criteriaCountText.getRight() - binding.criteriaText.getLeft();
        if (summaryWidth <= 0) {
            // Before layout the call is re-posted to the main thread until the views have a width.
            new Handler().post(this::updateSelectedSummary);
            return;
        }

        HashSet<MaterialType> selectedTypes = filterViewModel.selectedTypes;
        HashSet<MaterialTheme> selectedGroups = filterViewModel.selectedGroups;

        FiltrateCriteria criteria = criteriaViewModel.criteria;
        // Without criteria nothing was preselected, so there is nothing to sum up.
        if (criteria == null) {
            return;
        }
        // Names are listed in the criteria's order, types first, then child themes, not in the
        // order they were selected.
        List<String> selectedText = criteria.typeList.stream()
                .filter(selectedTypes::contains)
                .map(type -> type.name).collect(Collectors.toList());
        selectedText.addAll(criteria.themeList.stream()
                .map(theme -> theme.childList)
                .collect(ArrayList<MaterialTheme>::new, ArrayList::addAll, ArrayList::addAll).stream()
                .filter(selectedGroups::contains)
                .map(group -> group.name).collect(Collectors.toList()));
        String summaryText = TextUtils.join("、", selectedText);
        binding.criteriaText.setText(summaryText);

        // Measuring with 0, 0 uses an unspecified spec, giving the text's natural width rather
        // than its width within the view.
        binding.criteriaText.measure(0, 0);
        int summaryTextWidth = binding.criteriaText.getMeasuredWidth();
        // Example: 2 types and 3 themes too wide for the space show the options count formatted
        // with 5; text that fits clears the count.
        if (summaryTextWidth > summaryWidth) {
            binding.criteriaCountText.setText(getString(R.string.Key_Options,
                    selectedTypes.size() + selectedGroups.size()));
        } else {
            binding.criteriaCountText.setText(null);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // disable screenshots
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);

        typeAdapter = new MaterialTypeGroupAdapter();
        // typeAdapter feeds resultList and themeAdapter feeds recommendationList, whatever their
        // names suggest.
        binding.resultList.setAdapter(typeAdapter);

        themeAdapter = new MaterialGroupSelectAdapter();
        binding.recommendationList.setAdapter(themeAdapter);

        // Placeholders cover only the result list, not the recommendation list.
        recyclerHelper = new PlaceholderWrapper(binding.resultList);

        FragmentManager fragmentManager = getSupportFragmentManager();
        viewModelProvider = new FragmentContainer(binding.root, fragmentManager);

        // Reuses a panel the fragment manager restored after recreation instead of adding a second
        // one.
        pageViewModel = (FiltrateCriteriaFragment) viewModelProvider.find(FiltrateCriteriaFragment.class);
        if (pageViewModel == null) {
            pageViewModel = new FiltrateCriteriaFragment();
        }

        binding.criteriaView.setOnClickListener(v -> viewModelProvider.show(pageViewModel));
        typeAdapter.callback = (position, group) -> startActivity(
                new Intent(this, GroupDetailActivity.class).putExtra("groupId", group.id));
        // The row position indexes result.recommendationList, so the adapter's rows must stay in
        // that list's order.
        themeAdapter.listener = (position, item) -> startActivity(
                new Intent(this, GroupDetailActivity.class).putExtra("groupId", filterViewModel.result.recommendationList.get(position).id));

        // Reapplying criteria takes the panel's selection and reloads results in place rather than
        // opening a new screen.
        pageViewModel.callback = new ActionDispatcher(this, 0);
        getOnBackPressedDispatcher().addCallback(new FiltrateBackCallback(this));

        // Runs last because its callbacks touch both adapters, which must already exist.
        loadResults();
    }
}
