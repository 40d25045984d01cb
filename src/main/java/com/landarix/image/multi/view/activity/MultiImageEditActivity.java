/*
 * Runs the multi-image print editing screen. parseIntent reads the launch flags and image paths,
 * restores or builds the image Uri list in MultiImageEditViewModel, and picks the print view
 * model; onCreate then builds the pager, edit panel, preview component, quit dialog and toolbar
 * listeners around those objects and starts loading the pictures. Two flags choose among three
 * setups. With modeTabBar true and selvoLia false it uses JigsawPrintStats with
 * ImagePreviewFragment. With both true it uses CollagePrintStats with ListPreviewFragment. With
 * modeTabBar false it uses EmptyPrintStats with PaperSettingsSheet. selvoLia is static, so its
 * last written value is shared by every instance and by any code that reads it.
 */
package com.landarix.image.multi.view.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.activity.j_2;
import androidx.activity.l_2;
import androidx.activity.o_2;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.a0_2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.landarix.basicres.hepler.ThemePermissionHelper;
import com.landarix.eprinter.R;
import com.landarix.image.databinding.MultiImageEditActivityBinding;
import com.landarix.imgpanel.view.fragment.ImagePanelFragment;

import app.preview.ImagePreviewFragment;
import app.preview.ListPreviewFragment;
import app.preview.PaperSettingsSheet;
import app.preview.PrintPreviewFragment;
import app.print.viewmodel.BasePrintViewModel;
import app.collage.CollagePrintStats;
import app.collage.EmptyPrintStats;
import app.collage.JigsawPrintStats;
import app.collage.MultiImageEditViewModel;
import app.image.splice.BaseImageEditFragment;
import app.imageedit.AlwaysFalseChecker;
import app.imageedit.BackPressCallback;
import app.imageedit.ImageEditCallbacks;
import app.imageedit.ImageEditLifecycleCallbacks;
import app.imageedit.ImageEditNavigator;
import app.imageedit.ImageEditPermissionCallbacks;
import app.imageedit.ImagePanelActions;
import app.imageedit.ImagePanelDataProvider;
import app.imageedit.RadioCheckListener;
import app.imageedit.ToolbarCallbacks;
import app.imageedit.ToolbarClickListener;
import app.clicks.ClickDispatcher;
import app.dispatch.ActivityResultConsumer;
import app.ui.click.ViewClickDispatcher;
import app.viewer.material.BaseBindingActivity;
import community.PrintLoader;
import app.func.ResultHandler;
import app.callback.Consumer2;
import app.lifecycle.ActivityLifecycle;
import editor.MainPagerAdapter;
import ui.dialog2.ThemeDialog;
import listeners.TableCountClickListener2;
import nj.p_2;
import yj.h_2;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * 多图打印界面.
 */
@Route(path = "/Image/Multi")
public class MultiImageEditActivity extends BaseBindingActivity<MultiImageEditActivityBinding> {

    /**
     * 是否为卡片纸张模式。
     */
    public static boolean selvoLia;
    /** selvoLia under the name the export task uses. */
    public static boolean isSelvoLia;

    /**
     * Kept as a field; onCreate attaches it as the click listener of the rbTemplate tab.
     */
    public ViewClickDispatcher clickHandler;

    /**
     * 主pager适配器。
     */
    public MainPagerAdapter pagerAdapter;

    /**
     * 主要iamge编辑的viewModel。
     */
    public MultiImageEditViewModel viewModel;

    /**
     * Defaults to true when the isModeTabBar extra is absent; false hides the mode tab bar and
     * leaves the download icon visible instead.
     */
    public boolean modeTabBar = true;

    /**
     * 是否由分享入口进入。
     */
    public boolean shareEntry = false;

    /**
     * The concrete type depends on modeTabBar and selvoLia: JigsawPrintStats, CollagePrintStats
     * or EmptyPrintStats. onCreate casts it to the matching type, so these choices must stay in
     * step with parseIntent.
     */
    public BasePrintViewModel<?> modeController;

    /**
     * Created in onCreate from the same two flags as modeController; only when it is a
     * PaperSettingsSheet does it also get an ImageEditNavigator listener.
     */
    public PrintPreviewFragment<?> imageOperator;

    /**
     * 切边和滤镜组件。
     */
    public ImagePanelFragment panelFragment;

    /**
     * Assigned at the end of the dialog setup in onCreate, after its fragment manager, tag and
     * Discard text are applied.
     */
    public ThemeDialog quitConfirmDialog;

    /**
     * Toolbar icon added in onCreate; it stays visible only when modeTabBar is false.
     */
    public ImageView downloadButton;

    /**
     * Created only below Android 13 (TIRAMISU); on newer versions it stays null, so any reader
     * must check for null.
     */
    public ThemePermissionHelper storagePermissionHelper;

