/*
 * Shows a large picture cut into a grid of paper-sized pieces, lets the user pick pieces in a
 * selector grid, then prints or saves them. initData reads the path and real size from the intent
 * and sets up the view models. onCreate builds the toolbar and the real-size label in mm or
 * inches, registers the result launchers and wires the listeners. showCutPreview renders the
 * preview and marks every piece chosen in the adapter. startCut slices the chosen pieces off the
 * main thread, and success and failure reach the same ResultDispatcher.
 */
package com.landarix.image.cut.view.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.activity.o_2;
import androidx.activity.result.e_2;
import androidx.recyclerview.widget.GridLayoutManager;

import com.landarix.basicres.hepler.ThemePermissionHelper;
import com.landarix.eprinter.R;
import com.landarix.image.databinding.LargeImageCutActivityBinding;
import com.landarix.image.tattoo.view.activity.LargeImgLineDraftActivity;
import com.landarix.printer.connect.vm.PaperViewModel;

import app.image.BitmapResultListener;
import app.image.ErrorConsumer;
import app.selnotec.CutSelectorAdapter;
import app.preview.PrintSettingsSheet;
import app.print.grid.BitmapSliceTask;
import app.print.grid.CutPreviewViewModel;
import app.print.viewmodel.BasePrintViewModel;
import app.ui.listeners.ViewClickDispatcher;
import app.viewer.material.BaseBindingActivity;
import app.viewer.material.ResultDispatcher;
import contract.ResultContract;

import lifecycle.ActivityLifecycle;

import imagecut.LargeImageCutAutoCutListener;
import imagecut.LargeImageCutButtonClickListener;
import imagecut.LargeImageCutCallback;
import imagecut.LargeImageCutDraftObserver;

import rxsingle.SingleTask;

import rxobserver.CallbackObserver;

import rxsource.CallableSingleTask;

import java.util.ArrayList;
import java.util.Collections;

public class LargeImageCutActivity extends BaseBindingActivity<LargeImageCutActivityBinding> {
    public static final int INITIAL_VALUE = 0;
    public static final int REQUEST_CODE = 0;

    public static final int DEFAULT_FLAG = 0;

    /**
     * Real picture size from the intent, default 0; shown in the size label in the current unit.
     */
    public float imageHeight;
    public float imageWidth;
    public String imagePath;

    public ThemePermissionHelper permissionHelper;
    public CutSelectorAdapter adapter;
    public CutPreviewViewModel viewModel;

    public PrintSettingsSheet presenter;
    public e_2 editorLauncher;
    /** viewModel and editorLauncher under the names the click dispatchers use. */
    public CutPreviewViewModel cutViewModel;
    public e_2 lineDraftLauncher;
    public ImageView downloadButton;


