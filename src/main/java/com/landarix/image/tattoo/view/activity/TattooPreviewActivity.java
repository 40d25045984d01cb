package com.landarix.image.tattoo.view.activity;

import android.graphics.Bitmap;
import android.graphics.RectF;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;

import album.picker.AlbumLauncher;

import app.dispatch2.TattooMaterialFragment;
import app.tattoo.vm.FreeEditViewModel;
import app.tattoo2.BackPressCallback2;
import app.tattoo2.ClickDispatcher;
import app.tattoo2.FreeEditTattooListener;
import app.tattoo2.ImageReplaceListener;
import app.tattoo2.TattooLibraryClickListener;
import app.tattoo2.TattooPreviewClickListener;
import app.tattoo2.TattooPreviewImageSource;
import app.tattoo2.TattooPreviewListener;
import app.tattoo2.TattooPreviewLoadCallback;
import app.tattoo2.TattooPreviewPostRunnable;
import app.tattoo2.TattooPreviewResultConsumer;
import app.tattoo2.TattooPreviewSizeListener;
import app.ui.click.TattooChangeSizeDialog;
import app.viewer.material.BaseBindingActivity;

import com.landarix.basicres.hepler.ThemePermissionHelper;
import com.landarix.eprinter.R;
import com.landarix.image.databinding.TattooPreviewActivityBinding;
import com.landarix.imgpanel.view.fragment.TattooPreviewFragment;
import com.landarix.yxslib.util.ImageUtil;

import host.ContainerFragmentHelper;

import ui.dialog2.ThemeDialog;

/**
 * Tattoo try-on: the picked photo (cut to the frame chosen before, "imageCropRect") is the
 * background, and tattoos from the library or from the album are laid over it, moved, sized,
 * rotated and edited one at a time in the image panel. Saving stores the composed picture.
 */
@Route(path = "/Image/Tattoo/preview")
public class TattooPreviewActivity extends BaseBindingActivity<TattooPreviewActivityBinding> {
    public static final int DEFAULT_INDEX = 0;
    public static final int DEFAULT_MODE = 0;
    public static final int DEFAULT_STATE = 0;
    public static final int INIT_MARKER = 0;
    public static final int REQUEST_CODE = 0;
    /** At most this many tattoos lie on the photo. */
    public static final int MAX_ITEMS = 9;

    public FreeEditViewModel viewModel;
    /** The same view model under the names the result handlers use. */
    public FreeEditViewModel freeItemView;
    public FreeEditViewModel itemAdapter;
    /** The same view model, under the name the replaced-picture callback reads the page from. */
    public FreeEditViewModel pageViewModel;

    /** The image panel of the selected tattoo (replace, crop, rotate, adjust, rub). */
    public TattooPreviewFragment panelFragment;
    public TattooPreviewFragment rotateFragment;
    /** The tattoo library panel. */
    public TattooMaterialFragment cropFragment;

    public GuideHelper guideHelper;
    public ThemePermissionHelper permissionHelper;
    public AlbumLauncher albumLauncher;
    public ThemeDialog quitDialog;
    public TattooChangeSizeDialog discardDialog;

    public String imagePath;
    public RectF cropRect;
    /** The photo as decoded, then the background as fitted to the edit view. */
    public Bitmap loadedBitmap;
    public Bitmap bitmap;
    /** Width and height of the edit view in millimetres on screen; tattoo sizes are typed in these. */
    public float scaledWidth;
    public float scaledHeight;
    /** A copied or added tattoo is being prepared; a cleared selection meanwhile keeps the panel. */
    public boolean hasPendingCrop;
    public boolean loading;

    @Override
    public void readIntent() {
        imagePath = getIntent().getStringExtra("imagePath");
        cropRect = getIntent().getParcelableExtra("imageCropRect");
    }

