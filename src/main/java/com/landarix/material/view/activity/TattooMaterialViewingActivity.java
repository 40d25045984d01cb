/*
 * Viewer for tattoo materials handed over by Intent, keeping the selected page in
 * TattooDetailViewModel and its saved state. A print-settings sheet driven by
 * MaterialPrintViewModel shares that state. When printing starts it requests a URL for the
 * selected material; on save it records a download. Before opening the preview it may store a
 * default paper choice. setupViews creates pageDialog, which setupListeners and onImagesReady then
 * use, and putResultPosition returns the current page and category id.
 */
package com.landarix.material.view.activity;

import app.action.ClickDispatcher2;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;

import com.landarix.eprinter.R;
import com.landarix.printer.connect.vm.PaperViewModel;
import com.landarix.printer.paper.model.entity.PaperInfoEntity;

import app.preview.PrintPreviewFragment;
import app.preview.PrintSettingsSheet;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import app.image.ValueExtractor;

import app.viewer.material.MaterialViewerActivity;

import app.material3.MaterialPrintViewModel;
import app.material3.TattooDetailViewModel;

import observer.ConsumerObserver;

import app.material.callback.MaterialResultHandler;
import app.material.callback.DispatchCallback;

import async.CallHandle;

import app.network.ApiTransforms;

import util.ToastUtil;

import app.paper.PaperTypeManager;

import app.scan.BleScanner;

import app.callback3.ResultConsumer;
import app.callback3.ListCollector;
import app.callback3.ActionConsumer;

import app.store.AppStore;

import com.landarix.yxslib.util.ImageUtil;
import com.landarix.yxslib.util.ScreenUtil;

import androidx.activity.result.contract.ActivityResultContracts;

public class TattooMaterialViewingActivity extends MaterialViewerActivity {
    public static final int DEFAULT_INDEX = 0;
    public static final int INITIAL_INDEX = 0;

    public TattooDetailViewModel viewModel;
    public MaterialPrintViewModel editViewModel;
    public PrintSettingsSheet pageDialog;
    public String categoryId;

    @Override
    public final void initData() {
        Intent intent = this.getIntent();
        // The category id is kept on the activity and also as viewModel.orderNo, which later
        // serves as the group id for download records and as the result extra.
        this.categoryId = intent.getStringExtra("categoryId");
        String initialMaterialId = intent.getStringExtra("categoryId");
        int initialIndex = intent.getIntExtra("position", INITIAL_INDEX);
        ArrayList materials = intent.getParcelableArrayListExtra("materialList");

        viewModel = obtainViewModel(TattooDetailViewModel.class);
        // The paper view model is attached as printer so onImagesReady can query brands and
        // papers.
        PaperViewModel printer = obtainViewModel(PaperViewModel.class);

        viewModel.orderNo = categoryId;
        viewModel.materials = materials;
        viewModel.printer = printer;

        // A position stored in savedState by onPageChanged takes precedence over the Intent's
        // "position".
        Integer positionObj = viewModel.savedState.get("position");
        if (positionObj != null) {
            viewModel.selectedIndex = positionObj;
        } else {
            viewModel.selectedIndex = initialIndex;
        }
    }

    @Override
    public final List<String> getImageUrls() {
        // Maps each material through ValueExtractor(7) and keeps the list order, so the pager's
        // page index matches selectedIndex.
        return (List<String>) viewModel.materials.stream()
                .map(new ValueExtractor(7))
                .collect(Collectors.toList());
    }

