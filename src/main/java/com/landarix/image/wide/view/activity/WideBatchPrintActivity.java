/*
 * Runs the batch print screen. initArgs turns the incoming path list into picture items and
 * rotation states, reusing the lists kept in the view model owner when their count still matches
 * the paths. onCreate builds the toolbar, dialogs, edit panel, album picker and paper sheet, and
 * hands their events to listener objects. Pictures load through the image view model behind a
 * spinner. The add buttons cap the list at nine pictures, a paper change reshapes the preview
 * pager to the paper's aspect, and saving runs as a background task. batchPrintViewModel and
 * printPreviewDialog are second names for imageViewModel and printer.
 */
package com.landarix.image.wide.view.activity;

import app.action.WideBatchPrintActionListener;
import app.action.WideBatchPrintBackCallback;
import app.action.WideBatchPrintClickListener;
import app.action.WideBatchPrintEditCallback;
import app.action.WideBatchPrintEmptyCallback;
import app.action.WideBatchPrintExitCallback;
import app.action.WideBatchPrintImageProvider;
import app.action.WideBatchPrintLoadListener;
import app.image.splice.MultiCallback;
import app.action.WideBatchPrintNavListener;
import app.action.WideBatchPrintResultListener;
import app.action.WideBatchPrintToolbarCallback;
import image.wide.ui.WideImageAdapter;
import album.picker.AlbumLauncher;

import android.os.Build;
import android.os.Bundle;
import android.util.Size;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.activity.l_2;
import androidx.activity.o_2;
import androidx.fragment.app.FragmentManager;

import app.viewer.material.BaseBindingActivity;
import base.ResultHolder;
import app.selvolia.text.ResultCallbackAdapter;

import com.landarix.basicres.hepler.ThemePermissionHelper;
import com.landarix.eprinter.R;
import com.landarix.image.databinding.WideBatchPrintActivityBinding;
import com.landarix.image.wide.model.entity.WideImageItem;
import com.landarix.imgpanel.view.fragment.ImagePanelFragment;
import com.landarix.yxslib.util.ScreenUtil;

import app.image.ErrorConsumer;
import ui.dialog2.ThemeDialog;
import app.callback2.DispatchingListener;
import imagedata.RotateState;
import imagedata.ScanImageData;
import observers.ConsumerPair;
import app.preview.PaperSettingsSheet;
import app.print.viewmodel.BasePrintViewModel;
import app.dispatch.ActivityResultConsumer;
import rxlifecycle.ActivityLifecycle;
import single.CallableSingle;
import task.BatchPrintTask;
import util.ToastUtil;
import print.wide.BatchPrintViewModel;
import print.wide.WideImagePrintViewModel;

import app.paper.PaperTypeManager;
import app.scan.BleScanner;

import java.util.ArrayList;
import java.util.List;

/**
 * 批量打印照片页
 */
public class WideBatchPrintActivity extends BaseBindingActivity<WideBatchPrintActivityBinding> {

    public static final int DEFAULT_INDEX = 0;
    public ImageView actionButton;

    public boolean isShareEntry = false;//是否位于分享入口

