/*
 * Sets up the greeting card editor. The card's thumbnail is the background, with a text field over
 * it whose typeface and size come from FontController and are picked on a text style panel. There
 * is also a print preview and a download button that saves a capture of the print area. onCreate
 * reads editViewModel and printHelper, so initViewModel must already have set them when its body
 * runs. Text size is the panel size times scaleFactor, which is only known once the print area has
 * been laid out.
 */
package com.landarix.selvolia.view.activity;

import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;

import app.callback3.CallbackDispatcher;
import app.clicks.ClickDispatcher;
import app.image.ImageLoader;
import app.preview.ListPreviewFragment;
import app.selvolia.text.GreetingCardPrintViewModel;
import app.ui.listener.ActionDispatcher;
import app.ui.listeners.CardTextWatcher;
import app.ui.listeners.GreetingCardEditListener;
import app.ui.listeners.KeyboardFocusListener;
import app.ui.listeners.TypefaceLimitCallback;
import app.ui.listeners.ViewClickDispatcher;
import app.viewer.material.BaseBindingActivity;
import app.viewer.material.ResultDispatcher;

import cardmodel.GreetingCardEditViewModel;

import com.landarix.basiclib.manager.StorageManager;
import com.landarix.basicres.hepler.ThemePermissionHelper;
import com.landarix.selvolia.databinding.GreetingCardEditActivityBinding;
import com.landarix.selvolia.model.entity.GreetingCard;
import com.landarix.yxslib.helper.KeyboardHelper;
import com.landarix.yxslib.util.ViewUtil;

import font.FontController;

import textstyle.TextStylePanelFragment;

/**
 * 贺卡编辑：在贺卡背景上写字，打印或保存到相册
 */
public class GreetingCardEditActivity extends BaseBindingActivity<GreetingCardEditActivityBinding> {
    /** Read and dropped by the shared dispatchers. */
    public static final int DEFAULT_CODE = 0;

    public GreetingCardEditViewModel editViewModel;
    public GreetingCardPrintViewModel printBridge;
    /** Typeface and size of the card's text, as picked on the style panel (its view model). */
    public FontController printHelper;
    public TextStylePanelFragment editPanel;
    public ThemePermissionHelper permissionHelper;
    public KeyboardHelper keyboardHelper;
    public ListPreviewFragment preview;
    public boolean isKeyboardVisible;
    public boolean isTextEditing;
    /** Where the cursor was when the field lost focus, so it comes back there. */
    public int savedCursorPosition;

    @Override
    public final void initViewModel() {
        editViewModel = getViewModel(GreetingCardEditViewModel.class);
        // Only the first creation reads the intent. After recreation, the view model already holds
        // the card.
        if (editViewModel.card == null) {
            editViewModel.card = (GreetingCard) getIntent().getSerializableExtra("greetingCard");
        }
        printBridge = getViewModel(GreetingCardPrintViewModel.class);
        // The print view model gets the edit view model as its state; the preview in onCreate is
        // built on printBridge.
        printBridge.state = editViewModel;
        printHelper = FontController.of(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageLoader.showImage(editViewModel.card.thumbUrl, binding.ivBg, 0, 0);
        // Below Android 13 a storage permission helper is created; from Android 13 on,
        // permissionHelper stays null.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            permissionHelper = new ThemePermissionHelper(this, false, ThemePermissionHelper.PermissionType.STORAGE);
        }
        preview = ListPreviewFragment.newInstance(this, printBridge, new CallbackDispatcher(this, 4));
        editPanel = TextStylePanelFragment.create(binding.fcvTextStylePanel, z());
        editPanel.listener = new TypefaceLimitCallback(this);
        keyboardHelper = new KeyboardHelper(this);
        keyboardHelper.listener = new KeyboardFocusListener(this);

        binding.etEditArea.addTextChangedListener(new CardTextWatcher(this));
        binding.etEditArea.setOnFocusChangeListener((v, hasFocus) -> {
            // The flag follows the field's focus, not a measured keyboard state.
            isKeyboardVisible = hasFocus;
            if (hasFocus) {
                // Once the text is written in, the typefaces picked on the panel go to it.
                isTextEditing = true;
                editPanel.show();
            } else {
                savedCursorPosition = binding.etEditArea.getSelectionEnd();
            }
        });
        binding.flPrintArea.setOnClickListener(new ViewClickDispatcher(this, 0));
        binding.toolbar.setOnPrintClickListener(v -> {
            ViewUtil.disableClickBriefly(v);
            preview.enterPreview(this);
        });
        binding.toolbar.addIconView(com.landarix.eprinter.R.drawable.theme_icon_toolbar_download)
                .setOnClickListener(new ClickDispatcher(this, 4));
        GreetingCardEditListener sizeListener = new GreetingCardEditListener(this);
        printHelper.fontSize.e(this, sizeListener);
        printHelper.sizeLive.e(this, new ActionDispatcher(this, 1));
        // post waits until layout, when etEditArea has a width. Before that, getWidth() is 0,
        // which would make scaleFactor 0 and the text size 0.
        binding.flPrintArea.post(() -> {
            // At the panel's largest size (33) a line is a tenth of the text area's width (its
            // height waits for the card's picture).
            editViewModel.scaleFactor = binding.etEditArea.getWidth() / 330f;
            // The first applyTypeface has to come after scaleFactor is set. For example, a 660 px
            // field gives 2.0, so panel size 20 is drawn at 40 px.
            applyTypeface();
        });
    }

    /** Draws the text in the chosen typeface at the size that fits. */
    public final void applyTypeface() {
        binding.etEditArea.setTypeface(printHelper.getTypeface());
        // The size is in raw pixels, so the text scales with the field's width rather than the
        // screen density.
        binding.etEditArea.setTextSize(TypedValue.COMPLEX_UNIT_PX, printHelper.getFontSize() * editViewModel.scaleFactor);
    }

    public final void updatePreview() {
        applyTypeface();
        // Redraws the print area once the text has taken its new typeface and size.
        binding.flPrintArea.invalidate();
    }

    /** The field without its frame and cursor, as it is printed. */
    public final void applyUnfocusedStyle(boolean forCapture) {
        binding.etEditArea.setCursorVisible(false);
        binding.etEditArea.setBackground(null);
        // Anti-aliasing is only switched off when forCapture is true. downloadCard passes false,
        // so saved pictures keep smooth text edges.
        if (forCapture) {
            binding.etEditArea.getPaint().setAntiAlias(false);
        }
    }

    /**
     * Brings the cursor back and makes the field visible. Anti-aliasing is only restored when
     * forCapture is true, mirroring applyUnfocusedStyle.
     */
    public final void applyFocusedStyle(boolean forCapture) {
        binding.etEditArea.setCursorVisible(true);
        if (forCapture) {
            binding.etEditArea.getPaint().setAntiAlias(true);
        }
        binding.etEditArea.setVisibility(View.VISIBLE);
    }

    /** Saves the card as written to the album. */
    public final void downloadCard() {
        showLoading();
        // The style is dropped before captureView and restored after it. In any other order, the
        // cursor and field background would end up in the saved picture.
        applyUnfocusedStyle(false);
        Bitmap bitmap = ViewUtil.captureView(binding.flPrintArea);
        applyFocusedStyle(false);
        // The save counts as a success when saveImage returns non-null, and that boolean goes to
        // the result dispatcher.
        new ResultDispatcher(this, 1).accept(StorageManager.saveImage(this, bitmap) != null);
    }
}
