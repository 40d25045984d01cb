/*
 * Opens a print preview for a post's materials and lives only as long as that preview.
 * createIntent packs the content id and materials into extras, readIntentExtras moves them into
 * PrintViewModel with the content id stored as name, and onCreate builds the preview fragment over
 * that view model and enters it.
 */
package com.landarix.community.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.ui.listener.ActionDispatcher;
import app.viewer.material.BaseBindingActivity;
import app.preview.ImagePreviewFragment;
import app.preview.PrintPreviewFragment;

import com.landarix.basicres.databinding.EmptyActivityBinding;
import com.landarix.community.model.entity.ContentMaterial;

import java.util.ArrayList;
import java.util.List;

import community.PrintViewModel;

public class CommunityPrintActivity extends BaseBindingActivity<EmptyActivityBinding> {
    public static final int DEFAULT_REQUEST_CODE = 0;

    public PrintViewModel viewModel;

    /**
     * The list is copied into an ArrayList because putParcelableArrayListExtra only accepts one,
     * so ContentMaterial must be Parcelable. The keys "contentId" and "materialList" are the ones
     * this class and the two material screens read back.
     */
    public static Intent createIntent(Context context, String contentId, List<ContentMaterial> materials) {
        return new Intent(context, CommunityPrintActivity.class)
                .putExtra("contentId", contentId)
                .putParcelableArrayListExtra("materialList", new ArrayList<>(materials));
    }

    @Override
    public final void readIntentExtras() {
        Intent intent = getIntent();
        String contentId = intent.getStringExtra("contentId");
        List<ContentMaterial> materials = intent.getParcelableArrayListExtra("materialList");

        viewModel = createViewModel(PrintViewModel.class);
        viewModel.name = contentId;
        viewModel.materials = materials;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        PrintPreviewFragment previewFragment = ImagePreviewFragment.newInstance(
                this, viewModel, new ActionDispatcher(this, 6));
        previewFragment.pendingRestore = false;
        // Releasing the preview finishes the activity, since the activity holds nothing else to
        // show.
        previewFragment.previewActionListener = new PrintPreviewFragment.PreviewActionListener() {
            @Override
            public void onRelease() {
                finish();
            }
        };
        previewFragment.enterPreview(this);
    }
}
