/*
 * Runs the free layout screen, where up to nine pictures sit as stickers on one page of the chosen
 * paper. initArgs places the pictures on a three-by-three grid of preset ratios when the edit view
 * model holds none yet. onCreate wires the toolbar, unit toggle, edit panel, quit dialog and paper
 * sheet, then decodes the bitmaps in the background. Once they are loaded, refreshItemViews sizes
 * each item, rebuilds the sticker views from the view model and reselects one. updateSizeLabel
 * shows the selected item's size in millimetres or inches. Item sizes are kept as fractions of the
 * paper width.
 */
package com.landarix.image.wide.view.activity;

import app.action.BackPressCallback;
import app.action.FreeEditExitListener;
import app.action.FreeEditPaperListener;
import app.action.FreeEditViewListener;
import app.action.NoopCallback;
import app.action.PanelEditListener;
import app.action.PanelImageProvider;
import app.action.WideFreeEditActionListener;
import app.action.WideFreeEditClickListener;
import app.action.WideFreeEditResultListener;
import app.action.WideFreeEditToolbarCallback;
import album.picker.AlbumLauncher;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.util.Size;
import android.util.SizeF;
import android.view.View;
import android.widget.ImageView;

import androidx.activity.k_2;
import androidx.activity.l_2;
import androidx.activity.o_2;
import androidx.fragment.app.FragmentManager;

import app.viewer.material.BaseBindingActivity;
import app.selvolia.text.EditTaskCallable;
import app.selvolia.text.ResultCallbackAdapter;
import com.landarix.yxslib.util.ImageUtil;
import app.ui.listeners.ViewClickDispatcher;
import app.feed.CheckClickAction;

import com.landarix.basicres.hepler.ThemePermissionHelper;
import com.landarix.eprinter.R;
import com.landarix.image.common.model.entity.FreeItem;
import com.landarix.image.common.view.widget.FreeEditItemView;
import com.landarix.image.databinding.WideFreeEditActivityBinding;
import com.landarix.image.wide.view.widget.FreeEditWideView;
import com.landarix.image.wide.view.widget.ItemEventBridge;
import com.landarix.image.wide.view.widget.StickerView;
import com.landarix.imgpanel.view.fragment.ImagePanelFragment;

import app.image.ErrorConsumer;
import app.scan.BleScanner;
import ui.dialog2.ThemeDialog;
import imagedata.RotateState;
import imagedata.ScanImageData;
import app.callback3.DispatchRunnable;
import app.callback3.MultiListenerDispatcher;
import observers.ConsumerPair;
import app.paper.PaperTypeManager;
import app.preview.PaperSettingsSheet;
import app.print.viewmodel.BasePrintViewModel;
import app.print3.PrintSetting;
import rxlifecycle.ActivityLifecycle;
import single.CallableSingle;
import app.image.splice.ViewScaleListener;
import util.StringFormatter;
import print.wide.NordaTorViewModel;
import print.wide.PrinterStateCallback;
import print.wide.WideImageEditViewModel;

import java.util.ArrayList;
import java.util.List;

public class WideFreeEditActivity extends BaseBindingActivity<WideFreeEditActivityBinding> {

    public static final int DEFAULT_MODE = 0;

    public static final int INIT_MARKER = 0;

    public static final int REQUEST_CODE = 0;

    public static final int DEFAULT_INDEX = 0;
    public ImageView downloadButton;

    public boolean isShareEntry = false;//是否位于分享入口

    public WideImageEditViewModel viewModel;
    public NordaTorViewModel freeEditViewModel;

