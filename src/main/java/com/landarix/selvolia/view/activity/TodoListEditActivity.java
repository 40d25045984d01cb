package com.landarix.selvolia.view.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callback3.CallbackDispatcher;
import app.clicks.ClickDispatcher;
import app.preview.ListPreviewFragment;
import app.selvolia.text.CardPrinter;
import app.selvolia.text.TextListFitter;
import app.selvolia.text.TodoListPrintEvents;
import app.ui.listeners.TodoEditInputListener;
import app.ui.listeners.TodoEditItemListener;
import app.ui.listeners.TodoEditKeyboardListener;
import app.viewer.material.BaseBindingActivity;

import com.landarix.selvolia.databinding.TodoListEditActivityBinding;
import com.landarix.selvolia.model.entity.TodoList;
import com.landarix.yxslib.helper.KeyboardHelper;

import listeners.SwitchClickListener;

import selvolia.list.TodoAdapter;

import textstyle.TextStylePanelFragment;

/**
 * 待办清单编辑：在选定的清单纸上逐行写待办，打印
 */
public class TodoListEditActivity extends BaseBindingActivity<TodoListEditActivityBinding> {
    /** Read and dropped by the shared dispatchers. */
    public static final int DEFAULT_ZERO = 0;

    /** The rows and how they fit; the listeners know the one view model under both names. */
    public TextListFitter viewModel;
    public TextListFitter listViewModel;
    public TodoListPrintEvents printViewModel;
    /** One adapter for the rows, under both names the listeners use. */
    public TodoAdapter itemAdapter;
    public TodoAdapter todoAdapter;
    public RecyclerView.ItemAnimator itemAnimator;
    public TextStylePanelFragment textPanel;
    public final EditPanel editPanel = new EditPanel();
    public CardPrinter imageDialog;
    public final PrintOptions imageOptions = new PrintOptions();
    public KeyboardHelper keyboardHelper;

    @Override
    public final void initViewModel() {
        viewModel = getViewModel(TextListFitter.class);
        listViewModel = viewModel;
        if (viewModel.template == null) {
            viewModel.template = (TodoList) getIntent().getSerializableExtra("todoList");
        }
        printViewModel = getViewModel(TodoListPrintEvents.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TodoList template = viewModel.template;
        binding.printArea.setBackgroundResource(template.frameRid);
        itemAdapter = new TodoAdapter(template.iconRid, viewModel.textList);
        todoAdapter = itemAdapter;
        itemAdapter.listener = new TodoEditItemListener(this);
        itemAnimator = new RecyclerView.ItemAnimator();
        binding.textList.setItemAnimator(itemAnimator);
        binding.textList.setLayoutManager(new LinearLayoutManager(this));
        binding.textList.setAdapter(itemAdapter);

        textPanel = TextStylePanelFragment.create(binding.textStylePanel, z());
        textPanel.listener = new TodoEditInputListener(this);
        keyboardHelper = new KeyboardHelper(this);
        keyboardHelper.listener = new TodoEditKeyboardListener(this);
        imageDialog = new CardPrinter(ListPreviewFragment.newInstance(this, printViewModel, new CallbackDispatcher(this, 6)));

        binding.addButton.setOnClickListener(new ClickDispatcher(this, 7));
        binding.toolbar.setOnPrintClickListener(new SwitchClickListener(this, 9));
        binding.printArea.post(this::adjustLayout);
        onTodoChanged();
    }

    /** Adds an empty row at the end, if it still fits the paper. */
    public final void addItem() {
        viewModel.textList.add("");
        if (binding.textList.getHeight() > 0
                && !viewModel.fitsInView(binding.textList, viewModel.textList, viewModel.maxLines, viewModel.typeface)) {
            viewModel.textList.remove(viewModel.textList.size() - 1);
            util.ToastUtil.show(com.landarix.eprinter.R.string.Key_ExceededLimit);
            return;
        }
        int position = viewModel.textList.size() - 1;
        itemAdapter.focusedPosition = position;
        itemAdapter.focusedCursor = 0;
        itemAdapter.notifyItemInserted(position);
        onTodoChanged();
    }

    /**
     * Places the list on the paper where the template says (fractions of the print area) and
     * sizes the text to fit.
     */
    public final void adjustLayout() {
        TodoList template = viewModel.template;
        int width = binding.printArea.getWidth();
        int height = binding.printArea.getHeight();
        if (width == 0 || height == 0) {
            return;
        }
        android.widget.FrameLayout.LayoutParams params = (android.widget.FrameLayout.LayoutParams) binding.textList.getLayoutParams();
        params.leftMargin = Math.round(template.left * width);
        params.topMargin = Math.round(template.top * height);
        params.width = Math.round(template.width * width);
        params.height = Math.round(template.height * height);
        binding.textList.setLayoutParams(params);
        viewModel.textScale = width / 360f;
        // The fitter takes the text size before scaling (under maxLines, as the typeface check reads it).
        viewModel.maxLines = 12;
        itemAdapter.textSize = viewModel.textScale * viewModel.maxLines;
        itemAdapter.typeface = viewModel.typeface;
        itemAdapter.notifyDataSetChanged();
    }

    /** The empty hint shows while there are no rows; printing needs at least one. */
    public final void onTodoChanged() {
        boolean empty = viewModel.textList.isEmpty();
        binding.emptyView.setVisibility(empty ? View.VISIBLE : View.GONE);
        binding.toolbar.setPrintEnabled(!empty);
    }

    /** The text style panel as the rows see it. */
    public final class EditPanel {
        /** A row goes: the panel closes so the list can move. */
        public final void beforeItemRemoved() {
            if (textPanel.isOpen) {
                textPanel.collapseWith(null, false);
            }
        }

        /** A row got the cursor: the keyboard takes the panel's place. */
        public final void onTextFocused() {
            beforeItemRemoved();
        }
    }

    /** The print button of the title bar. */
    public final class PrintOptions {
        public final void showOptions() {
            imageDialog.print(TodoListEditActivity.this);
        }
    }
}