    @Override
    public final void initViewModels() {
        viewModel = getViewModel(FreeEditViewModel.class);
        // The tattoos on the photo are the view model's item list from the start.
        if (viewModel.items == null) {
            viewModel.items = viewModel.freeItems;
        }
        freeItemView = viewModel;
        itemAdapter = viewModel;
        pageViewModel = viewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        permissionHelper = new ThemePermissionHelper(this, false, ThemePermissionHelper.PermissionType.STORAGE);
        albumLauncher = new AlbumLauncher(this, paths -> new TattooPreviewResultConsumer(this, 0).accept(paths));
        guideHelper = new GuideHelper();

        ContainerFragmentHelper panels = new ContainerFragmentHelper(binding.fragmentContainer, getSupportFragmentManager());
        TattooPreviewFragment panel = (TattooPreviewFragment) panels.findFragment(TattooPreviewFragment.class);
        panelFragment = panels.attach(panel != null ? panel : new TattooPreviewFragment());
        rotateFragment = panelFragment;
        panelFragment.panelCallback = new ImageReplaceListener(this);
        panelFragment.bitmapPairSource = new TattooPreviewListener(this);
        panelFragment.panelListener = new TattooPreviewImageSource(this);
        panelFragment.editDataSource = panelFragment.panelListener;
        panelFragment.bitmapProvider = () -> viewModel.getCurrentBitmap();
        // Going back to edit closes the panel and leaves the tattoos as they are.
        panelFragment.editListener = () -> viewModel.clearSelection();
        TattooMaterialFragment library = (TattooMaterialFragment) panels.findFragment(TattooMaterialFragment.class);
        cropFragment = panels.attach(library != null ? library : new TattooMaterialFragment());

        quitDialog = new ThemeDialog();
        quitDialog.fragmentManager = getSupportFragmentManager();
        quitDialog.tag = "QuitConfirm";
        quitDialog.title = getString(R.string.Key_WarmTipsExit);
        quitDialog.negativeText = getString(R.string.Key_Discard);
        // Discarding leaves the screen; the other button keeps editing.
        quitDialog.resultListener = confirmed -> {
            if (!confirmed) {
                finish();
            }
        };
        discardDialog = new TattooChangeSizeDialog();
        discardDialog.fragmentManager = getSupportFragmentManager();
        discardDialog.tag = TattooChangeSizeDialog.class.getName();
        discardDialog.unitHelper = viewModel;
        discardDialog.sizeChangeListener = new TattooPreviewSizeListener(this);

        binding.vTattooEdit.setOnItemEventListener(new FreeEditTattooListener(this));
        viewModel.selectedItem.e(this, new TattooPreviewListener(this));
        binding.tvTattooLibrary.setOnClickListener(new TattooLibraryClickListener(this, 1));
        binding.tvAddTattoo.setOnClickListener(new TattooPreviewClickListener(this, 1));
        binding.vEditPanelClose.setOnClickListener(new TattooPreviewClickListener(this, 0));
        binding.toolbar.setOnClickListener(new ClickDispatcher(this, 1));
        getOnBackPressedDispatcher().addCallback(this, new BackPressCallback2(this));

        showLoading();
        new TattooPreviewLoadCallback(this, 0).accept(imagePath == null ? null
                : ImageUtil.decodeBitmapWithMaxSize(imagePath));
    }

    /** The photo is here: cut it to the chosen frame, then fit it once the edit view is laid out. */
    public final void onBitmapLoaded() {
        Bitmap source = loadedBitmap;
        if (source == null) {
            new TattooPreviewLoadCallback(this, 1).accept(Boolean.FALSE);
            return;
        }
        if (cropRect != null) {
            int left = Math.round(cropRect.left * source.getWidth());
            int top = Math.round(cropRect.top * source.getHeight());
            int width = Math.max(1, Math.round(cropRect.width() * source.getWidth()));
            int height = Math.max(1, Math.round(cropRect.height() * source.getHeight()));
            source = Bitmap.createBitmap(source, left, top, Math.min(width, source.getWidth() - left),
                    Math.min(height, source.getHeight() - top));
        }
        bitmap = source;
        binding.vTattooEdit.post(new TattooPreviewPostRunnable(this, 1));
    }

    /** The background is shown: sizes on screen are known from here on. */
    public final void onPreviewReady() {
        float xdpi = getResources().getDisplayMetrics().xdpi;
        float ydpi = getResources().getDisplayMetrics().ydpi;
        scaledWidth = binding.vTattooEdit.getWidth() * 25.4F / xdpi;
        scaledHeight = binding.vTattooEdit.getHeight() * 25.4F / ydpi;
        new TattooPreviewLoadCallback(this, 1).accept(Boolean.TRUE);
    }

    public final void onLoadSuccess() {
        hideLoading();
        binding.llAddImg.setVisibility(View.VISIBLE);
    }

    /** A crop of the selected tattoo starts: the selection stays while it runs. */
    public final void prepareCrop() {
        hasPendingCrop = true;
        showLoading();
    }

    /** The part of the photo now scrolled into view, as fractions (top, bottom) of its height. */
    public final Pair<Float, Float> getScrollProgress() {
        int contentHeight = binding.svContainer.getChildCount() > 0
                ? binding.svContainer.getChildAt(0).getHeight() : 0;
        if (contentHeight <= 0) {
            return new Pair<>(0F, 1F);
        }
        int scrollY = binding.svContainer.getScrollY();
        float top = (float) scrollY / contentHeight;
        float bottom = Math.min(1F, (float) (scrollY + binding.svContainer.getHeight()) / contentHeight);
        return new Pair<>(top, bottom);
    }

    /** Where new tattoos may be placed: the visible band, in the edit view's width units. */
    public final Pair<Float, Float> getItemYRange() {
        Pair<Float, Float> progress = getScrollProgress();
        int width = binding.vTattooEdit.getWidth();
        float ratio = width > 0 ? (float) binding.vTattooEdit.getHeight() / width : 1F;
        return new Pair<>(progress.first * ratio, progress.second * ratio);
    }

    /** Redraws the selection of the view model on the edit view. */
    public final void updateSelection() {
        if (viewModel.getSelectedItem() != null) {
            binding.vTattooEdit.selectItem(viewModel.getSelectedItem().id);
        } else {
            binding.vTattooEdit.clearSelection();
        }
    }

    /** The first-use hint over the edit view; gone once the user acts. */
    public static final class GuideHelper {
        public View guideView;

        public void hideGuide() {
            if (guideView != null) {
                guideView.setVisibility(View.GONE);
            }
        }
    }
}
