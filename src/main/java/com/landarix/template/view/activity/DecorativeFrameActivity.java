/*
 * Edits a decorative frame template: one text field over a print area, styled by a text style
 * panel and FontController. The frame and its group id arrive as intent extras. FontController's
 * typeface and size feeds are observed to restyle the text. The text size is scaled from the print
 * area's width, so updateTextSize posts a runnable instead of sizing while that width is still
 * zero. Both capture paths hide the cursor around one capture of printAreaLayout. The preview path
 * also turns off anti-aliasing and scales the capture to the paper width.
 */
package com.landarix.template.view.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.TypedValue;

import androidx.fragment.app.c0_2;

import app.callback.UiUpdateTask;
import app.ui.listeners.ActivityCallbackDispatcher;
import app.click.SwitchClickListener;
import app.guide2.ViewClickHandler;
import com.landarix.basicres.view.widget.toolbar.PrintToolbar;
import com.landarix.template.databinding.DecorativeFrameActivityBinding;
import com.landarix.template.model.entity.DecorativeFrame;
import com.landarix.yxslib.helper.KeyboardHelper;
import com.landarix.yxslib.util.ViewUtil;
import app.view.callback.DecorativeFrameKeyboardListener;
import app.view.callback.TemplateBaseActivity;
import app.dialog2.EventDispatcher;
import font.FontController;
import function.Consumer2;
import listeners.FocusChangeListener;
import app.scan.listener.ActivityEventHandler;
import app.material2.ActionRunnable;
import textstyle.TextStylePanelFragment;
import app.template.DecorativeFramePrintViewModel;
import app.template.DecorativeFrameViewModel;
import app.template.PrintableViewModel;
import app.template.TemplateViewModel;

import java.util.Objects;

/**
 * 装饰边框编辑界面
 */
public class DecorativeFrameActivity extends TemplateBaseActivity<DecorativeFrameActivityBinding> {
    /** Read and dropped by the shared dispatchers. */
    public static final int DEFAULT_CODE = 0;
    public static final int DEFAULT_REQUEST_FLAG = 0;
    public DecorativeFrameViewModel decorativeFrameViewModel;
    /**
     * Print view model, linked to decorativeFrameViewModel in bindViewModels.
     */
    public DecorativeFramePrintViewModel decorativeFrameView;
    public FontController fontController;

    /**
     * Created in onCreate; initEventHandler sets its listener.
     */
    public KeyboardHelper keyboardHelper;
    public TextStylePanelFragment textStylePanel;
    public int cachedTextSize;

    @Override
    public final void bindViewModels() {
        Intent intent = getIntent();
        String groupId = intent.getStringExtra("groupId");
        DecorativeFrame decorativeFrame = (DecorativeFrame) intent.getParcelableExtra("decorativeFrame");
        // A missing "decorativeFrame" extra fails here with NullPointerException, before any view
        // model is obtained.
        Objects.requireNonNull(decorativeFrame);
        decorativeFrameViewModel = obtainViewModel(DecorativeFrameViewModel.class);
        // groupId is stored as read and may be null if the extra is absent.
        decorativeFrameViewModel.templateKey = groupId;
        decorativeFrameViewModel.templateId = decorativeFrame.id;
        decorativeFrameViewModel.template = decorativeFrame;
        fontController = FontController.of(this);
        decorativeFrameView = obtainViewModel(DecorativeFramePrintViewModel.class);
        decorativeFrameView.templateViewModel = decorativeFrameViewModel;
    }

    @Override
    public final PrintableViewModel createPresenter() {
        return decorativeFrameView;
    }

    @Override
    public final PrintToolbar getToolbar() {
        return binding.toolbar;
    }

    @Override
    public final TemplateViewModel getTemplateInfo() {
        return decorativeFrameViewModel;
    }

    @Override
    public final void loadPreviewBitmap(Consumer2<Bitmap> consumer) {
        // Anti-aliasing is off only for the scaled preview capture and is turned back on after the
        // consumer has the bitmap.
        binding.editText.getPaint().setAntiAlias(false);
        // The cursor is hidden meanwhile too, as for the saved image, so it is not printed.
        binding.editText.setCursorVisible(false);
        // Scaled to the print view model's paper width, unlike the unscaled capture in
        // executeSetup.
        Bitmap bitmap = ViewUtil.captureViewScaled(decorativeFrameView.getPaperWidth(), binding.printAreaLayout);
        consumer.accept(bitmap);
        binding.editText.getPaint().setAntiAlias(true);
        binding.editText.setCursorVisible(true);
    }

    @Override
    public final void executeSetup(ActivityCallbackDispatcher callbackDispatcher) {
        // The style panel is collapsed before the capture and is not reopened afterwards.
        textStylePanel.collapse();
        binding.editText.setCursorVisible(false);
        Bitmap bitmap = ViewUtil.captureView(binding.printAreaLayout);
        callbackDispatcher.accept(bitmap);
        binding.editText.setCursorVisible(true);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        keyboardHelper = new KeyboardHelper(this);
        // initView must come first because it creates textStylePanel, which executeSetup uses.
        initView();
        initEventHandler();
    }

    private void initView() {
        c0_2 fragmentManager = z();
        textStylePanel = TextStylePanelFragment.create(binding.textStylePanel, fragmentManager);

        binding.printAreaLayout.setOnClickListener(new SwitchClickListener(this, 17));

        // 打印
        binding.toolbar.setOnPrintClickListener(new ViewClickHandler(this, 17));

        binding.editText.setOnFocusChangeListener(new FocusChangeListener(this, 1));
    }

    private void initEventHandler() {
        keyboardHelper.listener = new DecorativeFrameKeyboardListener(this);
        fontController.typefaceLive.e(this, new EventDispatcher(this, 11));
        fontController.sizeLive.e(this, new ActivityEventHandler(this, 5));

        binding.printAreaLayout.post(new UiUpdateTask(this, 9));
    }

    /**
     * A zero width means the print area is not measured yet, so a runnable is posted instead of
     * setting a size derived from 0. Otherwise the pixel size is fontSize × 0.376 × width / 48.
     * For example, size 24 on a 480 px area gives 24 × 0.376 × 480 / 48 = 90.24 px, so the text
     * grows in step with the area's width.
     */
    public final void updateTextSize() {
        int width = binding.printAreaLayout.getWidth();
        if (width == 0) {
            binding.printAreaLayout.post(new ActionRunnable(this, 18));
            return;
        }

        // 按打印区域的宽度换算字号
        int demoTextSize = fontController.getTextSize();
        binding.editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, demoTextSize * 0.376F * width / 48.0F);
    }

    /** The text size is worked out again (posted until the print area is measured). */
    public final void resetKeyboard() {
        updateTextSize();
    }
}