    @Override
    public final void initData() {
        viewModel = getViewModel(CutPreviewViewModel.class);
        cutViewModel = viewModel;
        // Gives the cut model the paper view model it works with.
        viewModel.printerViewModel = getViewModel(PaperViewModel.class);

        Intent intent = getIntent();
        imagePath = intent.getStringExtra("imagePath");
        imageWidth = intent.getFloatExtra("imageWidth", 0F);
        imageHeight = intent.getFloatExtra("imageHeight", 0);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
        // The storage permission helper is built only below API 33; from 33 on it stays null.
        if (Build.VERSION.SDK_INT < 33) {
            permissionHelper = new ThemePermissionHelper(this, false, ThemePermissionHelper.PermissionType.STORAGE);
        }


        //标题
        binding.toolbar.setTitle(R.string.Key_PictureCutting);
        //下载
        this.downloadButton = binding.toolbar.addIconView(R.drawable.theme_icon_toolbar_download);
        binding.toolbar.showSizePopup(BasePrintViewModel.defaultPaperList(), viewModel.getPaperIndex(), viewModel.unitIsMm);
        binding.toolbar.setSubtitle(viewModel.getPaperName());

        //设置预览
        adapter = new CutSelectorAdapter();
        binding.rvSelector.setAdapter(adapter);
        //item动画 null
        binding.rvSelector.setItemAnimator(null);

        //size
        StringBuilder stringBuilder = new StringBuilder();
        // Millimetres are rounded to whole numbers, so 210.4 by 297.6 shows as "210*298" followed
        // by the mm unit; inches go through o_2.S.
        if (viewModel.unitIsMm) {
            stringBuilder.append(getString(R.string.Key_ActualSize));
            stringBuilder.append(String.valueOf(Math.round((double) imageWidth)));
            stringBuilder.append("*");
            stringBuilder.append(String.valueOf(Math.round((double) imageHeight)));
            stringBuilder.append(getString(R.string.unit_mm));
        } else {
            stringBuilder.append(getString(R.string.Key_ActualSize));
            stringBuilder.append(o_2.S(imageWidth));
            stringBuilder.append("*");
            stringBuilder.append(o_2.S(imageHeight));
            stringBuilder.append(getString(R.string.unit_in));
        }
        binding.tvImageRealSize.setText(stringBuilder.toString());

        presenter = PrintSettingsSheet.getOrCreate(this, viewModel, new LargeImageCutCallback(this));
        // One launcher stored under two names; the second registerResult's return value is not
        // kept.
        editorLauncher = registerResult(new LargeImageCutDraftObserver(this), new LargeImgLineDraftActivity.LineDraftContract());
        lineDraftLauncher = editorLauncher;
        registerResult(new LargeImageCutCallback(this), new androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult());

        // initListener
        binding.toolbar.setOnSelectPaperSizeListener(new LargeImageCutCallback(this));
	binding.toolbar.setOnPrintClickListener(new LargeImageCutButtonClickListener(this, 0));
        adapter.layoutListener = new LargeImageCutDraftObserver(this);
        presenter.callbackC = new LargeImageCutAutoCutListener(this);
        presenter.callbackB = new LargeImageCutCallback(this);

	binding.llLineDraft.setOnClickListener(new ViewClickDispatcher(this, 24) );
	this.downloadButton.setOnClickListener(new LargeImageCutButtonClickListener(this, 1));

	binding.rootView.post(new androidx.activity.b_2(this,17));

    }

    /**
     * Once laid out: the picture is fitted to the preview and cut into a grid of papers, every
     * piece chosen.
     */
    public final void showCutPreview() {
        viewModel.renderCutPreview(imagePath, null, imageWidth, imageHeight, binding.ivCutPreview);
        binding.ivCutPreview.setImageBitmap(viewModel.previewBitmap);
        // The grid's span is the column count, so pieces lay out row by row like the cut.
        binding.rvSelector.setLayoutManager(new GridLayoutManager(this, viewModel.columns));
        // The selector rows share its height: the adapter divides it by this count.
        adapter.columns = viewModel.rows;
        // One true flag per piece: 3 columns by 2 rows gives 6. It is copied into an ArrayList
        // because nCopies returns an immutable list and the flags must be togglable.
        adapter.items = new ArrayList<>(Collections.nCopies(viewModel.columns * viewModel.rows, true));
        adapter.notifyDataSetChanged();
        // The chosen-piece count starts at the total number of pieces.
        adapter.layoutListener.updateCutCountViews(adapter.items.size());
    }

    /** The download button: the chosen pieces are cut and saved. */
    public final void saveCutImages() {
        startCut();
    }

    public final void startCut() {
	// The loading indicator is shown before the slicing task starts and runs until the result
	// arrives.
	showLoading();
	CutPreviewViewModel model = viewModel;
	// The adapter's flags decide which pieces the task cuts.
	ArrayList list = adapter.items;
	ResultDispatcher callback = new ResultDispatcher(this, 17);
	// Cut the selected pieces and hand the result or the error to the callback
	BitmapSliceTask task = new BitmapSliceTask(model, list, this);
	// Bound to this activity's lifecycle; success goes through code 14 and errors through code 21
	// to the one ResultDispatcher.
	SingleTask single = new CallableSingleTask<>(task).compose(ActivityLifecycle.bindLifecycle(this));
	BitmapResultListener onSuccess = new BitmapResultListener(14, callback);
	ErrorConsumer onError = new ErrorConsumer(21, callback);
	single.subscribe(new CallbackObserver<>(onSuccess, onError));
    }

}
