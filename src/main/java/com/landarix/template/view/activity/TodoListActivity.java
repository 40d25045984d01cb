package com.landarix.template.view.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.click.SwitchClickListener;
import app.dialog2.EventDispatcher;
import app.guide2.ViewClickHandler;
import app.image.ImageLoader;
import app.note.editor.ActionRunnable;
import app.scan.listener.ActivityEventHandler;
import app.template.PrintableViewModel;
import app.template.TemplateViewModel;
import app.template.ToDoListPrintViewModel;
import app.template.ToDoListViewModel;
import app.ui.listeners.ActivityCallbackDispatcher;
import app.view.callback.TemplateBaseActivity;
import app.view.callback.TodoListAdapterListener;
import app.view.callback.TodoListBitmapListener;
import app.view.callback.TodoListFontListener;
import app.view.callback.TodoListKeyboardListener;

import com.landarix.basicres.view.widget.toolbar.PrintToolbar;
import com.landarix.template.databinding.TodoListActivityBinding;
import com.landarix.template.model.entity.Bound;
import com.landarix.template.model.entity.TodoList;
import com.landarix.yxslib.helper.KeyboardHelper;
import com.landarix.yxslib.util.KeyboardUtil;
import com.landarix.yxslib.util.ViewUtil;

import font.FontController;

import function.Consumer2;

import guide.GuideClickListener;

import java.util.Objects;

import template.ui.TodoListAdapter;

import textstyle.TextStylePanelFragment;

/**
 * 待办清单：在模板背景上逐行输入待办事项，打印或保存为图片
 */
public class TodoListActivity extends TemplateBaseActivity<TodoListActivityBinding> {
    /** Read and dropped by the shared click and event dispatchers. */
    public static final int DEFAULT_CODE = 0;
    public static final int DEFAULT_INDEX = 0;

    public ToDoListViewModel viewModel;
    public ToDoListPrintViewModel printViewModel;
    public FontController fontController;
    public KeyboardHelper keyboardHelper;
    public TextStylePanelFragment textStylePanel;
    /** One adapter for the rows; the listeners know it under both names. */
    public TodoListAdapter todoListAdapter;
    public TodoListAdapter todoAdapter;
    public final ItemEditor editDialog = new ItemEditor();

    @Override
    public final void bindViewModels() {
        Intent intent = getIntent();
        TodoList todoList = (TodoList) intent.getParcelableExtra("todoList");
        Objects.requireNonNull(todoList);
        viewModel = obtainViewModel(ToDoListViewModel.class);
        viewModel.templateKey = intent.getStringExtra("groupId");
        viewModel.templateId = todoList.id;
        viewModel.todoList = todoList;
        fontController = FontController.of(this);
        printViewModel = obtainViewModel(ToDoListPrintViewModel.class);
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
        // Preview mode is set, the print area captured scaled to the paper width, the bitmap
        // handed on and edit mode restored, all within this one call. executeSetup does the same
        // with an unscaled capture.
        setPreviewMode(true);
        Bitmap bitmap = ViewUtil.captureViewScaled(printViewModel.getPaperWidth(), binding.clPrintArea);
        consumer.accept(bitmap);
        setPreviewMode(false);
    }

    @Override
    public final void executeSetup(ActivityCallbackDispatcher callbackDispatcher) {
        setPreviewMode(true);
        Bitmap bitmap = ViewUtil.captureView(binding.clPrintArea);
        callbackDispatcher.accept(bitmap);
        setPreviewMode(false);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TodoList todoList = viewModel.todoList;
        // The background is cut at the edit area: its top and bottom above and below the rows,
        // the row between them stretched behind the rows.
        Bound bg = todoList.bgBound;
        Bound edit = todoList.editBound;
        // Example: bg.top 0, bg.height 1000, edit.top 200 and edit.height 600 give a top part of
        // 200 - 0 = 200. The bottom part is 0 + 1000 - 200 - 600 = 200.
        ImageLoader.loadBitmap(this, todoList.bgUrl, new TodoListBitmapListener(this, bg,
                edit.top - bg.top, bg.top + bg.height - edit.top - edit.height));

        // An empty list starts with one row to type into.
        if (viewModel.textList.isEmpty()) {
            viewModel.textList.add("");
        }
        todoListAdapter = new TodoListAdapter(todoList.editIconUrl, viewModel.textList);
        todoAdapter = todoListAdapter;
        todoListAdapter.listener = new TodoListAdapterListener(this);
        todoListAdapter.typeface = fontController.getTypeface();
        binding.rvTodoList.setLayoutManager(new LinearLayoutManager(this));
        binding.rvTodoList.setAdapter(todoListAdapter);

        // The panel exists only from here on, which is why onEditStarted checks it for null.
        textStylePanel = TextStylePanelFragment.create(binding.fcvTextStylePanel, z());
        textStylePanel.listener = new TodoListFontListener(this);
        keyboardHelper = new KeyboardHelper(this);
        keyboardHelper.listener = new TodoListKeyboardListener(this);

        binding.btnAdd.setOnClickListener(new ViewClickHandler(this, 21));
        binding.flEditArea.setOnClickListener(new GuideClickListener(this, 21));
        binding.getRoot().setOnClickListener(new SwitchClickListener(this, 19));
        binding.toolbar.setOnPrintClickListener(v -> {
            ViewUtil.disableClickBriefly(v);
            hideKeyboard();
            // Empty rows are dropped before the list is captured.
            binding.rvTodoList.post(new ActionRunnable(this, 12));
            // Both runnables go on the list's queue and run in posting order after this click
            // returns, so notifyUpdated starts only once the clean-up runnable has run.
            binding.rvTodoList.post(this::notifyUpdated);
        });
        fontController.typefaceLive.e(this, new EventDispatcher(this, 16));
        fontController.sizeLive.e(this, new ActivityEventHandler(this, 7));
    }