    @Override
    public final void setupListeners() {
        super.setupListeners();

        pageDialog.previewActionListener = new PrintPreviewFragment.PreviewActionListener() {
            @Override
            public final void onPrintStart() {
                // Does nothing when no material is selected.
                if (viewModel.getSelectedMaterial() != null) {
                    String seriesId = viewModel.getSelectedMaterial().seriesId;
                    String materialId = viewModel.getSelectedMaterial().id;

                    String lang = AppStore.pendingName;
                    int accessOrder = 2;
                    // Requests the selected material's URL by series id, material id and the fixed
                    // value 2, with the result handled by the ConsumerObserver.
                    CallHandle call = ApiTransforms.transform(
                            viewModel.repository.api.getTattooMaterialUrl(seriesId, materialId, accessOrder));
                    call.subscribe(new ConsumerObserver(new ListCollector(25), new ActionConsumer(21)));
                }
            }

            @Override
            public final void onRelease() {
                ScreenUtil.enterImmersiveMode(TattooMaterialViewingActivity.this);
            }
        };
        // Dispatches from the sheet go to a DispatchCallback bound to this activity.
        pageDialog.dispatchCallback = new DispatchCallback(this, 0);

        // The bottom text acts as the picture-editing entry; setupViews sets its icon and label.
        binding.addToStickerText.setOnClickListener(new ClickDispatcher2(this, 7));
    }

    @Override
    public final void setupViews() {
        super.setupViews();

        binding.viewPager.setCurrentItem(viewModel.selectedIndex, false);

        // The icon is recolored white and placed in the top slot, above the text.
        Bitmap stickerDrawable = ImageUtil.recolorBitmapFromResource(this,
                R.drawable.icon_tattoo_go_to_free_edit_svg, getColor(R.color.colorWhite));
        BitmapDrawable drawable = new BitmapDrawable(getResources(), stickerDrawable);
        binding.addToStickerText.setCompoundDrawablesRelativeWithIntrinsicBounds(null, drawable, null, null);
        binding.addToStickerText.setText(R.string.Key_PictureEditing);

        editViewModel = obtainViewModel(MaterialPrintViewModel.class);
        // The edit model shares the detail model, so the sheet works on the same materials and
        // selection as the pager.
        editViewModel.detail = viewModel;

        // The sheet gets a MaterialResultHandler, and a second one is registered with a
        // StartActivityForResult contract for results from launched screens.
        pageDialog = PrintSettingsSheet.getOrCreate(this, editViewModel, new MaterialResultHandler(this));

        ActivityResultContracts.StartActivityForResult contract = new ActivityResultContracts.StartActivityForResult();
        registerResultLauncher(new MaterialResultHandler(this), contract);
    }

    @Override
    public final void onSaveClicked() {
        super.onSaveClicked();

        // Uses the material on the selected page, so selectedIndex must lie inside materials.
        String materialId = viewModel.materials.get(viewModel.selectedIndex).id;
        String groupId = viewModel.orderNo;
        String clientId = ToastUtil.getClientId();
        CallHandle call = ApiTransforms.transform(viewModel.repository.api.recordDownload(groupId, materialId,
                "new_material_market_download", clientId));
        call.subscribe(new ConsumerObserver(new ResultConsumer(29), new ActionConsumer(0)));
    }

    @Override
    public final void onPageChanged(int position) {
        // Stores the position only on an actual page change.
        if (viewModel.selectedIndex != position) {
            viewModel.selectedIndex = position;
            viewModel.savedState.put(position, "position");
        }
    }

    @Override
    public final void onImagesReady() {
        // This runs only when the printer reports at most one brand and no brand value is saved
        // yet. The first paper's name is then saved under the key for the connected device's
        // model; with papers [A, B], A is saved. BleScanner.connectedDevice must be set at this
        // point.
        if (viewModel.printer.hasAtMostOneBrand() && TextUtils.isEmpty(PaperTypeManager.getSavedBrandConcentration())) {
            ArrayList<PaperInfoEntity> papers = viewModel.printer.getPapersWithoutOther();
            if (!papers.isEmpty()) {
                String brand = papers.get(0).paperName;
                ToastUtil.savePaperSelection(brand, ToastUtil.getPaperKeyFor(BleScanner.connectedDevice.model));
            }
        }

        // The preview opens after that step, so any paper saved above is already in place.
        pageDialog.enterPreview(this);
    }

    @Override
    public final void putResultPosition() {
        // The result reports the pager's current item and returns orderNo under the "categoryId"
        // key.
        int currentItem = binding.viewPager.getCurrentItem();

        Intent intent = new Intent();

        intent.putExtra("result_itemPosition", currentItem);
        intent.putExtra("categoryId", viewModel.orderNo);

        setResult(Activity.RESULT_OK, intent);
    }
}
