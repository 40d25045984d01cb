/*
 * Applies a filter picked on the filter page to the tattoo selected in the host
 * TattooEditActivity. It acts only when the panel has a host callback and a selection exists (id
 * not -1): it sets the filter on the edit view model, then pushes that item's rendered bitmap to
 * the tattoo edit view. Otherwise the pick is dropped, and onFilterChanged keeps the interface's
 * no-op default.
 */
package com.landarix.imgpanel.view.fragment;

import com.landarix.image.databinding.TattooEditActivityBinding;
import com.landarix.image.tattoo.view.activity.TattooEditActivity;
import com.landarix.imgpanel.model.entity.FilterInfo;

import imagedata.ScanImageData;
import app.tattoo2.TattooImagePanelListener;

/**
 * TattooImagePanelFragment 的滤镜监听器实现
 */
public final class TattooFilterListener implements FilterPageFragment.FilterListener {

    public final TattooImagePanelFragment fragment;

    public TattooFilterListener(TattooImagePanelFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFilterSelected(FilterInfo filter) {
        if (fragment.tattooCallback != null) {
            // The cast assumes tattooCallback is a TattooImagePanelListener, which exposes the
            // host activity.
            TattooEditActivity activity = ((TattooImagePanelListener) fragment.tattooCallback).activity;
            int editIndex = activity.editViewModel.getSelectedId();
            if (editIndex != -1) {
                activity.editViewModel.setFilter(filter);
                ScanImageData data = activity.editViewModel.getSelectedItem().image;
                ((TattooEditActivityBinding) activity.binding).tattooEdit.updateImage(editIndex, data.renderedBitmap);
            }
        }
    }
}
