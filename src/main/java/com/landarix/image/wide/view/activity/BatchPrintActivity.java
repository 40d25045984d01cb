/*
 * Shows a print preview for the file paths given in the intent and has no screen content of its
 * own. Once the preview is released, the activity finishes.
 */
package com.landarix.image.wide.view.activity;

import android.os.Bundle;

import com.landarix.basicres.databinding.EmptyActivityBinding;

import app.viewer.material.BaseBindingActivity;
import app.callback3.MultiListenerDispatcher;
import app.preview.ListPreviewFragment;
import app.preview.PrintPreviewFragment;
import print.wide.EmptyPrintViewModel;

import java.util.ArrayList;

public class BatchPrintActivity extends BaseBindingActivity<EmptyActivityBinding> {

    public static final int DEFAULT_INDEX = 0;

    public EmptyPrintViewModel viewModel;

    @Override
    public final void initArgs() {
        // The list is null when the intent carries no such extra, and it goes to the view model
        // unchanged.
        ArrayList<String> files = getIntent().getStringArrayListExtra("args_pathList");
        viewModel = getViewModel(EmptyPrintViewModel.class);
        viewModel.items = files;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        PrintPreviewFragment f = ListPreviewFragment.create(this, viewModel,
                new MultiListenerDispatcher(this, 24));
        // The preview cannot be dismissed by the user, so closing goes only through its release.
        f.cancelable = false;
        // Finishing here ties the activity to the preview, so releasing the preview also closes
        // this activity.
        f.previewActionListener = new PrintPreviewFragment.PreviewActionListener() {
            @Override
            public final void onRelease() {
                BatchPrintActivity.this.finish();
            }
        };
        f.enterPreview(this);
    }
}
