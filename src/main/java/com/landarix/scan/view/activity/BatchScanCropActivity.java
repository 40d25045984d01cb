/*
 * Shows a pager of scan pages to crop; the item list and the start index come from the launching
 * Intent. initViewModel hands the list to an ImageEditModel and, when the list is non-empty,
 * starts an asynchronous chain that maps the items and passes the result or error to callbacks
 * built on the model. onCreate builds the pager over that same list and sets a one-based page
 * indicator. Back always opens a discard confirmation. A result code observed on the model is
 * handled by a listener bound to this activity.
 */
package com.landarix.scan.view.activity;

import android.graphics.Color;
import android.os.Bundle;

import androidx.fragment.app.b0_2;

import app.callback.CaseConsumer;
import app.dialog2.EventDispatcher;
import app.dispatch2.MultiCallbackListener;
import app.imageproc.ImageFilterHelper;
import app.scan.listener.ActivityEventHandler;
import app.scan.listener.BatchScanCropPageCallback;
import scanGallery.CropPaperAdapter;
import app.viewer.material.BaseBindingActivity;
import scan.batchprint.ImageEditModel;
import scan.batchprint.ImageTransformMapper;
import ui.dialog2.ThemeDialog;
import ui.handlers.ClickHandler;
import guide.GuideClickListener;
import uj.f_2;
import lifecycle.ActivityLifecycle;
import nj.i_2;
import nj.o_2;
import nj.p_2;
import xj.a0_2;
import xj.q_2;
import xj.x_2;
import yj.l_2;

import com.landarix.eprinter.R;
import com.landarix.scan.databinding.BatchScanCropActivityBinding;
import com.landarix.scan.model.entity.ScanImageItem;
import com.landarix.yxslib.util.ScreenUtil;

import java.util.ArrayList;

public class BatchScanCropActivity extends BaseBindingActivity<BatchScanCropActivityBinding> {
    public static final int DEFAULT_INDEX = 0;
    public static final int DEFAULT_TAG = 0;
    public ImageEditModel viewModel;
    public ThemeDialog discardDialog;
    public CropPaperAdapter pagerAdapter;
    /**
     * Zero-based index of the page on screen; updateIndicator shows it one-based.
     */
    public int currentIndex = DEFAULT_INDEX;

    @Override
    public final void initViewModel() {
        viewModel = getViewModel(ImageEditModel.class);

        showLoading();
        // Either extra may be missing. A missing list leaves items null, and a missing index falls
        // back to the first page.
        ArrayList<ScanImageItem> tempList = getIntent().getParcelableArrayListExtra("args_scanImageItemList");
        currentIndex = getIntent().getIntExtra("args_current_index", DEFAULT_INDEX);
        ImageEditModel model = viewModel;
        model.items = tempList;
        // A renderer already on the model is reused; one is created only when none exists.
        if (model.renderer == null) {
            model.renderer = new ImageFilterHelper();
        }
        ArrayList<ScanImageItem> imageList = model.items;
        // A null or empty list starts no work, so neither the success nor the error callback runs.
        if (imageList != null && !imageList.isEmpty()) {
            // map every item asynchronously and hand the collected list back to the view model
            x_2 source = i_2.g(model.items).j(gk.a_2.b);
            ImageTransformMapper mapper = new ImageTransformMapper(model, 0);
            a0_2 listSource = new q_2<>(source, mapper).k();
            o_2 scheduler = mj.a_2.a();
            // ActivityLifecycle.bindSingle(this) is applied before subscribing, binding the chain
            // to this activity.
            p_2 single = new l_2<>(listSource, scheduler).c(ActivityLifecycle.bindSingle(this));
            EventDispatcher onSuccess = new EventDispatcher(model, 9);
            ActivityEventHandler onError = new ActivityEventHandler(model, 1);
            single.a(new f_2<>(onSuccess, onError));
        }
    }

    @Override
    public final void onBackPressed() {
        // Back never closes the screen directly; the discard dialog is shown every time.
        discardDialog.show();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        ScreenUtil.enableLayoutFullscreen(this);
        getWindow().setNavigationBarColor(Color.BLACK);

        b0_2 fragmentManager = z();
        // The dialog is looked up in the fragment manager by its tag. The manager and tag are then
        // stored on it, and its negative button gets the discard text.
        ThemeDialog dialog = (ThemeDialog) androidx.activity.l_2.g(fragmentManager.C("ConfirmOrCancelDialog"));
        dialog.fragmentManager = fragmentManager;
        dialog.tag = "ConfirmOrCancelDialog";
        dialog.negativeText = getString(R.string.Key_Discard);
        discardDialog = dialog;

        // onCreate reads viewModel.items, so initViewModel must already have run; with a null
        // list the size call on the index label throws.
        CropPaperAdapter adapter = pagerAdapter = new CropPaperAdapter(viewModel.items);
        binding.vpImage.setAdapter(adapter);
        binding.vpImage.setOffscreenPageLimit(1);
        // false makes the pager jump to the start page without animation.
        binding.vpImage.setCurrentItem(currentIndex, false);
        updateIndicator();

        binding.vpImage.registerOnPageChangeCallback(new BatchScanCropPageCallback(this));
        binding.ivFinishCrop.setOnClickListener(new ClickHandler(this, 1));
        binding.ivCancel.setOnClickListener(new GuideClickListener(this, 7));
        discardDialog.resultListener = new CaseConsumer(this, 1);
        viewModel.ldResultCode.e(this, new MultiCallbackListener(this, 28));
    }

    public final void updateIndicator() {
        // Example: currentIndex 0 with 5 items shows "1/5".
        binding.tvIndex.setText((currentIndex + 1) + "/" + viewModel.items.size());
    }
}