    /**
     * Must have run before the body of onCreate, which reads viewModel and modeController right
     * after super.onCreate.
     */
    @Override
    public final void parseIntent() {
        Intent intent = getIntent();
        // Both static copies are written together so either name reflects this launch.
        selvoLia = intent.getBooleanExtra("isSelvoLia", false);
        isSelvoLia = selvoLia;
        ArrayList<String> pathList = intent.getStringArrayListExtra("pathList");
        modeTabBar = intent.getBooleanExtra("isModeTabBar", true);
        shareEntry = getIntent().getBooleanExtra("is_share_entry", false);

        // The shared view model is obtained first because each tab-bar print view model below is
        // given a reference to it.
        viewModel = obtainViewModel(MultiImageEditViewModel.class);
        a0_2 handle = viewModel.savedState;
        // A non-empty list stored under save_imageList takes priority over pathList from the
        // intent, so images already in the view model are kept.
        List saveImageList = (List) handle.b("save_imageList");
        viewModel.imageList = saveImageList;
        if (saveImageList == null || saveImageList.isEmpty()) {
            // Otherwise each path string is parsed to a Uri in order, for example two paths give a
            // two-element Uri list, and that list is passed to handle.e under the same key.
            viewModel.imageList = saveImageList = (List) pathList.stream()
                    .map(Uri::parse)
                    .collect(Collectors.toList());
            handle.e(saveImageList, "save_imageList");
        }
        // These branches must stay in step with onCreate, which casts modeController to the type
        // chosen here.
        if (modeTabBar) {
            if (!selvoLia) {
                modeController = obtainViewModel(JigsawPrintStats.class);
                ((JigsawPrintStats) modeController).viewModel = viewModel;
            } else {
                modeController = obtainViewModel(CollagePrintStats.class);
                ((CollagePrintStats) modeController).viewModel = viewModel;
            }
        } else {
            // EmptyPrintStats gets no viewModel reference, unlike the two tab-bar types.
            modeController = obtainViewModel(EmptyPrintStats.class);
        }
    }

