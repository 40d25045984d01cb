/*
 * Splits one image into a grid of rows and columns and previews the pieces for printing on a
 * chosen paper size. initData reads the launch extras, keeping the first path and the share-entry
 * flag, and finishes when no path came in. onCreate reads the viewModel that only initData
 * assigns. It decodes the image into it, queues the preview on the split image view, and wires the
 * row and column buttons, print, back and paper-size controls. It also observes rows, columns and
 * the result bitmap.
 */
package com.landarix.image.cut.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import router.ArouterHelper;

import com.landarix.eprinter.R;
import com.landarix.image.databinding.ImageCutActivityBinding;
import com.landarix.yxslib.util.ImageUtil;

import app.callback2.DispatchingListener;
import app.callback3.CallbackDispatcher;
import app.callback3.MultiListenerDispatcher;
import app.clicks.ClickDispatcher;
import app.preview.PaperSettingsSheet;
import app.print.grid.SplitPreviewViewModel;
import app.print.viewmodel.BasePrintViewModel;
import app.viewer.material.BaseBindingActivity;

import imagecut.ImageCutAddOrStartClickListener;
import imagecut.ImageCutCountObserver;
import imagecut.ImageCutDialogCallback;
import imagecut.ImageCutMinusOrBackClickListener;
import imagecut.ImageCutPreviewRunnable;

import listeners.TableCountClickListener2;

import java.util.List;

public class ImageCutActivity extends BaseBindingActivity<ImageCutActivityBinding> {
    public static final int KEY_DEFAULT = 0;
    public static final int INITIAL_VALUE = 0;

    /**
     * First entry of the passed path list; stays null when the list is missing or empty.
     */
    public String imagePath;
    public SplitPreviewViewModel viewModel;

    public PaperSettingsSheet presenter;
    /**
     * When true, back also routes to the main screen instead of only closing.
     */
    public boolean fromShareEntry = false;

    @Override
    public final void initData() {
        fromShareEntry = getIntent().getBooleanExtra("is_share_entry", false);
        List<String> pathList = getIntent().getStringArrayListExtra("args_pathList");
        viewModel = getViewModel(SplitPreviewViewModel.class);

        // A null or empty list ends the activity at once.
        if (pathList == null || pathList.isEmpty()) {
            finish();
        } else {
            imagePath = pathList.get(0);
        }
    }

    @Override
    public final void onBackPressed() {
        if (fromShareEntry) {
            ArouterHelper.getInstance();
            // SINGLE_TOP with CLEAR_TOP reuses an existing main screen and drops activities above
            // it; finish follows in both cases.
            ArouterHelper.build("/App/Main")
                    .withFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    .withBoolean("args_switchToHome", true)
                    .withBoolean("args_launchGuided", true)
                    .navigation();
        }
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding.toolbar.setTitle(R.string.Key_ImageSplitting);
        // A null unit value falls back to millimetres.
        binding.toolbar.showSizePopup(BasePrintViewModel.defaultPaperList(), viewModel.getPaperIndex(), viewModel.unitIsMmLive.getValue() != null ? viewModel.unitIsMmLive.getValue() : true);
        binding.toolbar.setSubtitle(viewModel.getPaperName());

        // With an empty path, sourceBitmap is left as it was.
        if (!TextUtils.isEmpty(imagePath)) {
            viewModel.sourceBitmap = ImageUtil.decodeBitmapWithMaxSize(imagePath);
        }
        // Queued on the view's message queue, so the preview runs after onCreate returns.
        binding.splitImage.post(new ImageCutPreviewRunnable(this, 0));

        presenter = PaperSettingsSheet.getOrCreate(this, viewModel, new ImageCutCountObserver(this));

        // ImageCutAddOrStartClickListener and ImageCutMinusOrBackClickListener each serve two
        // controls, told apart by the second argument: 0 here for the row buttons, 1 below for
        // print and back.
        binding.rowAddView.setOnClickListener(new ImageCutAddOrStartClickListener(this, 0));
        binding.rowMinusView.setOnClickListener(new ImageCutMinusOrBackClickListener(this, 0));
        binding.columnAddView.setOnClickListener(new ClickDispatcher(this,24));
        binding.columnMinusView.setOnClickListener(new TableCountClickListener2(this,22));
        //打印
        binding.toolbar.setOnPrintClickListener(new ImageCutAddOrStartClickListener(this,1));
        //返回 //纸张尺寸
        binding.toolbar.setOnBackClickListener(new ImageCutMinusOrBackClickListener(this,1));
        binding.toolbar.setOnSelectPaperSizeListener(new MultiListenerDispatcher(this,19));

        presenter.listener = new ImageCutDialogCallback(this);

        // Rows and columns are observed separately, so a change to either triggers its own update.
        viewModel.rows.observe(this, new ImageCutCountObserver(this));
        viewModel.columns.observe(this, new DispatchingListener(this,20));
        viewModel.resultBitmap.observe(this, new CallbackDispatcher(this,20));

    }
}
