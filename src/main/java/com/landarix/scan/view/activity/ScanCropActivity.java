/*
 * Shows one captured photo for cropping. initViewModel reads the path, the rotation, the key list
 * and the add-mode flag from the intent, picks a cache key, and puts the path on a PathModel.
 * onCreate uses the rotateDegree and viewModel that initViewModel set, so initViewModel must run
 * first. onCreate then sets up the discard dialog and the buttons and runs a BitmapWorker
 * asynchronously, sending success and failure to one ActivityResultConsumer. loadImage runs a
 * separate task over the crop view and reports to an ImageResultDispatcher that holds the given
 * path.
 */
package com.landarix.scan.view.activity;

import android.graphics.Color;
import android.os.Bundle;

import androidx.activity.l_2;
import androidx.fragment.app.b0_2;

import app.click.SwitchClickListener;
import app.guide2.ViewClickHandler;
import app.callback.CaseConsumer;
import app.dispatch.ActivityResultConsumer;
import app.document.scan.ScanTask;
import app.ui.listeners.ImageResultDispatcher;
import bitmaps.BitmapWorker;
import bitmaps.CallbackAdapter;
import guide.GuideClickListener;
import lifecycle.ActivityLifecycle;
import nj.p_2;
import scan.batchprint.BitmapResultConsumer;
import scan.batchprint.BooleanResultConsumer;
import scan.batchprint.PathModel;
import ui.dialog2.ThemeDialog;
import ui.handlers.ClickHandler;
import uj.f_2;
import yj.h_2;
import app.viewer.material.BaseBindingActivity;

import com.landarix.eprinter.R;
import com.landarix.scan.databinding.ScanCropActivityBinding;
import com.landarix.scan.view.widget.CustomCropImageView;
import com.landarix.yxslib.util.ScreenUtil;

import java.util.ArrayList;

public class ScanCropActivity extends BaseBindingActivity<ScanCropActivityBinding> {

    public static final int DEFAULT_VALUE = 0;
    public static final int DEFAULT_TAG = 0;
    public PathModel viewModel;
    public ThemeDialog discardDialog;
    public ArrayList<String> imageKeys;
    /**
     * Degrees from the camera screen, 0 when the extra is absent. The value is passed to
     * BitmapWorker together with the model.
     */
    public int rotateDegree;
    public boolean fromEdit;
    public String imagePath;
    /** The bitmap-cache key the cropped picture is kept under: the edited picture's key, else a new time-based one. */
    public String currentKey;
    @Override
    public final void initViewModel() {
        String path = getIntent().getStringExtra("path");
        rotateDegree = getIntent().getIntExtra("args_rotate_degree", DEFAULT_VALUE);
        // Null when the caller sends no key list.
        imageKeys = getIntent().getStringArrayListExtra("bitmapKeyList");
        fromEdit = getIntent().getBooleanExtra("args_is_scan_edit_add_pic", false);
        currentKey = getIntent().getStringExtra("bitmapKey");
        // Without a bitmapKey extra, the key is the current time in milliseconds written as a
        // decimal string.
        if (currentKey == null) {
            currentKey = String.valueOf(System.currentTimeMillis());
        }
        viewModel = getViewModel(PathModel.class);
        viewModel.path = path;
    }

    public final void loadImage(String imagePath) {
        showLoading();
        CustomCropImageView cropImageView = binding.civCrop;
        ImageResultDispatcher callback = new ImageResultDispatcher(this, imagePath, 7);
        ScanTask task = new ScanTask(cropImageView, 8);
        // bindSingle(this) binds the task to the activity before subscribing. Success and failure
        // both report to the one dispatcher, which was built with the path.
        p_2 single = new h_2<>(task).c(ActivityLifecycle.bindSingle(this));
        BooleanResultConsumer onSuccess = new BooleanResultConsumer(0, callback);
        BitmapResultConsumer onError = new BitmapResultConsumer(1, callback);
        single.a(new f_2<>(onSuccess, onError));
    }

    @Override
    public final void onBackPressed() {
        // Back always asks through the discard dialog and never closes directly.
        discardDialog.show();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        ScreenUtil.enableLayoutFullscreen(this);
        getWindow().setNavigationBarColor(Color.BLACK);

        b0_2 fragmentManager = z();
        ThemeDialog dialog = (ThemeDialog) l_2.g(fragmentManager.C("ConfirmOrCancelDialog"));
        dialog.fragmentManager = fragmentManager;
        dialog.tag = "ConfirmOrCancelDialog";
        dialog.negativeText = getString(R.string.Key_Discard);
        discardDialog = dialog;

        binding.ivCancel.setOnClickListener(new SwitchClickListener(this, 11));
        binding.tvTakeAgain.setOnClickListener(new ViewClickHandler(this, 11));
        binding.tvShootAgain.setOnClickListener(new ClickHandler(this, 3));
        binding.tvEdit.setOnClickListener(new GuideClickListener(this, 9));
        discardDialog.resultListener = new CaseConsumer(this, 2);

        showLoading();
        PathModel model = this.viewModel;
        ActivityResultConsumer callback = new ActivityResultConsumer(this, 24);
        // The worker gets the model, whose path initViewModel set, and the rotation from the
        // intent.
        BitmapWorker worker = new BitmapWorker(model, rotateDegree, 1);
        p_2 single = new h_2<>(worker).c(ActivityLifecycle.bindSingle(this));
        BitmapResultConsumer onSuccess = new BitmapResultConsumer(0, callback);
        CallbackAdapter onError = new CallbackAdapter(14, callback);
        // Success and failure wrap the same callback in different adapters, so the one consumer
        // handles both outcomes.
        single.a(new f_2<>(onSuccess, onError));
    }
}
