/*
 * Shows greeting card templates in a two-column grid. onCreate builds the adapter and wraps the
 * list in a placeholder wrapper, then starts the first load. loadCards shows progress and asks the
 * view model for the cards, handing the outcome to a result dispatcher. finishLoading hides the
 * progress again.
 */
package com.landarix.selvolia.view.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;

import app.callback2.DispatchingListener;
import app.placeholder.PlaceholderWrapper;
import app.selvolia.text.CardListViewModel;
import app.ui.listeners.ResultDispatcher;
import app.viewer.material.BaseBindingActivity;

import com.landarix.selvolia.databinding.GreetingCardListActivityBinding;

import selvolia.list.GreetingCardAdapter;

/**
 * 贺卡列表：从服务器加载贺卡模板，点选后进入编辑
 */
public class GreetingCardListActivity extends BaseBindingActivity<GreetingCardListActivityBinding> {
    /** Read and dropped by the shared result dispatcher. */
    public static final int DEFAULT_CODE = 0;

    public CardListViewModel listViewModel;
    public GreetingCardAdapter cardAdapter;
    public PlaceholderWrapper pullRefresher;

    @Override
    public final void initViewModel() {
        listViewModel = getViewModel(CardListViewModel.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        cardAdapter = new GreetingCardAdapter();
        cardAdapter.clickListener = new DispatchingListener(this, 3);
        // Two columns; each card takes one cell.
        binding.rvGreetingCardList.setLayoutManager(new GridLayoutManager(this, 2));
        binding.rvGreetingCardList.setAdapter(cardAdapter);
        // The wrapper is made after the adapter and layout manager are set on the list, and before
        // the first load starts.
        pullRefresher = new PlaceholderWrapper(binding.rvGreetingCardList);
        loadCards();
    }

    /** Loads the cards; the result dispatcher fills the list or shows the empty or error page. */
    public final void loadCards() {
        showProgress();
        // Each call shows progress first, so each load needs a matching finishLoading to hide it.
        listViewModel.loadCards(this, new ResultDispatcher(this, 0));
    }

    public final void finishLoading() {
        hideProgress();
    }
}