    /**
     * currentRotate is cleared first, then the fragment at the pager's current position, for
     * example index 1, is taken from pagerAdapter.fragments; it must be a BaseImageEditFragment,
     * and its exportBitmap receives exportBlock.
     */
    public final void saveCurrentPage(Consumer2<Bitmap> exportBlock) {
        viewModel.selectedImage.j(null);
        viewModel.currentRotate = null;
        int pagerIndex = ((MultiImageEditActivityBinding) binding).vpEditMode.getCurrentItem();
        ((BaseImageEditFragment) pagerAdapter.fragments.get(pagerIndex)).exportBitmap(exportBlock);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((MultiImageEditActivityBinding) binding).toolbar.setTitle(R.string.Key_Jigsaw);
        //bind size
        int index = modeController.getPaperIndex();
        // The paper index and unit flag set the entry and units the toolbar size popup starts
        // with, and the subtitle shows the current paper name.
        boolean isMetric = viewModel.metricUnits;
        ((MultiImageEditActivityBinding) binding).toolbar.showSizePopup(BasePrintViewModel.defaultPaperList(), index, isMetric);
        ((MultiImageEditActivityBinding) binding).toolbar.setSubtitle(modeController.getPaperName());
        // In selvoLia mode the adapter gets its second flag false and the rbSplice tab is removed.
        // In either case the pager then keeps two pages on each side alive and ignores swipes, so
        // pages change only from code.
        if (selvoLia) {
            pagerAdapter = new MainPagerAdapter(this, false, modeTabBar);
            ((MultiImageEditActivityBinding) binding).rgModeTabBar.removeView(((MultiImageEditActivityBinding) binding).rbSplice);
        } else {
            pagerAdapter = new MainPagerAdapter(this, true, modeTabBar);
        }
        ((MultiImageEditActivityBinding) binding).vpEditMode.setAdapter(pagerAdapter);
        ((MultiImageEditActivityBinding) binding).vpEditMode.setOffscreenPageLimit(2);
        ((MultiImageEditActivityBinding) binding).vpEditMode.setUserInputEnabled(false);

        FragmentManager manager = this.getSupportFragmentManager();

        // The crop and filter panel is created in fragmentContainer with both tools turned on, and
        // gets its edit data through an ImagePanelDataProvider bound to this activity.
        panelFragment = ImagePanelFragment.create(((MultiImageEditActivityBinding) binding).fragmentContainer, manager);
        panelFragment.cropEnabled = true;
        panelFragment.filterEnabled = true;
        ImagePanelDataProvider panelDataSource = new ImagePanelDataProvider(this);
        panelFragment.editDataSource = panelDataSource;

        // Each cast below relies on parseIntent having picked the print view model type that
        // matches the same flags.
        if (modeTabBar) {
            if (!selvoLia) {
                imageOperator = ImagePreviewFragment.newInstance(this, (JigsawPrintStats) modeController,
                        new ImageEditCallbacks(this));
            } else {
                imageOperator = ListPreviewFragment.newInstance(this, (CollagePrintStats) modeController,
                        new ImageEditPermissionCallbacks(this));
            }
        } else {
            imageOperator = PaperSettingsSheet.getOrCreate(this, (EmptyPrintStats) modeController,
                    new ToolbarCallbacks(this));
        }
        var defaultQuit = ThemeDialog.DEFAULT_GRAVITY;

        // The dialog is obtained from the fragment registered under the tag QuitConfirm; the local
        // variable shadows the field until it is stored.
        ThemeDialog quitConfirmDialog = (ThemeDialog) l_2.g(manager.findFragmentByTag("QuitConfirm"));
        quitConfirmDialog.fragmentManager = manager;
        quitConfirmDialog.dialogTag = "QuitConfirm";
        quitConfirmDialog.negativeText = o_2.a.getString(R.string.Key_Discard);
        this.quitConfirmDialog = quitConfirmDialog;
        downloadButton = ((MultiImageEditActivityBinding) binding).toolbar.addIconView(R.drawable.theme_icon_toolbar_download);
        // Without the tab bar the mode tabs are hidden and the download icon stays; with it the
        // download icon is hidden.
        if (!modeTabBar) {
            ((MultiImageEditActivityBinding) binding).rgModeTabBar.setVisibility(View.GONE);
        } else {
            downloadButton.setVisibility(View.GONE);
        }
        //set pager process callback
        pagerAdapter.secondaryTabListener = new ImageEditCallbacks(this);
        pagerAdapter.tertiaryTabListener = new ImageEditLifecycleCallbacks(this);
        //set toolbar click listener
        ((MultiImageEditActivityBinding) binding).toolbar.setOnBackClickListener(new ToolbarClickListener(this, 0));
        ((MultiImageEditActivityBinding) binding).toolbar.setOnPrintClickListener(new ClickDispatcher(this, 25));

        ((MultiImageEditActivityBinding) binding).rgModeTabBar.setOnCheckedChangeListener(new RadioCheckListener(this, 0));
        clickHandler = new ViewClickDispatcher(this, 2);
        ((MultiImageEditActivityBinding) binding).rbTemplate.setOnClickListener(clickHandler);
        ((MultiImageEditActivityBinding) binding).vEditPanelClose.setOnClickListener(new ToolbarClickListener(this, 1));
        //set the editPanelListener
        panelFragment.panelListener = new ImagePanelActions(this);
        //set ones edit listener
        imageOperator.previewActionListener = new AlwaysFalseChecker();
        //set quit confirm dialog result listener
        quitConfirmDialog.resultListener = new j_2(this, 11);
        //set back press callback
        BackPressCallback pressCallback = new BackPressCallback(this);
        // Registered without a lifecycle owner, so the callback stays with the dispatcher until it
        // is removed.
        getOnBackPressedDispatcher().addCallback(pressCallback);
        downloadButton.setOnClickListener(new TableCountClickListener2(this, 24));
        //select paper with size listener
        ((MultiImageEditActivityBinding) binding).toolbar.setOnSelectPaperSizeListener(new ToolbarCallbacks(this));
        // Only the paper settings sheet gets an ImageEditNavigator listener; the other two preview
        // types skip this step.
        if (imageOperator instanceof PaperSettingsSheet) {
            ((PaperSettingsSheet) imageOperator).listener = new ImageEditNavigator(this);
        }
        viewModel.selectedImage.e(this, new ImageEditLifecycleCallbacks(this));
        // onViewsReady puts up the loading indicator before the picture loading below is started.
        onViewsReady();

        MultiImageEditViewModel viewModel = this.viewModel;
        ActivityResultConsumer resultConsumer = new ActivityResultConsumer(this, 13);
        viewModel.getClass();
        // A PrintLoader over the view model is wrapped in h_2 and tied to this activity through
        // ActivityLifecycle.bind. Its outcome is handed to a ResultHandler built from the view
        // model and resultConsumer.
        PrintLoader loader = new PrintLoader(viewModel, 4);
        p_2 single = new h_2<>(loader).c(ActivityLifecycle.bind(this));
        ResultHandler resultHandler = new ResultHandler(viewModel, resultConsumer, 9);
        single.a(new uj.d_2<>(resultHandler));

        // The checked tab id is reported only when the tab bar is in use.
        if (modeTabBar) {
            viewModel.trackLayoutSelection(((MultiImageEditActivityBinding) binding).rgModeTabBar.getCheckedRadioButtonId());
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            storagePermissionHelper = new ThemePermissionHelper(this, false, ThemePermissionHelper.PermissionType.STORAGE);
        }
    }

    /** True when the screen was opened by the first-use guide; leaving it returns to the main screen. */
    public boolean launchedFromGuide;

    /** Views and listeners are wired: the pictures load behind the loading spinner. */
    public final void onViewsReady() {
        showLoading();
    }

}
