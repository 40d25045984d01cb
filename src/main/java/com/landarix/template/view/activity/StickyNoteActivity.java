package com.landarix.template.view.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import app.callback.UiUpdateTask;
import app.dialog2.EventDispatcher;
import app.dispatch2.CheckedChangeListener;
import app.dispatch2.RadioCheckListener;
import app.image.ImageLoader;
import app.scan.listener.ActivityEventHandler;
import app.template.PrintableViewModel;
import app.template.StickyNotePrintViewModel;
import app.template.StickyNoteViewModel;
import app.template.TemplateViewModel;
import app.ui.listeners.ActivityCallbackDispatcher;
import app.view.callback.StickyNoteBrushListener;
import app.view.callback.StickyNoteClickListener;
import app.view.callback.StickyNoteKeyboardListener;
import app.view.callback.StickyNoteTextWatcher;
import app.view.callback.TemplateBaseActivity;
import com.landarix.basicres.view.widget.toolbar.PrintToolbar;
import com.landarix.template.databinding.StickyNoteActivityBinding;
import com.landarix.template.model.entity.StickyNote;
import com.landarix.yxslib.helper.KeyboardHelper;
import com.landarix.yxslib.util.KeyboardUtil;
import com.landarix.yxslib.util.ViewUtil;
import function.Consumer2;
import guide.GuideClickListener;

import java.util.Objects;

/**
 * 便签编辑界面: a sticky note template with typed text and a drawing layer on top of its
 * background, printed or saved as one picture.
 */
public class StickyNoteActivity extends TemplateBaseActivity<StickyNoteActivityBinding> {
    /** Read and dropped by the shared click and event dispatchers. */
    public static final int DEFAULT_CODE = 0;
    public static final int DEFAULT_TAG = 0;
    public static final int DEFAULT_MODE = 0;
    public static final int DEFAULT_INDEX = 0;
    public static final int DEFAULT_REQUEST_FLAG = 0;

    public StickyNoteViewModel viewModel;
    public StickyNotePrintViewModel printViewModel;
    public KeyboardHelper keyboardHelper;
    /** A preview asked for while the keyboard was up; it is shown once the keyboard hides. */
    public boolean isPendingAction;
    /** Back was pressed while the keyboard was up. */
    public boolean exitPending;

    @Override
    public final void bindViewModels() {
        Intent intent = getIntent();
        String groupId = intent.getStringExtra("groupId");
        StickyNote stickyNote = (StickyNote) intent.getParcelableExtra("stickyNote");
        Objects.requireNonNull(stickyNote);
        viewModel = obtainViewModel(StickyNoteViewModel.class);
        viewModel.templateKey = groupId;
        viewModel.templateId = stickyNote.id;
        viewModel.stickyNote = stickyNote;
        printViewModel = obtainViewModel(StickyNotePrintViewModel.class);
        printViewModel.templateViewModel = viewModel;
    }

    @Override
    public final PrintableViewModel createPresenter() {
        return printViewModel;
    }

    @Override
    public final PrintToolbar getToolbar() {
        return binding.toolbar;
    }

    @Override
    public final TemplateViewModel getTemplateInfo() {
        return viewModel;
    }

    @Override
    public final void loadPreviewBitmap(Consumer2<Bitmap> consumer) {
        hideTextCursor(true);
        Bitmap bitmap = ViewUtil.captureViewScaled(printViewModel.getPaperWidth(), binding.layoutNote);
        consumer.accept(bitmap);
        showTextCursor(true);
    }

    @Override
    public final void executeSetup(ActivityCallbackDispatcher callbackDispatcher) {
        hideTextCursor(false);
        Bitmap bitmap = ViewUtil.captureView(binding.layoutNote);
        callbackDispatcher.accept(bitmap);
        showTextCursor(false);
    }

    /** The cursor (and for the print bitmap anti-aliasing) stays out of the captured note. */
    public final void hideTextCursor(boolean print) {
        EditText editText = binding.inputText;
        editText.setCursorVisible(false);
        if (print) {
            editText.getPaint().setAntiAlias(false);
        }
        if (TextUtils.isEmpty(editText.getText())) {
            editText.setVisibility(View.INVISIBLE);
        }
    }

    public final void showTextCursor(boolean print) {
        EditText editText = binding.inputText;
        editText.setCursorVisible(true);
        if (print) {
            editText.getPaint().setAntiAlias(true);
        }
        editText.setVisibility(View.VISIBLE);
    }

    /** The toolbar's back: leaves the screen. */
    public final void onBackClick() {
        exitPending = false;
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        keyboardHelper = new KeyboardHelper(this);
        initView();
        initEventHandler();
    }

    private void initView() {
        ImageLoader.showImage(viewModel.stickyNote.bgUrl, binding.ivBackground, 0, 0);
        // Drawing is on from the start; typing begins with a tap on the keyboard button.
        binding.brushDrawingView.setBrushDrawingMode(true);
        binding.undoText.setEnabled(false);
        binding.redoText.setEnabled(false);
        binding.closeKeyboardButton.setVisibility(View.GONE);
    }

    private void initEventHandler() {
        binding.toolbar.setOnPrintClickListener(v -> {
            // With the keyboard up, the first tap hides it; the preview follows once it is down.
            if (keyboardHelper.keyboardVisible) {
                KeyboardUtil.hideSoftInput(this);
                isPendingAction = true;
            } else {
                notifyUpdated();
            }
        });
        binding.keyboardText.setOnClickListener(new GuideClickListener(this, 19));
        binding.undoText.setOnClickListener(new StickyNoteClickListener(this, 0));
        binding.closeKeyboardButton.setOnClickListener(new StickyNoteClickListener(this, 1));
        binding.brushTypeGroup.setOnCheckedChangeListener(new RadioCheckListener(this, 2));
        binding.brushSizeGroup.setOnCheckedChangeListener(new CheckedChangeListener(this, 4));
        binding.brushDrawingView.setBrushViewChangeListener(new StickyNoteBrushListener(this));
        binding.inputText.addTextChangedListener(new StickyNoteTextWatcher(this));
        keyboardHelper.listener = new StickyNoteKeyboardListener(this);

        viewModel.brushType.e(this, new EventDispatcher(this, 13));
        viewModel.brushSize.e(this, new ActivityEventHandler(this, 6));

        // Posted so the note's text box is placed after the first layout, once sizes are known.
        binding.layoutNote.post(new UiUpdateTask(this, 11));
    }
}
