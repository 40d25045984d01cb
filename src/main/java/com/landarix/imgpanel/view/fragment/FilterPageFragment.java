/*
 * Shows the filter page of an editing panel. The page holds a list fed by a FilterAdapter built
 * from the view model's filter list, plus an "apply to all" check box. find reuses a page that the
 * given fragment manager already holds, or else takes one from FilterPageSupplier. R builds the
 * adapter, attaches it to the list and registers observers on four view-model values: the selected
 * id, the filter list, the processing flag and the preview bitmap. Reports leave through the
 * nullable listener field, which the owning panels assign after find.
 */
package com.landarix.imgpanel.view.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.b0_2;

import imgpanel.adapter.FilterAdapter;
import app.callback2.DispatchingListener;
import app.callback3.CallbackDispatcher;
import app.enlightenment.ui.MappingFunction;
import app.selnotec.FilterPredicate;
import app.dispatch2.BaseSheetFragment;
import app.dispatch2.BoldToggleListener;
import panel.FilterPageSupplier;
import app.dispatch2.FilterPanelObserver;
import app.image.splice.MultiCallback;

import com.landarix.imgpanel.databinding.FilterPageFragmentBinding;
import com.landarix.imgpanel.model.entity.FilterInfo;

/**
 * 滤镜页面 Fragment
 */
public class FilterPageFragment extends BaseSheetFragment<FilterPageFragmentBinding> {
    public static final int DEFAULT_VALUE = 0;

    /**
     * Stays null until a panel assigns it, so any caller must check it before reporting.
     */
    @Nullable
    public FilterListener listener;
    /**
     * Null until R runs; R replaces it with a new adapter each time the view is built.
     */
    public FilterAdapter adapter;

    /**
     * Returns the first fragment of fm.F() that passes the filter and mapping. When the stream is
     * empty, it returns whatever FilterPageSupplier gives. The cast requires the result to be a
     * FilterPageFragment.
     */
    public static FilterPageFragment find(@NonNull b0_2 fm) {
        return (FilterPageFragment) fm.F().stream()
                .filter(new FilterPredicate(1))
                .map(new MappingFunction(5))
                .findFirst()
                .orElseGet(new FilterPageSupplier());
    }

    @Override
    public final void R(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.R(view, savedInstanceState);
        // The adapter starts from the list's current value; later list changes arrive through the
        // filterList observer below.
        FilterAdapter filterAdapter = new FilterAdapter(viewModel.filterList.d());
        this.adapter = filterAdapter;
        binding.filterList.setAdapter(filterAdapter);
        // With no item animator, list updates redraw in place without change animations.
        binding.filterList.setItemAnimator(null);
        this.adapter.selectionListener = new FilterPanelObserver(this);
        binding.useAllCheckBox.setOnCheckedChangeListener(new BoldToggleListener(this, 0));

        viewModel.selectedFilterId.e(B(), new DispatchingListener(this, 28));
        viewModel.filterList.e(B(), new CallbackDispatcher(this, 24));
        viewModel.isProcessing.e(B(), new FilterPanelObserver(this));
        viewModel.previewBitmap.e(B(), new MultiCallback(this, 7));
    }

    public interface FilterListener {
        /**
         * The default does nothing, so implementers override it only if they need it.
         */
        default void onFilterChanged(boolean useAll, FilterInfo filter) { }
        /** The "apply to all" box changed: the same report as onFilterChanged. */
        default void onApplyToAllChanged(boolean useAll, FilterInfo filter) {
            onFilterChanged(useAll, filter);
        }
        /**
         * This is the only method without a default, so every implementer must supply it.
         */
        void onFilterSelected(FilterInfo filter);
    }
}