    @Override
    public final void initArgs() {
        // This is null when the intent has no path list; then nothing is built here, and the image
        // view model keeps whatever lists it already holds.
        ArrayList<String> files = getIntent().getStringArrayListExtra("args_pathList");
        isShareEntry = getIntent().getBooleanExtra("is_share_entry", false);
        imageViewModel = getViewModel(WideImagePrintViewModel.class);
        if (files != null && !files.isEmpty()) {
            WideImagePrintViewModel viewModel = imageViewModel;
            // 从保存状态恢复，数量与传入图片不一致时重新生成
            viewModel.transforms = (List<RotateState>) viewModel.owner.b("save_batchPrint_rotateList");
            viewModel.images = (ArrayList<WideImageItem>) viewModel.owner.b("save_batchPrintImageItemList");
            // For example, two saved rotations but three incoming paths gives a fresh list of
            // three default RotateState objects, and the saved ones are dropped.
            if (viewModel.transforms == null || viewModel.transforms.size() != files.size()) {
                viewModel.transforms = new ArrayList<>();
                for (int i = 0; i < files.size(); i++) {
                    viewModel.transforms.add(new RotateState());
                }
            }
            // Passed back under the same key string it was read with; the item list does the same
            // with its own key.
            viewModel.owner.e(viewModel.transforms, "save_batchPrint_rotateList");
            if (viewModel.images == null || viewModel.images.size() != files.size()) {
                viewModel.images = new ArrayList<>();
                for (int i = 0; i < files.size(); i++) {
                    ScanImageData image = new ScanImageData(files.get(i));
                    // The item holds the very RotateState object that sits in transforms at index
                    // i, so a rotation set through either list shows in the other.
                    RotateState rotate = viewModel.transforms.get(i);
                    viewModel.images.add(new WideImageItem(i, image, rotate));
                }
            }
            viewModel.owner.e(viewModel.images, "save_batchPrintImageItemList");
        }
        // printViewModel is a different view model class from imageViewModel; batchPrintViewModel
        // below is only another reference to imageViewModel.
        printViewModel = getViewModel(BatchPrintViewModel.class);
        batchPrintViewModel = imageViewModel;
        launchedFromGuide = getIntent().getBooleanExtra("args_launchGuided", false);
    }

    /**
     * 打开相册选择器
     */
    public final void openPhotoPicker() {
        // Does nothing until the adapter exists.
        if (null == adapter) return;
        // The list holds at most nine pictures. With six shown, the album allows three more; with
        // nine, only the limit toast appears.
        if (adapter.getItemCount() < 9) {
            AlbumLauncher builder = photoPicker;
            builder.setMaxSelectCount(9 - adapter.getItemCount());
            builder.launch();
        } else {
            ToastUtil.show(getString(R.string.Key_PhotosLimit, 9));
        }
    }

    public final void refreshSelectedItem() {
        // Redraws only the row at imageViewModel.selectedIndex and leaves the other rows
        // untouched.
        if (null != adapter) {
            // 刷新当前选中的图片
            adapter.notifyItemChanged(imageViewModel.selectedIndex);
        }
    }

    public final void adjustPreviewSize() {
        // Reads the connected device's size for the default paper, so a device has to be connected
        // when this runs.
        Size imageSize = BleScanner.connectedDevice.getPaperSize(PaperTypeManager.getDefaultPaper());
        int w = ScreenUtil.getScreenWidth() - ScreenUtil.dpToPx(10.0F) * 2;
        float ratio = (float)imageSize.getWidth() / w;
        // Keeps the paper's aspect at the available width. A 1080 px screen with 10 dp = 30 px
        // leaves w = 1020; 576 x 864 paper then gives ratio 0.565 and h = 1530. The int cast drops
        // any fraction.
        int h = (int)(imageSize.getHeight() / ratio);

        ViewGroup.LayoutParams params = binding.vpImage.getLayoutParams();
        params.width = w;
        params.height = h;

        // This is the same params object as above, cast to reach its margins, so the single
        // setLayoutParams call applies size and margins together.
        ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) binding.vpImage.getLayoutParams();
        marginParams.topMargin = ScreenUtil.dpToPx(10.0F);
        marginParams.bottomMargin = ScreenUtil.dpToPx(10.0F);

