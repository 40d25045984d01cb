package com.landarix.image.single.view.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import app.callback3.CallbackDispatcher;
import app.image.splice.MultiCallback;
import app.placeholder.PlaceholderWrapper;
import app.preview.PrintPreviewFragment;
import app.ui.listeners.ViewClickDispatcher;
import app.viewer.material.BaseBindingActivity;

import com.landarix.eprinter.R;
import com.landarix.image.common.model.entity.FreeItem;
import com.landarix.image.databinding.TalriNoActivityBinding;
import com.landarix.imgpanel.model.entity.AdjustValueEntity;
import com.landarix.imgpanel.view.fragment.ImagePanelFragment;
import com.landarix.yxslib.util.ImageUtil;

import imagedata.RotateState;
import imagedata.ScanImageData;

import java.util.ArrayList;
import java.util.Collections;

import nordaTor.NordaTorActions;
import nordaTor.NordaTorModel;

import talrino.EditResultCallback;
import talrino.FilterPanelListener;
import talrino.FreeEditListener;
import talrino.PanelListener;

/**
 * Single picture edit: one picture (args_pathList from the album, or imagePath) fills the edit
 * view; the image panel crops, rotates, filters and adjusts it, and the toolbar prints it. The
 * panel's adjust screen starts from the picture with its filter only, and its adjust values.
 */
public class TalriNoActivity extends BaseBindingActivity<TalriNoActivityBinding>
        implements ImagePanelFragment.EditDataSource {
    public static final int DEFAULT_INDEX = 0;

    public NordaTorModel editViewModel;
    /** The print session of the picture. */
    public NordaTorActions sessionViewModel;
    public ImagePanelFragment panelFragment;
    public PlaceholderWrapper placeholderController;
    /** The print preview of the picture: a single page, as its print model (a SinglePagePrinter) makes it. */
    public PrintPreviewFragment printPanel;
    public String imagePath;

    @Override
    public void readIntent() {
        ArrayList<String> paths = getIntent().getStringArrayListExtra("args_pathList");
        imagePath = paths != null && !paths.isEmpty() ? paths.get(0) : getIntent().getStringExtra("imagePath");
    }

    @Override
    public final void initViewModels() {
        editViewModel = getViewModel(NordaTorModel.class);
        sessionViewModel = getViewModel(NordaTorActions.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        placeholderController = new PlaceholderWrapper(binding.freeEditView);
        panelFragment = ImagePanelFragment.create(binding.fragmentContainer, getSupportFragmentManager());
        panelFragment.hasCrop = true;
        panelFragment.hasAdjust = true;
        panelFragment.hasFilter = true;
        panelFragment.singleEditCallback = new PanelListener(this);
        panelFragment.panelListener = new FilterPanelListener(this);
        panelFragment.editDataSource = this;
        panelFragment.bitmapSource = new MultiCallback(this, 0);
        panelFragment.expand();
        binding.freeEditView.setOnItemEventListener(new FreeEditListener(this));
        printPanel = PrintPreviewFragment.newInstance(this, sessionViewModel, new CallbackDispatcher(this, 1));
        binding.toolbar.setOnPrintClickListener(new ViewClickDispatcher(this, 25));
        binding.toolbar.setPrintEnabled(false);
        if (imagePath != null) {
            loadImage(imagePath);
        }
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // The panel's view model comes with its view: the filter list then shows each filter on
        // the sample picture, as the batch print's panel does.
        if (panelFragment.viewModel != null) {
            panelFragment.viewModel.previewBitmap.j(BitmapFactory.decodeResource(getResources(), R.drawable.img_panel_img_filter_preview));
        }
    }

    /** Puts the picture at this path in the edit view as its one item. */
    public final void loadImage(String path) {
        showLoading();
        Bitmap bitmap = ImageUtil.decodeBitmapWithMaxSize(path);
        if (bitmap == null) {
            new EditResultCallback(this, 1).accept(Boolean.FALSE);
            return;
        }
        FreeItem item = new FreeItem(0, 0.5F, 0.5F, 1F);
        item.imagePath = path;
        item.image = new ScanImageData(path);
        item.image.bitmap = bitmap;
        item.image.renderedBitmap = bitmap;
        item.rotate = new RotateState();
        item.height = (float) bitmap.getHeight() / bitmap.getWidth();
        // Centres are in widths: the picture's top lies at the edit view's top, so all of it shows
        // and prints.
        item.centerY = item.height / 2;
        editViewModel.setFreeItems(new ArrayList<>(Collections.singletonList(item)));
        editViewModel.selectItem(item.id);
        new EditResultCallback(this, 1).accept(Boolean.TRUE);
    }

    @Override
    public Bitmap getOriginalBitmap() { return null; }

    @Override
    public Bitmap getEditedBitmap() { return editViewModel.renderBaseBitmap(); }

    @Override
    public AdjustValueEntity getAdjustValue() { return editViewModel.getAdjustValues(); }
}