    @Override
    public final void initArgs() {
        List<String> files = getIntent().getStringArrayListExtra("args_pathList");
        isShareEntry = getIntent().getBooleanExtra("is_share_entry", false);
        viewModel = getViewModel(WideImageEditViewModel.class);

        // Items are built only when the view model holds none, so items already in the view model
        // are kept as they are.
        if (files != null && (viewModel.freeItems == null || viewModel.freeItems.size() == 0)) {
            // 定义自由编辑页图片布局配置
            float[] xRetios = {0.17916666F, 0.49861112F, 0.81805557F, 0.17916666F, 0.49861112F, 0.8208333F,
                    0.17916666F, 0.49861112F, 0.81805557F};//图片初始化的位置x比例
            float[] yRetios = {0.20628683F, 0.20628683F, 0.20628683F, 0.49705306F, 0.49705306F, 0.49705306F,
                    0.78781927F, 0.78781927F, 0.78781927F};//图片初始化的位置y比例
            float wRetio = 0.28055555F;//图片初始宽度占屏比

            // At most nine pictures are placed, one per grid cell; with twelve paths, the last
            // three are dropped.
            int count = Math.min(files.size(), 9);
            List<FreeItem> items = new ArrayList<>(count);

            PrintSetting currentPaper = PaperTypeManager.getDefaultPaper();
            Size paperSize = BleScanner.connectedDevice.getPaperSize(currentPaper);
            // Paper width over height; for example, 576 x 864 paper gives 0.667.
            float paperRatio = (float) paperSize.getWidth() / paperSize.getHeight();

            for (int i = 0; i < count; i++) {
                // Dividing by width/height is the same as multiplying by height/width. With 0.667,
                // the first row's 0.2063 becomes about 0.309.
                float hRetio = yRetios[i] / paperRatio;// y比例按宽度计算，这里算上纸张比例，表示成高度占纸张比例
                FreeItem item = new FreeItem(i, xRetios[i], hRetio, wRetio);
                item.image = new ScanImageData(files.get(i));
                // Each item starts with its own default rotation state.
                item.rotate = new RotateState();
                items.add(item);
            }

            viewModel.setFreeItems(items);
        }

        freeEditViewModel = getViewModel(NordaTorViewModel.class);
        printViewModel = freeEditViewModel;
        launchedFromGuide = getIntent().getBooleanExtra("args_launchGuided", false);
    }

    /**
     * 根据数据重建贴纸视图
     */
    public final void refreshItemViews() {
        // A width of 0 means the view has not been laid out yet. The work is posted to the root
        // view, and this pass returns without touching the stickers.
        if (binding.vFreeEdit.getWidth() == 0) {
            binding.a().post(new k_2(this, 25));
            return;
        }

        int viewWidth = binding.vFreeEdit.getWidth();
        int viewHeight = binding.vFreeEdit.getHeight();

        // 单张图片居中并按纸张限制缩放，多张图片按原图比例计算高度
        if (viewModel.freeItems.size() == 1) {
            // A single picture is centred, and its centerY is half the view height measured in
            // view widths.
            int padding = FreeEditItemView.PADDING;
            FreeItem item = viewModel.freeItems.get(0);
            item.centerX = 0.5F;
            item.centerY = (float) viewHeight / 2.0F / viewWidth;
            Bitmap bitmap = item.image.bitmap;
            float bitmapWidth = bitmap.getWidth();
            float bitmapHeight = bitmap.getHeight();
            Size paperSize = viewModel.getPaperSize();
            float paperWidth = paperSize.getWidth();
            int paperHeight = paperSize.getHeight();
            // This is the largest scale that fits the bitmap on the paper, less the padding share,
            // in each direction. For example, view 1000 x 1500, padding 40, paper 576 x 864 and
            // bitmap 1152 x 1152 give min(0.96 x 0.5, 0.973 x 0.75) = 0.48.
            float scale = Math.min((1.0F - padding / (float) viewWidth) * paperWidth / bitmapWidth,
                    (1.0F - padding / (float) viewHeight) * paperHeight / bitmapHeight);
            // The scale is capped at two paper widths and held at least at 26 / paperConfig.scale
            // pixels of width. In the example the cap is 2 x 576 / 1152 = 1.0, so 0.48 stands if
            // it is above the floor, and width = height = 1152 x 0.48 / 576 = 0.96.
            float clampedScale = Math.min(
                    Math.max(26.0F / BleScanner.connectedDevice.paperConfig.scale / bitmapWidth, scale),
                    2.0F * paperWidth / bitmapWidth);
            item.width = bitmapWidth * clampedScale / paperWidth;
            item.height = bitmapHeight * clampedScale / paperWidth;
        } else {
            for (FreeItem item : viewModel.freeItems) {
                // With several pictures, each keeps its preset width and takes its height from the
                // bitmap's aspect: width 0.2806 and a 4:3 bitmap give 0.2104. This needs the
                // decoded bitmaps that loadItemBitmaps provides.
                float ratio = (float) item.image.bitmap.getWidth() / item.image.bitmap.getHeight();
                item.height = item.width / ratio;
            }
        }

        List<FreeItem> freeItems = viewModel.freeItems;

        FreeEditWideView freeEditWideView = binding.vFreeEdit;
        ArrayList<StickerView> items = freeEditWideView.items;

        // Old stickers are removed and the list is cleared before rebuilding, so each refresh
        // leaves one sticker per item.
        for (StickerView item : items) {
            freeEditWideView.removeView(item);
        }
        items.clear();

        for (int i = 0; i < freeItems.size(); i++) {
            FreeItem freeItem = freeItems.get(i);
            StickerView stickerView = new StickerView(freeEditWideView.getContext());
            stickerView.setItemId(freeItem.id);
            // The sticker shows renderedBitmap, while the sizes above come from the decoded
            // bitmap. The width and height fractions go into imageRatio and hRatio.
            stickerView.setImage(freeItem.image.renderedBitmap);
            stickerView.imageRatio = freeItem.width;
            stickerView.hRatio = freeItem.height;
            stickerView.requestLayout();
            stickerView.setRemoveEnable(freeEditWideView.removeEnabled);
            stickerView.setOverturnEnable(freeEditWideView.overturnEnabled);
            RotateState rotate = freeItem.rotate;
            // A flip is a scale of -1 on the inner image, while the angle rotates the whole
            // sticker.
            stickerView.imageView.setScaleX(rotate.flipHorizontal ? -1.0F : 1.0F);
            stickerView.imageView.setScaleY(rotate.flipVertical ? -1.0F : 1.0F);
            stickerView.setRotation(freeItem.rotate.angle);
            // Stickers start invisible; the runnable posted below runs after this layout pass and
            // receives the item list.
            stickerView.setVisibility(View.INVISIBLE);

            stickerView.setOnClickListener(
                    new CheckClickAction(freeEditWideView, stickerView, 5));
            stickerView.setOnEventListener(new ItemEventBridge(freeEditWideView, stickerView));

            freeEditWideView.addView(stickerView);
            items.add(stickerView);
        }

        freeEditWideView.post(new DispatchRunnable(freeEditWideView, freeItems, 6));

        // 选中指定的贴纸，如果没有选中项则默认选中最后一个
        int currentFreeItemId = viewModel.getSelectedId();
        // A value of -1 from getSelectedId means nothing is selected; then the last item, whose
        // sticker was added last, is selected.
        if (currentFreeItemId != -1) {
            binding.vFreeEdit.selectItem(currentFreeItemId);
        } else {
            int lastItemId = freeItems.get(freeItems.size() - 1).id;
            binding.vFreeEdit.selectItem(lastItemId);
        }

        // The label is refreshed after the selection, so it describes the item now selected.
        refreshLabels();
    }

