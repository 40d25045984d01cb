package com.landarix.image.tattoo.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Size;
import android.util.SizeF;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;

import album.picker.AlbumLauncher;

import app.dispatch2.TattooPreviewClickListener;
import app.preview.PrintSettingsSheet;
import app.print.viewmodel.BasePrintViewModel;
import app.scan.BleScanner;
import app.tattoo.vm.FreeEditViewModel;
import app.tattoo.vm.PrintCompleteViewModel;
import app.tattoo2.BackPressCallback;
import app.tattoo2.TattooEditActionClickListener;
import app.tattoo2.TattooEditBitmapProvider;
import app.tattoo2.TattooEditClickListener;
import app.tattoo2.TattooEditEventHandler;
import app.tattoo2.TattooEditImageProvider;
import app.tattoo2.TattooEditListener;
import app.tattoo2.TattooEditResultConsumer;
import app.tattoo2.TattooEditStateListener;
import app.tattoo2.TattooImagePanelListener;
import app.tattoo2.TattooNavigationListener;
import app.tattoo2.TattooViewEventHandler;
import app.ui.click.TattooChangeSizeDialog;
import app.viewer.material.BaseBindingActivity;

import com.landarix.basicres.hepler.ThemePermissionHelper;
import com.landarix.eprinter.R;
import com.landarix.image.common.model.entity.FreeItem;
import com.landarix.image.common.view.view.RulerView;
import com.landarix.image.databinding.TattooEditActivityBinding;
import com.landarix.imgpanel.view.fragment.TattooImagePanelFragment;
import com.landarix.printer.connect.vm.PaperViewModel;
import com.landarix.yxslib.util.ScreenUtil;

import host.ContainerFragmentHelper;

import ui.dialog2.ThemeDialog;

import java.util.ArrayList;

/**
 * Tattoo editor: the picked pictures (args_pathList) or one example tattoo (args_materialPath)
 * lie on the tattoo paper between two rulers; each can be moved, sized (also typed in mm or
 * inches), rotated, flipped, copied, replaced and edited in the image panel before the sheet is
 * printed or saved in the album. The paper size comes from the toolbar.
 */
@Route(path = "/Image/Tattoo/Edit")
public class TattooEditActivity extends BaseBindingActivity<TattooEditActivityBinding> {
    public static final int INITIAL_INDEX = 0;

    public FreeEditViewModel editViewModel;
    /** The same view model under the names the result handlers use. */
    public FreeEditViewModel viewModel;
    public FreeEditViewModel itemAdapter;
    public PrintCompleteViewModel printViewModel;
    /** The print view model under the name the print-result listener reports through. */
    public PrintCompleteViewModel editPresenter;

    public TattooImagePanelFragment panelFragment;
    public TattooImagePanelFragment imagePanelFragment;
    /** The print preview of the sheet, printing one page at a time. */
    public PrintSettingsSheet cropDialog;
    public TattooChangeSizeDialog changeSizeDialog;
    public TattooChangeSizeDialog infoDialog;
    public ThemeDialog quitConfirmDialog;
    public ThemePermissionHelper storagePermissionHelper;
    /** Picks more pictures from the album. */
    public AlbumLauncher permissionHelper;

    public ArrayList<String> imagePaths;
    public String materialPath;
    public boolean isMaterialEntry;
    public boolean isShareEntry;
    public boolean isEditChanged;
    public boolean loading;
    /** Paper width and height in millimetres; item sizes are fractions of the width. */
    public float pixelWidth;
    public float pixelHeight;
    public int canvasWidth;
    public int canvasHeight;

    /** Opens the editor with one example tattoo, or (path null) with what the album hands on. */
    public static Intent createIntent(Context context, String materialPath) {
        Intent intent = new Intent(context, TattooEditActivity.class);
        if (materialPath != null) {
            intent.putExtra("args_materialPath", materialPath);
        }
        return intent;
    }

    public static Intent newIntent(Context context, String materialPath) {
        return createIntent(context, materialPath);
    }

    @Override
    public void readIntent() {
        imagePaths = getIntent().getStringArrayListExtra("args_pathList");
        materialPath = getIntent().getStringExtra("args_materialPath");
        isMaterialEntry = materialPath != null || getIntent().getBooleanExtra("args_materialEntry", false);
        isShareEntry = getIntent().getBooleanExtra("is_share_entry", false);
        if (imagePaths == null) {
            imagePaths = new ArrayList<>();
            if (materialPath != null) {
                imagePaths.add(materialPath);
            }
        }
    }

