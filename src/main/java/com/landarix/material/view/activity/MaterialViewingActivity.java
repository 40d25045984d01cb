/*
 * Shows a pageable list of materials handed over by Intent, keeps the current page in a
 * PrintSession that also stores it in saved state, records a download when the user saves, and
 * opens a print preview whose kind depends on the paper type. initData fills the view model that
 * every other hook reads. setupViews assigns pageDialog, so setupListeners and onImagesReady need
 * it to have run first. putResultPosition hands the current page and sub-group id back to the
 * caller.
 */
package com.landarix.material.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.landarix.material.model.entity.Material;
import com.landarix.yxslib.util.ScreenUtil;

import app.preview.ImagePreviewFragment;
import app.preview.ListPreviewFragment;
import app.preview.PrintPreviewFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import app.viewer.material.MaterialViewerActivity;

import app.material3.PrintCompleteViewModel;
import app.material3.PrintSession;
import app.material3.PrintViewModel;

import app.image.ImageLoadCallback;
import app.callback3.PrintViewCallback;
import app.callback3.ResultConsumer;
import app.callback3.ArrayListCollector;
import app.dispatch.MappingFunction;
import app.network.ApiTransforms;
import app.paper.PaperTypeManager;
import app.print3.PrintSetting;
import async.CallHandle;
import observer.ConsumerObserver;
import util.ToastUtil;

public class MaterialViewingActivity extends MaterialViewerActivity {
    public static final int INIT_MARKER = 0;
    public static final int DEFAULT_INDEX = 0;
    public static final int INITIAL_INDEX = 0;

    public PrintSession viewModel;
    /**
     * Null until setupViews assigns either a list preview or an image preview.
     */
    public PrintPreviewFragment<?> pageDialog;

    @Override
    public final void initData() {
        Intent intent = getIntent();
        String sessionId = intent.getStringExtra("subGroupId");
        ArrayList<Material> materials = intent.getParcelableArrayListExtra("materialList");
        int index = intent.getIntExtra("position", INITIAL_INDEX);

        viewModel = obtainViewModel(PrintSession.class);
        viewModel.sessionId = sessionId;
        viewModel.materials = materials;

        // A position stored under "position" in savedState, as written by onPageChanged, takes
        // precedence over the launch value from the Intent, so the viewer reopens on the last page
        // seen.
        Integer positionObj = viewModel.savedState.get("position");
        if (positionObj != null) {
            viewModel.index = positionObj.intValue();
        } else {
            viewModel.index = index;
        }
    }

    @Override
    public final List<String> getImageUrls() {
        // Maps each material to a string through MappingFunction(6) and keeps the list order, so
        // pager page n shows materials element n.
        return (List<String>) viewModel.materials.stream().map(new MappingFunction(6)).collect(Collectors.toList());
    }

    @Override
    public final void setupListeners() {
        super.setupListeners();

        pageDialog.previewActionListener = new PrintPreviewFragment.PreviewActionListener() {
            @Override
            public final void onRelease() {
                // When the preview is released the screen returns to immersive mode.
                ScreenUtil.enterImmersiveMode(MaterialViewingActivity.this);
            }
        };
    }

    @Override
    public final void setupViews() {
        super.setupViews();

        // Passing false jumps straight to the restored index without a scroll animation.
        binding.viewPager.setCurrentItem(viewModel.index, false);

        // In multi-paper mode the add-to-sticker entry is hidden.
        if (PaperTypeManager.isMultiPaperType()) {
            binding.addToStickerText.setVisibility(View.GONE);
        }

        PrintSetting.LabelType paperCategory = PaperTypeManager.getPaperCategory();
        boolean isMultiConnect = PaperTypeManager.isMultiPaperType();
        boolean showComplete;
        // The preview kind is chosen by the enum ordinal. Ordinal 2 gives the list preview only in
        // multi-paper mode, ordinals 3 to 6 always give it, and every other ordinal gives the
        // image preview. For example, ordinal 2 with a single paper type sets showComplete to
        // false and builds an ImagePreviewFragment.
        switch (paperCategory.ordinal()) {
            case 2:
                showComplete = isMultiConnect;
                break;

            case 3:
            case 4:
            case 5:
            case 6:
                showComplete = true;
                break;

            default:
                showComplete = false;
        }
        if (showComplete) {
            PrintCompleteViewModel pcVM = obtainViewModel(PrintCompleteViewModel.class);
            // Both preview view models receive the same PrintSession, so the preview sees the same
            // materials and index as the pager.
            pcVM.viewModel = viewModel;
            pageDialog = ListPreviewFragment.create(this, pcVM, new ImageLoadCallback(this, pcVM, 10));
        } else {
            PrintViewModel pVM = obtainViewModel(PrintViewModel.class);
            pVM.viewModel = viewModel;
            pageDialog = ImagePreviewFragment.newInstance(this, pVM, new PrintViewCallback(this, pVM, 5));
        }
    }

    @Override
    public final void onSaveClicked() {
        super.onSaveClicked();

        // Takes the material on the current page, so viewModel.index must lie inside materials.
        Material material = viewModel.materials.get(viewModel.index);
        String sessionId = viewModel.sessionId;
        String clientId = ToastUtil.getClientId();
        // Reports the download with the sub-group id, the material id, a fixed source tag and the
        // client id, and the response goes to the ConsumerObserver.
        CallHandle call = ApiTransforms.transform(viewModel.repository.api.recordDownload(sessionId, material.id,
                "new_material_market_download", clientId));
        call.subscribe(new ConsumerObserver(new ResultConsumer(27), new ArrayListCollector(28)));
    }

    @Override
    public final void onPageChanged(int position) {
        // Stores the position only when the page actually changed, so repeated callbacks for the
        // same page cause no writes.
        if (viewModel.index != position) {
            viewModel.index = position;
            viewModel.savedState.put(position, "position");
        }
    }

    @Override
    public final void onImagesReady() {
        pageDialog.enterPreview(this);
    }

    @Override
    public final void putResultPosition() {
        // The result is read from the pager itself rather than from viewModel.index.
        int currentItem = binding.viewPager.getCurrentItem();

        Intent intent = new Intent();

        intent.putExtra("result_itemPosition", currentItem);
        intent.putExtra("result_subGroupId", viewModel.sessionId);

        setResult(Activity.RESULT_OK, intent);
    }
}