    /**
     * 更新尺寸标签
     */
    public final void updateSizeLabel() {
        // 获取当前选中节点尺寸
        FreeItem currentFreeItem = viewModel.getSelectedItem();

        // 纸张尺寸转换为毫米
        Size printSize = viewModel.getPaperSize();
        // The paper's pixel width is multiplied by paperConfig.scale; for example, 576 px at 0.125
        // gives 72.
        float paperWidthMm = BleScanner
                .connectedDevice.paperConfig.scale * printSize.getWidth();

        // Width and height are both fractions of the paper width, so both multiply the same
        // length. For example, 0.28 of 72 mm is 20.2 mm, shown as W:20mm, or as 0.79 after
        // dividing by 25.4 in inch mode; only the millimetre value is rounded.
        float itemWidthMm = currentFreeItem.width * paperWidthMm;
        float itemHeightMm = 1.0f * currentFreeItem.height * paperWidthMm;
        SizeF sizeF = new SizeF(itemWidthMm, itemHeightMm);
        String unitLabel = getString(viewModel.isUnitMM() ? R.string.unit_mm : R.string.unit_in);
        // 构建宽高文本
        StringBuilder builder = StringFormatter.start("W:")
                .append(o_2.S(
                        viewModel.isUnitMM() ?
                                Math.round(sizeF.getWidth()) : sizeF.getWidth() / 25.4f))
                .append(unitLabel).append(" H:")
                .append(o_2.S(
                        viewModel.isUnitMM() ?
                                Math.round(sizeF.getHeight()) : sizeF.getHeight() / 25.4f))
                .append(unitLabel);
        binding.tvItemSize.setText(builder);
    }

