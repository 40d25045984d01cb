/*
 * Sliding panel for document layout. For TXT documents it shows a text-size picker seeded from
 * textSizeIndex, and for every type it offers two orientations, Default (VERTICAL) and Rotate 90
 * (HORIZONTAL). Picker and option changes go straight to PdfDocumentViewModel through setTextSize
 * and setOrientation. onPreInflate fetches the parent view model and a fragment-scoped option
 * model, and onViewCreated relies on both being set. Collapsing the panel calls the listener's
 * onDismiss when a listener is set.
 */
package document.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import app.action2.DocumentListModel;
import app.action2.PdfDocumentViewModel;

import com.landarix.document.databinding.DocLayoutSettingPanelFragmentBinding;
import com.landarix.document.model.entity.Document;
import com.landarix.eprinter.R;
import com.landarix.printer.print.model.entity.PrintSettingOptionEntity;

import java.util.ArrayList;

import ui.panel.SlidingPanelFragment;

public class DocLayoutSettingFragment extends SlidingPanelFragment<DocLayoutSettingPanelFragmentBinding> {
    /** Opens and closes this panel in the viewer\'s panel container. */
    public host.PanelHost panelHost;
    public static final int DEFAULT_VALUE = 0;

    public PdfDocumentViewModel viewModel;
    public DocLayoutSettingListener listener;

    public DocumentListModel optionAdapter;

    @Override
    public final void onPreInflate() {
        viewModel = getParentViewModel(PdfDocumentViewModel.class);
        optionAdapter = getFragmentViewModel(DocumentListModel.class);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Only TXT documents have a text size to pick; for other types the row is GONE, so it
        // takes no space.
        if (viewModel.currentDocument.type == Document.Type.TXT) {
            binding.txtRow.setVisibility(View.VISIBLE);
            binding.valuePicker.setValue(viewModel.textSizeIndex);
        } else {
            binding.txtRow.setVisibility(View.GONE);
        }

        Context context = Z();
        ArrayList orientationOptions = optionAdapter.orientationOptions;
        // Cleared first so that running onViewCreated again does not leave duplicate orientation
        // entries in the model's list.
        orientationOptions.clear();
        orientationOptions.add(new PrintSettingOptionEntity(context.getString(R.string.Key_Default), PdfDocumentViewModel.Orientation.VERTICAL));
        orientationOptions.add(new PrintSettingOptionEntity(context.getString(R.string.Key_Rotate90), PdfDocumentViewModel.Orientation.HORIZONTAL));
        binding.optionView.setOptionList(orientationOptions);
        binding.optionView.setSpanCount(2);

        // Preselect the vertical orientation
        int checkedIndex = 0;
        // The loop searches by value instead of assuming a position; with the list built above,
        // VERTICAL is found at index 0.
        for (int index = 0; index < optionAdapter.orientationOptions.size(); index++) {
            Object optionValue = ((PrintSettingOptionEntity) optionAdapter.orientationOptions.get(index)).optionValue;
            if (optionValue instanceof PdfDocumentViewModel.Orientation && PdfDocumentViewModel.Orientation.VERTICAL == optionValue) {
                checkedIndex = index;
                break;
            }
        }
        binding.optionView.setCheckedOption(checkedIndex);

        binding.valuePicker.setOnValueChangeListener(value -> viewModel.setTextSize(value));
        binding.optionView.setOnOptionCheckedListener(value -> {
            viewModel.setOrientation((PdfDocumentViewModel.Orientation) value);
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The re-expand happens only after a restore while the panel was open, and it runs as a
        // task posted to the root view rather than during this call.
        if (savedInstanceState != null && isOpen) {
            binding.root.post(() -> expandWith(null, false));
        }
    }

    @Override
    public final void onCollapsing() {
        if (listener != null) {
            listener.onDismiss();
        }
    }

    public interface DocLayoutSettingListener {
        void onDismiss();

    }
}
