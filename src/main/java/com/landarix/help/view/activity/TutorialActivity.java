/*
 * Lists tutorials in a RecyclerView and loads them through the view model. onCreate attaches the
 * adapter and, only for a grid layout, installs a TutorialSpanSizeLookup. It then wraps the list
 * in a placeholder wrapper and sets an item click dispatcher before loadTutorials runs.
 * loadTutorials shows loading and passes this activity and a j_2 object to fetchTutorials.
 */
package com.landarix.help.view.activity;

import android.os.Bundle;

import androidx.activity.j_2;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.landarix.help.databinding.TutorialActivityBinding;

import help.adapter.TutorialAdapter;
import app.viewer.material.BaseBindingActivity;
import app.feedback.TutorialSpanSizeLookup;
import app.placeholder.PlaceholderWrapper;
import app.ui.listener.ActionDispatcher;
import app.help.TutorialViewModel;

@Route(path = "/Help/Tutorial")
public class TutorialActivity extends BaseBindingActivity<TutorialActivityBinding> {
    public static final int DEFAULT_VALUE = 0;

    public TutorialViewModel viewModel;
    public TutorialAdapter tutorialAdapter;

    public PlaceholderWrapper statusHelper;

    @Override
    public final void initViewModel() {
        viewModel = getViewModel(TutorialViewModel.class);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tutorialAdapter = new TutorialAdapter();
        binding.rvTutorial.setAdapter(tutorialAdapter);

        // getLayoutManager returns whatever manager was set on the view, or null, and instanceof
        // is false for null, so a missing or non-grid manager keeps the default span sizes.
        RecyclerView.LayoutManager layoutManager = binding.rvTutorial.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            ((GridLayoutManager) layoutManager).setSpanSizeLookup(new TutorialSpanSizeLookup(this));
        }

        statusHelper = new PlaceholderWrapper(binding.rvTutorial);
        tutorialAdapter.clickListener = new ActionDispatcher(this, 27);

        loadTutorials();
    }

    private void loadTutorials() {
        showLoading();
        viewModel.fetchTutorials(this, new j_2(this, 10));
    }

}