    public final void loadPrintItems() {
        // The view's selection is cleared before the task is given binding.vFreeEdit.
        binding.vFreeEdit.clearSelection();
        WideFreeEditResultListener listener = new WideFreeEditResultListener(this, 2);
        // One listener receives both the error result and the success result through the two
        // consumers.
        new CallableSingle<>(new EditTaskCallable(freeEditViewModel, binding.vFreeEdit, 2))
                .compose(ActivityLifecycle.bind(this))
                .subscribe(new ConsumerPair<>(new ErrorConsumer(29, listener),
                                new ResultCallbackAdapter(23, listener)
                        ));
    }

    /** True when the screen was opened by the first-use guide; leaving it returns to the main screen. */
    public boolean launchedFromGuide;

    /** The paper sheet under the name the print buttons use. */
    public PaperSettingsSheet printPreviewDialog;

    /** The print view model under the name the print callbacks use. */
    public NordaTorViewModel printViewModel;

    /** Every picture is loaded: the loading spinner goes and the stickers are built. */
    public final void onImagesLoaded() {
        hideLoading();
        refreshItemViews();
    }

    /** The selected sticker changed size or place; its size label follows. */
    public final void onCurrentItemChanged() {
        refreshLabels();
    }

    public final void refreshLabels() {
        // With nothing selected, the label keeps its old text. updateSizeLabel reads the selected
        // item without its own null check.
        if (viewModel.getSelectedItem() != null) {
            updateSizeLabel();
        }
    }

    /** Drops the selection and closes the edit panel. */
    public final void closeEditPanel() {
        // Clears the selection in both the view and the view model, so the two agree before the
        // panel collapses.
        binding.vFreeEdit.clearSelection();
        viewModel.clearSelection();
        imagePanelFragment.collapseWith(null, true);
    }

    /** Views and listeners are wired: the pictures load behind the loading spinner. */
    public final void afterInitViews() {
        showLoading();
    }

    /**
     * Saves the page as laid out, at the paper's width, into the album; the result shows as a
     * toast.
     */
    public final void saveToAlbum() {
        // The selection is cleared before the view is handed to the save task.
        binding.vFreeEdit.clearSelection();
        new CallableSingle<Boolean>(new PrinterStateCallback(viewModel, binding.vFreeEdit, this))
                .compose(ActivityLifecycle.bind(this)).subscribe(new WideFreeEditResultListener(this, 2));
    }

    /**
     * Decodes each item's picture that is not loaded yet; the listener hears true once all are
     * there, false when one can't be read.
     */
    public final void loadItemBitmaps(WideFreeEditResultListener listener) {
        new CallableSingle<Boolean>((java.util.concurrent.Callable<Boolean>) () -> {
            for (FreeItem item : viewModel.freeItems) {
                // Items that already hold a bitmap are skipped, so a second call decodes only what
                // is missing.
                if (item.image.bitmap == null) {
                    Bitmap bitmap = ImageUtil.decodeBitmapWithMaxSize(item.image.path);
                    if (bitmap == null) {
                        // Stops at the first unreadable picture. Pictures decoded before it keep
                        // their bitmaps, and later ones are not tried.
                        return false;
                    }
                    item.image.setPathAndBitmap(item.image.path, bitmap);
                }
            }
            return true;
        }).compose(ActivityLifecycle.bind(this)).subscribe(listener);
    }

    public PaperSettingsSheet printer;
    public ThemeDialog quitConfirmDialog;
    public ImagePanelFragment imagePanelFragment;

