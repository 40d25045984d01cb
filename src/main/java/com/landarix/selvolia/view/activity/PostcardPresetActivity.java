/*
 * Shows one preset postcard: its fixed picture in the small or the big image view, depending on
 * the postcard's mode, with editable text over it. The postcard comes from the view model or, when
 * the view model has none, from the launching intent. onCreate then wires a print preview, a text
 * edit fragment and click dispatchers to this activity. Sizing the text waits for layout, because
 * it needs the measured sizes of the text view and the print area.
 */
package com.landarix.selvolia.view.activity;

import android.os.Bundle;

import app.callback3.MultiListenerDispatcher;
import app.editor.TextEditFragment;
import app.preview.ListPreviewFragment;
import app.selvolia.text.CardPrinter;
import app.selvolia.text.FontSizeSearch;
import app.selvolia.text.PostcardPrintViewModel;
import app.ui.listener.ActionDispatcher;
import app.ui.listeners.ViewClickDispatcher;
import app.viewer.material.BaseBindingActivity;

import cardmodel.PostcardPresetViewModel;

import com.landarix.selvolia.databinding.PostcardPresetActivityBinding;
import com.landarix.selvolia.model.entity.Postcard;

import listeners.SwitchClickListener;

/**
 * 预设明信片：固定的图片，加一段文字
 */
public class PostcardPresetActivity extends BaseBindingActivity<PostcardPresetActivityBinding> {
    /** Read and dropped by the shared dispatchers. */
    public static final int DEFAULT_STATE = 0;
    public static final int DEFAULT_ZERO = 0;

    public PostcardPresetViewModel viewModel;
    public PostcardPrintViewModel imageViewModel;
    public FontSizeSearch pageViewModel;
    public CardPrinter printer;
    public TextEditFragment textEditFragment;

    @Override
    public final void initViewModel() {
        viewModel = getViewModel(PostcardPresetViewModel.class);
        // The intent extra is read only while the view model holds no postcard, so a postcard the
        // view model already has is kept. onCreate dereferences the postcard, so a launch that
        // supplies neither one fails there.
        if (viewModel.postcard == null) {
            viewModel.postcard = (Postcard) getIntent().getSerializableExtra("postcard");
        }
        imageViewModel = getViewModel(PostcardPrintViewModel.class);
        pageViewModel = getViewModel(FontSizeSearch.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Postcard postcard = viewModel.postcard;
        // Only one image view gets the picture: smallImage in SMALL_IMAGE mode, bigImage in every
        // other mode.
        boolean small = postcard.mode == Postcard.Mode.SMALL_IMAGE;
        (small ? binding.smallImage : binding.bigImage).setImageResource(postcard.imageRid);
        printer = new CardPrinter(ListPreviewFragment.newInstance(this, imageViewModel, new ActionDispatcher(this, 3)));
        textEditFragment = TextEditFragment.attachTo(this);
        textEditFragment.styleListener = new MultiListenerDispatcher(this, 2);

        binding.tvText.setOnClickListener(new ViewClickDispatcher(this, 3));
        binding.text.setOnClickListener(new ViewClickDispatcher(this, 3));
        binding.toolbar.setOnPrintClickListener(new SwitchClickListener(this, 8));
        binding.text.setText(viewModel.text);
        // Posting defers the measuring until the print area has been laid out. Run directly in
        // onCreate, each getWidth and getHeight here would still return 0.
        binding.printArea.post(() -> {
            pageViewModel.updateLimits(binding.text.getWidth(),
                    binding.printArea.getWidth() / imageViewModel.getScaledWidth(), binding.text.getHeight());
            // Unit 0 is TypedValue.COMPLEX_UNIT_PX, so the stored text size, scaled against the
            // limits just set, is applied in raw pixels.
            binding.text.setTextSize(0, pageViewModel.scaleTextSize(viewModel.textSize));
        });
    }
}
