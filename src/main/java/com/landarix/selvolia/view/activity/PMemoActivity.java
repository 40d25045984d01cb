/*
 * Sets up the memo editor: a picture view and a text view over a print area, a text editing
 * fragment, an image panel, an image picker and a print preview. initViewModel fetches the view
 * models that onCreate uses. After wiring clicks to shared dispatchers, onCreate restores the last
 * picture and text through showMemo. Once the print area is laid out, it gives FontSizeSearch the
 * text view's size and the print area's width relative to the print model's scaled width. A guide
 * dialog opens while a stored flag stays true, with this activity as its listener.
 */
package com.landarix.selvolia.view.activity;

import android.os.Bundle;
import android.view.View;

import app.callback3.CallbackDispatcher;
import app.callback3.MultiListenerDispatcher;
import app.clicks.ClickDispatcher;
import app.editor.TextEditFragment;
import app.guide.MemoGuideDialog;
import app.preview.ListPreviewFragment;
import app.selvolia.text.CardImagePicker;
import app.selvolia.text.CardPrinter;
import app.selvolia.text.FontSizeSearch;
import app.selvolia.text.ImageTextEditViewModel;
import app.selvolia.text.PMemoPrintViewModel;
import app.ui.listeners.LayoutChangeDispatcher;
import app.ui.listeners.MemoImagePanelListener;
import app.ui.listeners.ViewClickDispatcher;
import app.viewer.material.BaseBindingActivity;
import app.viewer.material.ResultDispatcher;

import com.landarix.imgpanel.view.fragment.ImagePanelFragment;
import com.landarix.selvolia.databinding.PMemoActivityBinding;
import com.landarix.selvolia.model.entity.ImageText;

import listeners.SwitchClickListener;
import logging.EventLogger;

/**
 * 备忘：一张图片加一段文字，打印在卡片纸上
 */
public class PMemoActivity extends BaseBindingActivity<PMemoActivityBinding> implements MemoGuideDialog.GuideListener {
    /** Read and dropped by the shared dispatchers. */
    public static final int DEFAULT_CODE = 0;
    public static final int REQUEST_CODE = 0;

    /** The picture and text of the memo; the listeners know it under both names. */
    public ImageTextEditViewModel viewModel;
    public ImageTextEditViewModel imageEditViewModel;
    public PMemoPrintViewModel fontViewModel;
    /** Text sizes on paper turned into pixels of the print area. */
    public FontSizeSearch memoViewModel;
    public CardPrinter panelController;
    public CardImagePicker permissionHelper;
    public TextEditFragment textEditFragment;
    public ImagePanelFragment imagePanelFragment;

    @Override
    public final void initViewModel() {
        viewModel = getViewModel(ImageTextEditViewModel.class);
        // Both fields refer to the same view model object, so a change made through either one is
        // seen through the other.
        imageEditViewModel = viewModel;
        fontViewModel = getViewModel(PMemoPrintViewModel.class);
        memoViewModel = getViewModel(FontSizeSearch.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        panelController = new CardPrinter(ListPreviewFragment.newInstance(this, fontViewModel, new CallbackDispatcher(this, 5)));
        permissionHelper = new CardImagePicker(this, new ResultDispatcher(this, 2));
        textEditFragment = TextEditFragment.attachTo(this);
        textEditFragment.styleListener = new MultiListenerDispatcher(this, 1);
        imagePanelFragment = ImagePanelFragment.create(binding.fcvImagePanel, z());
        imagePanelFragment.panelListener = new MemoImagePanelListener(this);

        binding.givImage.setOnClickListener(new SwitchClickListener(this, 6));
        binding.tvText.setOnClickListener(new ViewClickDispatcher(this, 1));
        binding.toolbar.setOnPrintClickListener(new ClickDispatcher(this, 5));
        binding.flContainer.addOnLayoutChangeListener(new LayoutChangeDispatcher(this, 0));
        // post waits for layout, since before it getWidth() and getHeight() return 0. The middle
        // argument is the print area's width divided by getScaledWidth(), the factor
        // FontSizeSearch uses to turn paper sizes into pixels.
        binding.vPrintArea.post(() -> memoViewModel.updateLimits(binding.tvText.getWidth(),
                binding.vPrintArea.getWidth() / fontViewModel.getScaledWidth(), binding.tvText.getHeight()));
        // Runs on every creation, so a recreated activity shows what the view model kept.
        showMemo();
        // 首次打开时显示引导，点“确定”后不再显示
        if (EventLogger.getBoolean("SelvoLia", "show_p_memo_guide_dialog", true)) {
            MemoGuideDialog guide = new MemoGuideDialog();
            guide.fragmentManager = z();
            guide.tag = MemoGuideDialog.class.getName();
            guide.listener = this;
            guide.show();
        }
    }

    /** Shows what was written before a restart: the picture and the text with its size. */
    public final void showMemo() {
        ImageText imageText = viewModel.imageText;
        // getBitmap() is null until a picture is picked. In that case the image view is left
        // untouched.
        if (viewModel.getBitmap() != null) {
            binding.imageView.setImageBitmap(viewModel.getBitmap());
        }
        // The text view is made visible even when the kept text is empty.
        binding.tvText.setText(imageText.text);
        binding.tvText.setVisibility(View.VISIBLE);
    }

    /** Puts the picked picture on the memo, without the edits of the picture before. */
    public final void loadImage(String path) {
        viewModel.loadImage(path);
        binding.imageView.setImageBitmap(viewModel.getBitmap());
        // resetLayout runs after the new bitmap is set, so it works on the new picture.
        binding.imageView.resetLayout();
    }
}
