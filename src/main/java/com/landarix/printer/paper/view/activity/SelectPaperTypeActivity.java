/*
 * Shows the paper types held by ItemListViewModel in a list and highlights the one stored in
 * PaperTypeManager.paperType. Selection changes go to a callback, and the confirm button has its
 * own click handler. Back presses are swallowed.
 */
package com.landarix.printer.paper.view.activity;

import android.os.Bundle;

import app.material.callback.DispatchCallback;
import app.paper.PaperTypeManager;
import app.paper2.PaperTypeAdapter;
import app.viewer.material.BaseBindingActivity;
import app.viewmodel.ItemListViewModel;
import com.landarix.eprinter.R;
import com.landarix.printer.databinding.SelectPaperTypeActivityBinding;
import guide.GuideClickListener;

public class SelectPaperTypeActivity extends BaseBindingActivity<SelectPaperTypeActivityBinding> {

    public static final int DEFAULT_INDEX = 0;

    public final static int NO_TYPE_INDEX = 0;

    public ItemListViewModel viewModel;

    public PaperTypeAdapter typeAdapter;

    @Override
    public final void initData() {
        viewModel = getViewModel(ItemListViewModel.class);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setStatusBarColor(getColor(R.color.colorBackground));
        getWindow().setNavigationBarColor(getColor(R.color.colorBackground));
        typeAdapter = new PaperTypeAdapter(viewModel.items);
        binding.paperTypeList.setAdapter(typeAdapter);
        // With no item animator, selection changes redraw rows without change animations.
        binding.paperTypeList.setItemAnimator(null);
        // indexOf returns -1 when the current type is not in the adapter's types, and that -1 is
        // passed to updateSelection as is.
        typeAdapter.updateSelection(typeAdapter.types.indexOf(PaperTypeManager.paperType));
        typeAdapter.selectionListener = new DispatchCallback(this, 22);
        binding.confirmButton.setOnClickListener(new GuideClickListener(this, 2));

    }

    /**
     * super is not called, so the back key has no effect on this screen.
     */
    @Override
    public final void onBackPressed() {
    }

}