    public ThemePermissionHelper permissionHelper;
    public AlbumLauncher photoPicker;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        photoPicker = new AlbumLauncher(this);
        // With CLEAR_TOP and SINGLE_TOP, if the album screen is already in the task, the screens
        // above it close and that instance receives the intent instead of a new one starting.
        photoPicker.intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        photoPicker.setSelectedList(new ArrayList<>());
        // As on the batch screen, the helper exists only below Android 13 and is null otherwise.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            permissionHelper = new ThemePermissionHelper(this, false, ThemePermissionHelper.PermissionType.STORAGE);
        }
        binding.toolbar.setTitle(R.string.Key_PhotoEditing);
        // The paper popup opens on freeEditViewModel's paper index, while the unit comes from the
        // edit view model.
        binding.toolbar.showSizePopup(BasePrintViewModel.defaultPaperList(),
                freeEditViewModel.getPaperIndex(), viewModel.isUnitMM());
        binding.toolbar.setSubtitle(freeEditViewModel.getPaperName());

        binding.flContainer.addOnLayoutChangeListener(new ViewScaleListener(this, 1));

        downloadButton = binding.toolbar.addIconView(R.drawable.theme_icon_toolbar_download);

        // The unit toggle's label starts from the view model's current unit.
        if (viewModel.isUnitMM()) {
            binding.btUnitType.setText(R.string.unit_mm);
        } else {
            binding.btUnitType.setText(R.string.unit_in);
        }

        binding.vFreeEdit.setRemoveEnable(true);
        binding.vFreeEdit.setOverturnEnable(true);
        Size imageSize = viewModel.getPaperSize();
        // The ratio is height over width, so 576 x 864 paper gives 1.5.
        binding.vFreeEdit.setRatio((float) imageSize.getHeight() / imageSize.getWidth());

        //图片编辑面板绑定
        androidx.fragment.app.c0_2 fm = getSupportFragmentManager();
        imagePanelFragment = ImagePanelFragment.create(binding.fragmentContainer, fm);
        // Free edit offers the album entry (Replace) that hasCrop shows, unlike batch print.
        imagePanelFragment.hasCrop = true;//可以裁剪
        imagePanelFragment.pendingRestore = false;
        imagePanelFragment.hasFilter = true;//打开滤镜功能
        imagePanelFragment.editDataSource = new PanelImageProvider(this);//数据传值
        // The crop tab (tv_adjust) opens the crop screen on the selected picture as it shows;
        // PanelEditListener.onCropChanged cuts the picture to the frame chosen there.
        imagePanelFragment.hasAdjust = true;
        // The lambda calls renderAdjustedBitmap on every request, so the panel always gets a
        // freshly rendered bitmap rather than one fixed here.
        imagePanelFragment.bitmapSource = () -> viewModel.renderAdjustedBitmap();


        // This is the same QuitConfirm lookup as on the batch screen: the tag in the lookup and
        // the tag on the dialog must match.
        ThemeDialog quitDialog = (ThemeDialog) l_2.g(fm.C("QuitConfirm"));
        quitDialog.fragmentManager = fm;
        quitDialog.tag = "QuitConfirm";
        quitDialog.negativeText = o_2.a.getString(R.string.Key_Discard);
        quitConfirmDialog = quitDialog;
        // Unlike the batch screen, cancelable is not set on this sheet.
        printer = PaperSettingsSheet.getOrCreate(this, freeEditViewModel, new WideFreeEditToolbarCallback(this));
        printPreviewDialog = printer;

        binding.toolbar.setOnBackClickListener(new ViewClickDispatcher(this, 29));
        downloadButton.setOnClickListener(new WideFreeEditClickListener(this, 0));
        binding.toolbar.setOnPrintClickListener(new WideFreeEditActionListener(this, 0));

        binding.btUnitType.setOnClickListener(new WideFreeEditClickListener(this, 2));

        // FreeEditPaperListener handles both the unit state and, further below, the paper size
        // choice.
        viewModel.unitState.observe(this, new FreeEditPaperListener(this));

        //空白区域点击事件
        binding.flContainer.setOnClickListener(new WideFreeEditClickListener(this, 1));
        //贴纸事件监听
        binding.vFreeEdit.setOnItemEventListener(new FreeEditViewListener(this));
        //打印按钮
        binding.btnPrint.setOnClickListener(new WideFreeEditActionListener(this, 1));
        imagePanelFragment.panelListener = new PanelEditListener(this);

        quitConfirmDialog.resultListener = new WideFreeEditResultListener(this, 1);
        printer.previewActionListener = new NoopCallback();
        getOnBackPressedDispatcher().addCallback(new BackPressCallback(this));
        binding.toolbar.setOnSelectPaperSizeListener(new FreeEditPaperListener(this));
        printer.listener = new FreeEditExitListener(this);

        viewModel.dataState.observe(this,
                new MultiListenerDispatcher(this, 25));

        // The spinner goes up before decoding begins.
        afterInitViews();

        // Decoding starts last, once every view and listener above is wired.
        loadItemBitmaps(new WideFreeEditResultListener(this, 0));
    }
}
