/*
 * Sets up the custom postcard editor: a picked picture and a text over a print area, a text
 * editing fragment, an image panel, an image picker and a print preview built on
 * PostcardPrintViewModel. onCreate runs after initViewModel has set the view models. It wires
 * clicks to shared dispatchers, queues a task on the print area that runs after layout, and
 * restores the text and picture kept in ImageTextEditViewModel. Picked paths come back through the
 * picker's callback, and showImage and loadImage put a path's picture on the card.
 */
package com.landarix.selvolia.view.activity;

import android.os.Bundle;

import androidx.activity.j_2;

import app.callback2.DispatchingListener;
import app.clicks.ClickDispatcher;
import app.editor.TextEditFragment;
import app.preview.ListPreviewFragment;
import app.selvolia.text.CardImagePicker;
import app.selvolia.text.CardPrinter;
import app.selvolia.text.FontSizeSearch;
import app.selvolia.text.ImageTextEditViewModel;
import app.selvolia.text.PostcardPrintViewModel;
import app.ui.listener.ActionDispatcher;
import app.ui.listeners.PostcardImagePanelListener;
import app.ui.listeners.ViewClickDispatcher;
import app.viewer.material.BaseBindingActivity;

import com.landarix.imgpanel.view.fragment.ImagePanelFragment;
import com.landarix.selvolia.databinding.PostcardCustomActivityBinding;

import java.util.ArrayList;

import listeners.SwitchClickListener;

/**
 * 自定义明信片：自选图片，加一段文字
 */
public class PostcardCustomActivity extends BaseBindingActivity<PostcardCustomActivityBinding> {
    /** Read and dropped by the shared dispatchers. */
    public static final int DEFAULT_ZERO = 0;
    public static final int INIT_MARKER = 0;

    public ImageTextEditViewModel viewModel;
    public PostcardPrintViewModel imageViewModel;
    public FontSizeSearch pageViewModel;
    public CardPrinter printer;
    public CardImagePicker imagePicker;
    public TextEditFragment bitmapHelper;
    public ImagePanelFragment imagePanelFragment;
    /** The picture's panel, under the name the picture's tap shows and hides it by. */
    public ImagePanelFragment textPanel;

    @Override
    public final void initViewModel() {
        viewModel = getViewModel(ImageTextEditViewModel.class);
        imageViewModel = getViewModel(PostcardPrintViewModel.class);
        pageViewModel = getViewModel(FontSizeSearch.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        printer = new CardPrinter(ListPreviewFragment.newInstance(this, imageViewModel, new DispatchingListener(this, 4)));
        j_2 picked = new j_2(this, 2);
        // The picker's list of paths is passed straight on to the handler made on the line above.
        imagePicker = new CardImagePicker(this, (ArrayList<String> paths) -> picked.accept(paths));
        bitmapHelper = TextEditFragment.attachTo(this);
        bitmapHelper.styleListener = new ActionDispatcher(this, 0);
        imagePanelFragment = ImagePanelFragment.create(binding.fcvImagePanel, z());
        imagePanelFragment.panelListener = new PostcardImagePanelListener(this);
        textPanel = imagePanelFragment;

        binding.btnText.setOnClickListener(new ViewClickDispatcher(this, 2));
        binding.tvText.setOnClickListener(new ClickDispatcher(this, 6));
        binding.toolbar.setOnPrintClickListener(new SwitchClickListener(this, 7));
        // Posted so that it runs only after the print area has been laid out and has its size.
        binding.vPrintArea.post(new androidx.activity.k_2(this, 10));
        // Text and picture are read back from the view model, so both survive recreation. The
        // picture is only set when one exists.
        binding.tvText.setText(viewModel.imageText.text);
        if (viewModel.getBitmap() != null) {
            binding.imageView.setImageBitmap(viewModel.getBitmap());
        }
    }

    public final void showImage(String path) {
        // Simply forwards to loadImage.
        loadImage(path);
    }

    /** Puts the picked picture on the card, without the edits of the picture before. */
    public final void loadImage(String path) {
        // The view model loads the picture first, because the next line reads the bitmap back from
        // it.
        viewModel.loadImage(path);
        binding.imageView.setImageBitmap(viewModel.getBitmap());
        // Called after the new bitmap is set, so the layout reset applies to the new picture.
        binding.imageView.resetLayout();
    }
}
