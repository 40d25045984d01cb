/*
 * Passes filter reports from the filter page on to an ImagePanelFragment's panelListener, and does
 * nothing when that listener is null. Before forwarding a selection, it stores the filter in the
 * panel's selectedFilter, so the panel keeps the last choice even when it has no listener.
 */
package com.landarix.imgpanel.view.fragment;

import com.landarix.imgpanel.model.entity.FilterInfo;

/**
 * ImagePanelFragment 的滤镜监听器实现
 */
public final class ImagePanelFilterListener implements FilterPageFragment.FilterListener {

    public final ImagePanelFragment fragment;

    public ImagePanelFilterListener(ImagePanelFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFilterChanged(boolean useAll, FilterInfo filter) {
        if (fragment.panelListener != null) {
            fragment.panelListener.onFilterChanged(useAll, filter);
        }
    }

    @Override
    public final void onFilterSelected(FilterInfo filter) {
        fragment.selectedFilter = filter;
        if (fragment.panelListener != null) {
            fragment.panelListener.onFilterSelected(filter);
        }
    }
}