    @Override
    public final void initViewModels() {
        editViewModel = getViewModel(FreeEditViewModel.class);
        viewModel = editViewModel;
        itemAdapter = editViewModel;
        printViewModel = getViewModel(PrintCompleteViewModel.class);
        editPresenter = printViewModel;
        printViewModel.tattooViewModel = editViewModel;
        printViewModel.printerViewModel = getViewModel(PaperViewModel.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        storagePermissionHelper = new ThemePermissionHelper(this, false, ThemePermissionHelper.PermissionType.STORAGE);
        permissionHelper = AlbumLauncher.create(this, createIntent(this, null), "args_pathList");
        permissionHelper.enableCapture();
        permissionHelper.setMaxSelectCount(9);

        ContainerFragmentHelper panels = new ContainerFragmentHelper(binding.fragmentContainer, getSupportFragmentManager());
        TattooImagePanelFragment panel = (TattooImagePanelFragment) panels.findFragment(TattooImagePanelFragment.class);
        if (panel == null) {
            panel = new TattooImagePanelFragment();
            panel.hasCrop = true;
            panel.hasRotate = true;
            panel.hasAdjust = true;
            panel.hasDraft = true;
        }
        panelFragment = panels.attach(panel);
        imagePanelFragment = panelFragment;
        panelFragment.tattooCallback = new TattooImagePanelListener(this);
        panelFragment.filterPageRef = new TattooEditEventHandler(this);
        panelFragment.editDataSource = new TattooEditImageProvider(this);
        panelFragment.bitmapSource = new TattooEditBitmapProvider(this);

        quitConfirmDialog = new ThemeDialog();
        quitConfirmDialog.fragmentManager = getSupportFragmentManager();
        quitConfirmDialog.tag = "QuitConfirm";
        quitConfirmDialog.title = getString(R.string.Key_WarmTipsExit);
        quitConfirmDialog.negativeText = getString(R.string.Key_Discard);
        quitConfirmDialog.resultListener = confirmed -> {
            if (!confirmed) {
                finish();
            }
        };
        changeSizeDialog = new TattooChangeSizeDialog();
        changeSizeDialog.fragmentManager = getSupportFragmentManager();
        changeSizeDialog.tag = TattooChangeSizeDialog.class.getName();
        changeSizeDialog.unitHelper = editViewModel;
        changeSizeDialog.sizeChangeListener = new TattooEditEventHandler(this);
        infoDialog = changeSizeDialog;
        cropDialog = PrintSettingsSheet.getOrCreate(this, printViewModel, new TattooEditStateListener(this));
        cropDialog.callbackC = new TattooNavigationListener(this);
        cropDialog.callbackB = new TattooEditListener(this);

        binding.toolbar.setTitle(R.string.Key_PhotoEditing);
        binding.toolbar.showSizePopup(BasePrintViewModel.defaultPaperList(), printViewModel.getPaperIndex(), editViewModel.isUnitMm());
        binding.toolbar.setSubtitle(printViewModel.getPaperName());
        binding.tattooEdit.setOnItemEventListener(new TattooViewEventHandler(this));
        binding.toolbar.setOnSelectPaperSizeListener(new TattooEditEventHandler(this));
        binding.toolbar.setOnPrintClickListener(new TattooEditActionClickListener(this, 0));
        binding.editPanelClose.setOnClickListener(new TattooEditActionClickListener(this, 1));
        // The download icon, left of print, saves the sheet in the album; a tap on the paper
        // outside the tattoos clears the selection.
        binding.toolbar.addIconView(R.drawable.theme_icon_toolbar_download).setOnClickListener(new TattooEditClickListener(this, 0));
        binding.container.setOnClickListener(new TattooEditClickListener(this, 1));
        binding.unitTypeButton.setOnClickListener(v -> editViewModel.unitIsMm.j(!editViewModel.isUnitMm()));
        // The size label opens the size dialog, as the panel's Size entry does.
        binding.itemSizeText.setOnClickListener(new TattooPreviewClickListener(panelFragment, 0));
        editViewModel.selectedItem.e(this, new TattooEditListener(this));
        editViewModel.unitIsMm.e(this, new TattooEditStateListener(this));
        getOnBackPressedDispatcher().addCallback(this, new BackPressCallback(this));

        updateSizeInfo();
        updateRulers(printViewModel.paperSize);
        binding.tattooEdit.post(() -> updateRulers(printViewModel.paperSize));
        showLoading();
        new TattooEditResultConsumer(this, 0).accept(imagePaths);
    }

    /** The paper size in millimetres, from the chosen paper's size in printer dots. */
    public final void updateSizeInfo() {
        Size paper = printViewModel.paperSize != null ? printViewModel.paperSize : editViewModel.getPaperSize();
        // The paper config keeps millimetres per dot under dpi (see PrintJob.PaperConfig).
        float mmPerDot = BleScanner.connectedDevice.paperConfig.mmPerDot;
        pixelWidth = paper.getWidth() * mmPerDot;
        pixelHeight = paper.getHeight() * mmPerDot;
        canvasWidth = Math.round(pixelWidth);
        canvasHeight = Math.round(pixelHeight);
    }

    /**
     * The rulers count millimetres or inches along the paper: a tick is a millimetre or a tenth of
     * an inch, long every ten ticks and short every five, the edit view's width spanning the paper.
     */
    public final void updateRulers(Size paperSize) {
        boolean mm = editViewModel.isUnitMm();
        Size paper = paperSize != null ? paperSize : editViewModel.getPaperSize();
        // The paper config keeps millimetres per dot under dpi (see PrintJob.PaperConfig).
        float mmPerDot = BleScanner.connectedDevice.paperConfig.mmPerDot;
        float tickMm = mm ? 1F : 2.54F;
        int width = binding.tattooEdit.getWidth() > 0 ? binding.tattooEdit.getWidth() : ScreenUtil.getScreenWidth();
        binding.verticalRuler.horizontal = false;
        binding.horizontalRuler.horizontalScale = (int) (paper.getWidth() * mmPerDot / tickMm);
        binding.verticalRuler.verticalScale = (int) (paper.getHeight() * mmPerDot / tickMm);
        for (RulerView ruler : new RulerView[] {binding.horizontalRuler, binding.verticalRuler}) {
            ruler.unitValue = mm ? 1F : 0.1F;
            ruler.unitLength = width / (paper.getWidth() * mmPerDot) * tickMm;
            ruler.longSpace = 10;
            ruler.shortSpace = 5;
            ruler.textSpace = 10;
            ruler.invalidate();
        }
        // The edit view shows the whole paper, as long as its width makes it; the side ruler runs
        // down beside it.
        binding.tattooEdit.setRatio((float) paper.getHeight() / paper.getWidth());
    }

    /** Shows the size of the selected item in the chosen unit, e.g. "40 x 30 mm". */
    public final void updateSizeLabel() {
        FreeItem item = editViewModel.getSelectedItem();
        if (item == null) {
            binding.itemSizeText.setVisibility(View.GONE);
            return;
        }
        SizeF size = new SizeF(item.width * pixelWidth, item.height * pixelWidth);
        String unit = getString(editViewModel.isUnitMm() ? R.string.unit_mm : R.string.unit_in);
        binding.itemSizeText.setText(editViewModel.formatLength(size.getWidth()) + " x "
                + editViewModel.formatLength(size.getHeight()) + " " + unit);
    }

    /** The pictures are decoded: lay them out on the paper. */
    public final void setupItemList() {
        hideLoading();
        binding.tattooEdit.resetItems(editViewModel.freeItems);
        // The edit view has its size only after layout; the first item is centred on it then.
        binding.tattooEdit.post(() -> {
            editViewModel.adjustItemSizes(binding.tattooEdit, 0);
            // The views show the sizes just fitted, as the print (a capture of the view) does.
            for (FreeItem item : editViewModel.freeItems) {
                binding.tattooEdit.updateItemSize(item.width, item.height, item.id);
            }
            binding.tattooEdit.layoutItems(editViewModel.freeItems);
        });
    }

    /** The panel follows whether there is anything to edit. */
    public final void updatePanel() {
        binding.editPanelClose.setVisibility(editViewModel.freeItems.isEmpty() ? View.GONE : View.VISIBLE);
    }

    public final void refreshPreview() {
        hideLoading();
        binding.tattooEdit.invalidate();
    }

    public final void updateSelection() {
        FreeItem item = editViewModel.getSelectedItem();
        if (item != null) {
            binding.tattooEdit.selectItem(item.id);
        }
        updateSizeLabel();
    }

    /** Goes on to printing the sheet. */
    public final void goToCrop() {
        binding.tattooEdit.clearSelection();
        cropDialog.enterPreview(this);
    }

    public final void showPreview() {
        goToCrop();
    }
}