    /** Rows are drawn without their edit marks while the print area is captured. */
    public final void setPreviewMode(boolean preview) {
        View focused = getCurrentFocus();
        // Focus is cleared only when entering preview, so a row's cursor stays out of the capture;
        // leaving preview does not give focus back.
        if (preview && focused instanceof EditText) {
            focused.clearFocus();
        }
        todoListAdapter.previewMode = preview;
        todoListAdapter.notifyDataSetChanged();
        binding.btnAdd.setVisibility(preview ? View.GONE : View.VISIBLE);
        View area = binding.clPrintArea;
        // Measures and lays out the print area at its current size straight away. The capture that
        // follows in the same call then sees the rebound rows and the hidden add button without
        // waiting for a frame.
        area.measure(View.MeasureSpec.makeMeasureSpec(area.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(area.getHeight(), View.MeasureSpec.EXACTLY));
        area.layout(area.getLeft(), area.getTop(), area.getRight(), area.getBottom());
    }

    /** Adds a new row (null until typed in) at the end; its bind puts the cursor in it. */
    public final void addItem() {
        // Example: with 3 rows, the new null row is at position 3. focusedPosition 3 and
        // cursorPosition 0 point the cursor at its start.
        viewModel.textList.add(null);
        int position = viewModel.textList.size() - 1;
        todoListAdapter.focusedPosition = position;
        todoListAdapter.cursorPosition = 0;
        todoListAdapter.notifyItemInserted(position);
        binding.rvTodoList.scrollToPosition(position);
    }

    /** Drops rows left empty, keeping one row to type into. */
    public final void refreshList() {
        // TextUtils.isEmpty is true for null and "", so unfilled rows from addItem go too. ["a",
        // "", null] becomes ["a"]; ["", null] becomes [] and then [""].
        viewModel.textList.removeIf(TextUtils::isEmpty);
        if (viewModel.textList.isEmpty()) {
            viewModel.textList.add("");
        }
        todoListAdapter.notifyDataSetChanged();
    }

    /** Applies the size from the style panel to the rows. */
    public final void updatePreview() {
        todoListAdapter.textSize = fontController.getTextSize();
        todoListAdapter.typeface = fontController.getTypeface();
        // Covers every row from 0 to the item count, with the payload "typeface" passed to the
        // adapter's payload bind.
        todoListAdapter.notifyItemRangeChanged(0, todoListAdapter.getItemCount(), "typeface");
    }

    /** A row got the cursor: the style panel makes room for the keyboard. */
    public final void onEditStarted() {
        // textStylePanel is null until onCreate creates it. An open panel is collapsed; a closed
        // one is left alone.
        if (textStylePanel != null && textStylePanel.isOpen) {
            textStylePanel.collapseWith(null, false);
        }
    }

    /** Opens the list for typing: the cursor goes to the last row. */
    public final class ItemEditor {
        public final void open() {
            int last = viewModel.textList.size() - 1;
            todoListAdapter.focusedPosition = last;
            // The cursor goes after the last row's text, and TextUtils.length counts a null row as
            // 0. An empty list gives position -1 and cursor -1.
            todoListAdapter.cursorPosition = last < 0 ? -1 : TextUtils.length(viewModel.textList.get(last));
            todoListAdapter.notifyItemChanged(last, todoListAdapter.cursorPosition);
            // Posted, so the keyboard is requested later rather than in this call; if nothing has
            // focus by then, no keyboard is shown.
            binding.rvTodoList.post(() -> {
                View focused = getCurrentFocus();
                if (focused != null) {
                    KeyboardUtil.showSoftInput(focused);
                }
            });
        }
    }
}
