/*
 * Edits a greeting card: a background image from the template's bgUrl, and one EditText over a
 * print area styled by a text style panel and FontController. Before each capture, hideTextInput
 * strips the text box's background and cursor, or takes the box out of layout when it is empty.
 * showTextInput undoes that after the bitmap is handed on. Their boolean argument decides whether
 * anti-aliasing is switched off and back as well. fitTextSize keeps 33 when the text fits at that
 * size, else asks the view model for a size between 7 and 33, and applies it through
 * FontController.
 */
package com.landarix.template.view.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.c0_2;

import app.callback.UiUpdateTask;
import app.ui.listeners.ActivityCallbackDispatcher;
import app.click.SwitchClickListener;
import app.guide2.ViewClickHandler;
import com.landarix.basicres.view.widget.toolbar.PrintToolbar;
import com.landarix.eprinter.R;
import com.landarix.template.databinding.GreetingCardActivityBinding;
import com.landarix.template.model.entity.GreetingCard;
import com.landarix.yxslib.helper.KeyboardHelper;
import com.landarix.yxslib.util.ViewUtil;
import compat.ContextResources;
import app.dispatch2.MultiListener;
import app.view.callback.GreetingCardFontListener;
import app.view.callback.GreetingCardKeyboardListener;
import app.view.callback.GreetingCardTextWatcher;
import app.view.callback.TemplateBaseActivity;
import app.dialog2.EventDispatcher;
import font.FontController;
import function.Consumer2;
import app.image.ImageLoader;
import listeners.FocusChangeListener;
import textstyle.TextStylePanelFragment;
import app.template.GreetingCardPrintViewModel;
import app.template.GreetingCardViewModel;
import app.template.PrintableViewModel;
import app.template.TemplateViewModel;

import java.util.Objects;

/**
 * 贺卡编辑界面
 */
public class GreetingCardActivity extends TemplateBaseActivity<GreetingCardActivityBinding> {
    public GreetingCardViewModel greetingCardViewModel;
    /**
     * Print view model, linked to greetingCardViewModel in bindViewModels.
     */
    public GreetingCardPrintViewModel greetingCardPrintViewModel;
    public FontController fontController;

    public KeyboardHelper keyboardHelper;
    public TextStylePanelFragment textStylePanel;
    public int cachedTextSize;
    public boolean isEditing;
    /** The card's text box is placed and styled (the first layout's set-up has run). */
    public boolean initialized;

    @Override
    public final void bindViewModels() {
        Intent intent = getIntent();
        String groupId = intent.getStringExtra("groupId");
        GreetingCard greetingCard = (GreetingCard) intent.getParcelableExtra("greetingCard");
        // A missing "greetingCard" extra fails here with NullPointerException, before any view
        // model is obtained.
        Objects.requireNonNull(greetingCard);
        greetingCardViewModel = obtainViewModel(GreetingCardViewModel.class);
        greetingCardViewModel.templateKey = groupId;
        greetingCardViewModel.templateId = greetingCard.id;
        greetingCardViewModel.template = greetingCard;
        fontController = FontController.of(this);
        greetingCardPrintViewModel = obtainViewModel(GreetingCardPrintViewModel.class);
        greetingCardPrintViewModel.templateViewModel = greetingCardViewModel;
    }

    @Override
    public final PrintableViewModel createPresenter() {
        return greetingCardPrintViewModel;
    }

    @Override
    public final PrintToolbar getToolbar() {
        return binding.toolbar;
    }

    @Override
    public final TemplateViewModel getTemplateInfo() {
        return greetingCardViewModel;
    }

    @Override
    public final void loadPreviewBitmap(Consumer2<Bitmap> consumer) {
        // true: the scaled preview capture is also taken without anti-aliasing.
        hideTextInput(true);
        Bitmap bitmap = ViewUtil.captureViewScaled(greetingCardPrintViewModel.getPaperWidth(), binding.printAreaLayout);
        consumer.accept(bitmap);
        showTextInput(true);
    }

    @Override
    public final void executeSetup(ActivityCallbackDispatcher callbackDispatcher) {
        // false: the saved image keeps anti-aliasing, and only the background and cursor, or an
        // empty box, are hidden.
        hideTextInput(false);
        Bitmap bitmap = ViewUtil.captureView(binding.printAreaLayout);
        callbackDispatcher.accept(bitmap);
        showTextInput(false);
    }

    /**
     * Branches on the text at call time. With text, the background drawable and cursor come back,
     * and anti-aliasing too when antiAlias is true. When empty, the box is made VISIBLE again
     * after hideTextInput set it GONE.
     */
    public final void showTextInput(boolean antiAlias) {
        EditText editText = binding.editText;
        if (!TextUtils.isEmpty(editText.getText())) {
            editText.setBackground(ContextResources.DrawableAccess.getDrawable(this, R.drawable.template_bg_greeting_card_text_shape));
            editText.setCursorVisible(true);
            if (antiAlias) {
                editText.getPaint().setAntiAlias(true);
            }
        } else {
            editText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * With text, the box stays but loses its background and cursor, so only the words show in the
     * capture. When empty, it is set GONE so a blank box leaves nothing in the image.
     */
    public final void hideTextInput(boolean antiAlias) {
        EditText editText = binding.editText;
        if (!TextUtils.isEmpty(editText.getText())) {
            editText.setBackground(null);
            editText.setCursorVisible(false);
            if (antiAlias) {
                editText.getPaint().setAntiAlias(false);
            }
        } else {
            editText.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Created before initEventHandler, which sets its listener.
        keyboardHelper = new KeyboardHelper(this);
        initView();
        initEventHandler();
    }

    private void initView() {
        String bgUrl = greetingCardViewModel.template.bgUrl;
        ImageLoader.showImage(bgUrl, binding.backgroundImageView, 0, 0);

        c0_2 fragmentManager = z();
        // Created in initView because initEventHandler assigns its listener right after.
        textStylePanel = TextStylePanelFragment.create(binding.textStylePanel, fragmentManager);

        binding.printAreaLayout.setOnClickListener(new SwitchClickListener(this, 18));

        // 打印
        binding.toolbar.setOnPrintClickListener(new ViewClickHandler(this, 18));

        binding.editText.setOnFocusChangeListener(new FocusChangeListener(this, 2));
    }

    private void initEventHandler() {
        binding.editText.addTextChangedListener(new GreetingCardTextWatcher(this));

        textStylePanel.listener = new GreetingCardFontListener(this);

        keyboardHelper.listener = new GreetingCardKeyboardListener(this);

        // Observed with this activity as owner, so typeface and size updates arrive only while it
        // is active.
        fontController.typefaceLive.e(this, new MultiListener(this, 29));
        fontController.sizeLive.e(this, new EventDispatcher(this, 12));

        // The first set-up is posted to the root view rather than run during onCreate.
        binding.rootView.post(new UiUpdateTask(this, 10));
    }

    /** Redraws the card, which the print is captured from, with its text as now styled. */
    public final void updatePreview() {
        binding.printAreaLayout.invalidate();
    }

    public final void fitTextSize() {
        GreetingCardViewModel viewModel = greetingCardViewModel;
        EditText editText = binding.editText;
        Typeface typeface = fontController.getTypeface();
        // 放不下 33 号字时，从 7 到 33 之间另算字号
        int textSize = !viewModel.fitsInView(editText, 33, typeface) ? viewModel.fitTextSize(editText, 7, 33, typeface) : 33;
        // Applied through fontController, the same object whose sizeLive this activity observes,
        // instead of being set on the EditText directly.
        fontController.applyTextSize(textSize);
    }
}
