/*
 * Full-screen pager over a post's materials that remembers the page being viewed and reports each
 * newly viewed material. readIntentExtras loads the materials and only takes the intent's
 * "position" when the view model still holds -1, so a position kept by the view model wins over
 * the intent. onPageChanged saves the new position and reports that material, onImagesReady opens
 * a print preview for the current material alone, and onRestart hides the system bars again.
 */
package com.landarix.community.view.activity;

import android.content.Intent;

import account.AccountInfo;
import app.viewer.material.MaterialViewerActivity;
import app.callback3.ActionConsumer;
import lambdas.ResultConsumer;
import app.dispatch.MappingFunction;
import observers.ActionObserver;
import streams.CallHandle;

import com.landarix.community.model.entity.ContentMaterial;
import com.landarix.yxslib.util.ScreenUtil;

import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import community.MaterialPageViewModel;

public class MaterialViewingActivity extends MaterialViewerActivity {
    public static final int INIT_MARKER = 0;
    public static final int DEFAULT_INDEX = 0;
    public static final int DEFAULT_REQUEST_CODE = 0;

    public MaterialPageViewModel viewModel;

    @Override
    public final void readIntentExtras() {
        Intent intent = getIntent();
        String contentId = intent.getStringExtra("contentId");
        List<ContentMaterial> materials = intent.getParcelableArrayListExtra("materialList");
        int position = intent.getIntExtra("position", 0);

        viewModel = createViewModel(MaterialPageViewModel.class);
        viewModel.title = contentId;
        viewModel.materials = materials;
        // -1 marks "no position yet"; once a position is set, the intent's starting index is
        // ignored.
        if (viewModel.position == -1) {
            viewModel.position = position;
        }
    }

    @Override
    public final List<String> getImageUrls() {
        // One URL entry per material in list order, so a pager index is also an index into
        // viewModel.materials.
        return (List<String>) viewModel.materials.stream()
                .map(new MappingFunction(0))
                .collect(Collectors.toList());
    }

    @Override
    public final void setupViews() {
        super.setupViews();

        // Jumps straight to the remembered page with no scroll animation.
        binding.viewPager.setCurrentItem(viewModel.position, false);
    }

    @Override
    public final void onImagesReady() {
        int position = viewModel.position;
        ContentMaterial material = viewModel.materials.get(position);
        // The print screen receives a one-element list holding only the material currently shown.
        Intent intent = CommunityPrintActivity.createIntent(
                this, viewModel.title, Collections.singletonList(material));
        startActivity(intent);
    }

    @Override
    public final void onPageChanged(int position) {
        // Repeats of the current position do nothing, so each material is saved and reported once
        // per move onto it.
        if (position != viewModel.position) {
            viewModel.position = position;
            // Stored under "position" so the page can be kept when the view model's saved state is
            // restored.
            viewModel.savedState.save(position, "position");
            String materialId = viewModel.materials.get(viewModel.position).id;
            String userId = AccountInfo.getUserId();
            List<String> ids = Collections.singletonList(materialId);
            CallHandle call = viewModel.loader.reportMaterials(viewModel.title, userId, ids);
            call.subscribe(new ActionObserver(new ResultConsumer(8), new ActionConsumer(5)));
        }
    }

    @Override
    public final void onRestart() {
        super.onRestart();

        ScreenUtil.hideSystemBars(this);
    }
}