        binding.vpImage.setLayoutParams(params);
    }


    //--------------------------------core-data-----------------------------------------------------
    //核心数据层
    //图片剪裁面板

    public ImagePanelFragment imagePanelFragment;
    //删除数据弹窗
    public ThemeDialog deleteConfirmDialog;
    //退出弹窗
    public ThemeDialog quitDialog;

    public ThemePermissionHelper permissionHelper;
    //图片列表录配器
    public WideImageAdapter adapter;
    //viewModel
    public WideImagePrintViewModel imageViewModel;
    public BatchPrintViewModel printViewModel;

    //打印相关
    //打印管理机
    public PaperSettingsSheet printer;
    public AlbumLauncher photoPicker;

    /** True when the screen was opened by the first-use guide; leaving it returns to the main screen. */
    public boolean launchedFromGuide;
    /** The image view model under the name the panel callbacks use. */
    public WideImagePrintViewModel batchPrintViewModel;
    /** The paper sheet under the name the print buttons use. */
    public PaperSettingsSheet printPreviewDialog;

    /**
     * Saves every picture, as edited, into the album. Runs once the storage permission is there;
     * the result shows as a toast.
     */
    public final void bindPrintData() {
        ResultHolder result = new ResultHolder(3);
        // One ResultHolder goes to both the error consumer and the success consumer, so the task
        // reports into the same holder however it ends.
        new CallableSingle<>(new BatchPrintTask(batchPrintViewModel, this, 7))
                .compose(ActivityLifecycle.bind(this))
                .subscribe(new ConsumerPair<>(new ErrorConsumer(27, result), new ResultCallbackAdapter(22, result)));
    }

    /** Save button on Android 13 and later, where no storage permission is asked. */
    public final void saveImages() {
        bindPrintData();
    }

    /** Leaves the edit panel: the overlay goes and the toolbar comes back. */
    public final void exitEditMode() {
        // showPanelContent collapses the panel and brings back the toolbar group before the
        // container itself is hidden.
        showPanelContent();
        binding.panelContainer.setVisibility(View.GONE);
        binding.bottomBar.setVisibility(View.VISIBLE);
    }

    /** The add-picture buttons: the panel closes and the album opens for more pictures. */
    public final void closePanel() {
        exitEditMode();
        // Closing the panel first leaves the screen in list mode. The album then offers only the
        // slots still free below nine.
        openPhotoPicker();
    }

    /** A picture was edited in the panel; the print preview is built from the edited pictures. */
    public final void onImageEdited() {
        // Uses the adapter's list when the adapter exists; before that, it falls back to the view
        // model's images.
        printViewModel.items = adapter != null ? adapter.items : imageViewModel.images;
    }

    /** The paper changed: the pages take the new paper's shape. */
    public final void updatePrintPreview() {
        adjustPreviewSize();
        if (adapter != null) {
            // Every row is marked changed, not only the selected one, because the page shape
            // applies to all of them.
            adapter.notifyItemRangeChanged(0, adapter.getItemCount());
        }
    }

    /** Views and listeners are wired: the pictures load behind the loading spinner. */
    public final void afterInitViews() {
        showLoading();
    }

    public final void bindPanelListener() {
        // imagePanelFragment has to be created before this runs; onCreate calls it right after
        // configuring the panel.
        imagePanelFragment.bitmapSource = new DispatchingListener(this, 27);
    }

    public final void showPanelContent() {
        binding.vEditPanelClose.setVisibility(View.GONE);
        binding.rgToolbar.setVisibility(View.VISIBLE);
        imagePanelFragment.collapse();
    }

    //--------------------------------core-view-------------------------------------------------------
    //核心视图层
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.toolbar.setTitle(R.string.Key_BatchPrint);
        // The paper size popup opens on the print view model's current paper index, and the image
        // view model decides between millimetres and inches.
        binding.toolbar.showSizePopup(BasePrintViewModel.defaultPaperList(),
                printViewModel.getPaperIndex(), imageViewModel.useMillimeters);
        binding.toolbar.setSubtitle(printViewModel.getPaperName());

        actionButton = binding.toolbar.addIconView(R.drawable.theme_icon_toolbar_download);

        androidx.fragment.app.c0_2 fragmentManager = getSupportFragmentManager();
        // The same tag string is used for the lookup and stored on the dialog, and the two have to
        // stay equal; DeleteConfirm below follows the same pattern.
        ThemeDialog quitDialog = (ThemeDialog) l_2.g(fragmentManager.C("QuitConfirm"));
        quitDialog.fragmentManager = fragmentManager;
        quitDialog.tag = "QuitConfirm";
        quitDialog.negativeText = o_2.a.getString(R.string.Key_Discard);
        this.quitDialog = quitDialog;
        ThemeDialog deleteDialog = (ThemeDialog) l_2.g(fragmentManager.C("DeleteConfirm"));
        deleteDialog.fragmentManager = fragmentManager;
        deleteDialog.tag = "DeleteConfirm";
        deleteDialog.negativeText = o_2.a.getString(R.string.Key_DeletePhotoTips2);
        deleteDialog.neutralText = o_2.a.getString(R.string.Key_Delete);
        // The delete dialog gets a red button and its own result listener. The quit dialog's
        // listener is set later in onCreate with a different number.
        deleteDialog.buttonColor = getColor(R.color.colorRed);
        deleteConfirmDialog = deleteDialog;
        deleteDialog.resultListener = new WideBatchPrintResultListener(this, 1);

        imagePanelFragment = ImagePanelFragment.create(binding.fragmentContainer, fragmentManager);
        // Crop is off on this screen while adjust and filter are on, and editing starts disabled.
        imagePanelFragment.hasCrop = false;
        imagePanelFragment.pendingRestore = false;
        imagePanelFragment.hasAdjust = true;
        imagePanelFragment.hasFilter = true;
        imagePanelFragment.setEditingEnabled(false);
        imagePanelFragment.editDataSource = new WideBatchPrintImageProvider(this);//数据传值
        bindPanelListener();

        // The album can also take a photo. Its first cap of nine is lowered by openPhotoPicker to
        // the slots left.
        photoPicker = new AlbumLauncher(this, new ActivityResultConsumer(this, 15));
        photoPicker.enableCapture();
        photoPicker.setMaxSelectCount(9);

        printer = PaperSettingsSheet.getOrCreate(this, printViewModel, new WideBatchPrintToolbarCallback(this));
        // The user cannot dismiss the sheet; printPreviewDialog below refers to the same sheet.
        printer.cancelable = false;
        printPreviewDialog = printer;

        // Needs printViewModel, which initArgs sets before onCreate reaches this point.
        adjustPreviewSize();

        // Several views share the same listener classes, which are told apart by the number passed
        // along with the activity.
        binding.toolbar.setOnBackClickListener(new WideBatchPrintClickListener(this, 0));
        actionButton.setOnClickListener(new WideBatchPrintActionListener(this, 0));
        this.quitDialog.resultListener = new WideBatchPrintResultListener(this, 0);
        getOnBackPressedDispatcher().addCallback(new WideBatchPrintBackCallback(this));
        binding.btnEditImg.setOnClickListener(new WideBatchPrintClickListener(this, 1));
        binding.vEditPanelClose.setOnClickListener(new WideBatchPrintNavListener(this, 0));
        binding.containerLayout.setOnClickListener(new WideBatchPrintActionListener(this, 1));

        //图片面板监听回调
        imagePanelFragment.panelListener = new WideBatchPrintEditCallback(this);
        binding.btnDeleteImg.setOnClickListener(new WideBatchPrintNavListener(this, 2));
        binding.btnAddImg.setOnClickListener(new WideBatchPrintClickListener(this, 2));
        binding.btnAddImage.setOnClickListener(new WideBatchPrintNavListener(this, 1));

        //打印面板
        binding.toolbar.setOnPrintClickListener(new WideBatchPrintActionListener(this, 2));

        printer.previewActionListener = new WideBatchPrintEmptyCallback();
        binding.toolbar.setOnSelectPaperSizeListener(new WideBatchPrintToolbarCallback(this));
        printer.listener = new WideBatchPrintExitCallback(this);

        // The spinner goes up before processAll is called.
        afterInitViews();

        //初始化图片列表 viewModel 读数据
        imageViewModel.processAll(this,
                new WideBatchPrintLoadListener(this, 0));


        // A storage permission helper is created only below Android 13. From Android 13 on,
        // permissionHelper stays null and saving goes through saveImages without asking.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            permissionHelper = new ThemePermissionHelper(this, false, ThemePermissionHelper.PermissionType.STORAGE);
        }
    }
}
