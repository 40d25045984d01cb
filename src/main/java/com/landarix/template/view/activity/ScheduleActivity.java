/*
 * Edits a timetable template as a grid of text cells in a RecyclerView inside a scroll view, with
 * an input field and close and confirm buttons for the selected cell. bindViewModels fills the
 * view model's item list with colCount × rowCount blank TextItem objects when it has none.
 * initView sets the grid's span count to colCount so the cells wrap into rows. Before either
 * capture the editor is closed by a simulated click and the capture is posted to tableList. The
 * preview path first switches the adapter's anti-aliasing off with a payload update.
 */
package com.landarix.template.view.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.s_2;
import androidx.recyclerview.widget.GridLayoutManager;

import template.ui.ScheduleAdapter;
import app.callback.CaseConsumer;
import app.ui.listeners.ActivityCallbackDispatcher;
import app.guide2.ViewClickHandler;
import com.landarix.basicres.view.widget.toolbar.PrintToolbar;
import com.landarix.template.databinding.ScheduleActivityBinding;
import com.landarix.template.model.entity.Schedule;
import com.landarix.template.model.entity.TextItem;
import com.landarix.yxslib.helper.KeyboardHelper;
import com.landarix.yxslib.util.ScreenUtil;
import app.callback3.DeferredLayoutRunnable;
import app.callback3.DispatchRunnable;
import app.view.callback.ActivityCallbackAdapter;
import app.view.callback.ScheduleKeyboardListener;
import app.view.callback.TemplateBaseActivity;
import fonts.FontManager;
import function.Consumer2;
import guide.GuideClickListener;
import ui.handlers.ClickHandler;
import app.image.ImageLoader;
import app.material2.ActionRunnable;
import app.template.PrintableViewModel;
import app.template.SchedulePrintViewModel;
import app.template.ScheduleViewModel;
import app.template.TemplateViewModel;

import java.util.ArrayList;
import java.util.Objects;

/**
 * 课表编辑界面
 */
public class ScheduleActivity extends TemplateBaseActivity<ScheduleActivityBinding> {
    /** Read and dropped by the shared dispatchers. */
    public static final int DEFAULT_REQUEST_FLAG = 0;
    public static final int DEFAULT_TAG = 0;
    public ScheduleViewModel scheduleViewModel;
    /**
     * Always the same object as scheduleViewModel; both are assigned in one statement.
     */
    public ScheduleViewModel viewModel;
    public SchedulePrintViewModel scheduleView;

    public KeyboardHelper keyboardHelper;
    public ScheduleAdapter scheduleAdapter;
    public boolean isScrolling;

    @Override
    public final void bindViewModels() {
        Intent intent = getIntent();
        String groupId = intent.getStringExtra("groupId");
        Schedule schedule = (Schedule) intent.getParcelableExtra("schedule");
        // A missing "schedule" extra fails here with NullPointerException, before any view model
        // is obtained.
        Objects.requireNonNull(schedule);
        viewModel = scheduleViewModel = obtainViewModel(ScheduleViewModel.class);
        scheduleViewModel.templateKey = groupId;
        scheduleViewModel.templateId = schedule.id;
        scheduleViewModel.template = schedule;
        scheduleViewModel.schedule = schedule;
        // 首次进入时按行列数生成空白格子
        s_2 itemList = scheduleViewModel.itemList;
        if (itemList.d() == null) {
            ArrayList<TextItem> list = new ArrayList<>();
            // One blank item per cell: 7 columns by 5 rows gives 35 TextItem objects.
            for (int i = 0; i < scheduleViewModel.template.colCount * scheduleViewModel.template.rowCount; i++) {
                list.add(new TextItem());
            }
            itemList.j(list);
        }
        scheduleView = obtainViewModel(SchedulePrintViewModel.class);
        scheduleView.templateViewModel = scheduleViewModel;
    }

    @Override
    public final PrintableViewModel createPresenter() {
        return scheduleView;
    }

    @Override
    public final PrintToolbar getToolbar() {
        return binding.toolbar;
    }

    @Override
    public final TemplateViewModel getTemplateInfo() {
        return scheduleViewModel;
    }

    @Override
    public final void loadPreviewBitmap(Consumer2<Bitmap> consumer) {
        // callOnClick runs closeEditorButton's own listener, so the editor closes the same way as
        // after a tap.
        binding.closeEditorButton.callOnClick();

        // The flag is set once and never cleared here. Every item is updated with a payload so the
        // cells redraw without anti-aliasing, and the capture is posted so it runs on a later pass
        // rather than inside this call.
        if (!scheduleAdapter.antiAliasDisabled) {
            scheduleAdapter.antiAliasDisabled = true;
            scheduleAdapter.notifyItemRangeChanged(0, scheduleAdapter.getItemCount(), Integer.valueOf(1));
        }
        binding.tableList.post(new DispatchRunnable(this, consumer, 17));
    }

    @Override
    public final void executeSetup(ActivityCallbackDispatcher callbackDispatcher) {
        binding.closeEditorButton.callOnClick();
        // Posted so the capture runs after the close-editor click has been handled.
        binding.tableList.post(new DeferredLayoutRunnable(this, callbackDispatcher, 23));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        keyboardHelper = new KeyboardHelper(this);
        initView();
        initEventHandler();
    }

    private void initView() {
        Schedule schedule = scheduleViewModel.template;
        int spanCount = schedule.colCount;

        // The layout manager comes from the layout file, and a missing one fails at
        // requireNonNull.
        GridLayoutManager layoutManager = (GridLayoutManager) binding.tableList.getLayoutManager();
        Objects.requireNonNull(layoutManager);
        layoutManager.g(spanCount);

        scheduleAdapter = new ScheduleAdapter(spanCount);
        binding.tableList.setAdapter(scheduleAdapter);
        // No item animator, so changed cells redraw at once without animating.
        binding.tableList.setItemAnimator(null);

        String bgUrl = schedule.bgUrl;
        ImageLoader.showImage(bgUrl, binding.backgroundImage, 0, 0);

        binding.inputText.setTypeface(FontManager.getDefaultTypeface());

        // 打印
        binding.toolbar.setOnPrintClickListener(new GuideClickListener(this, 18));
    }

    private void initEventHandler() {
        scheduleAdapter.selectionListener = new CaseConsumer(this, 6);

        binding.closeEditorButton.setOnClickListener(new ViewClickHandler(this, 19));

        binding.confirmButton.setOnClickListener(new ClickHandler(this, 11));

        keyboardHelper.listener = new ScheduleKeyboardListener(this);

        scheduleViewModel.itemList.e(this, new ActivityCallbackAdapter(this, 0));

        binding.printArea.post(new ActionRunnable(this, 19));
    }

    /**
     * 将刚刚选中的格子滚到屏幕可视区域内
     */
    public final void scrollToSelectedCell() {
        View childView = binding.tableList.getChildAt(scheduleAdapter.selectedPosition);
        int localTop = childView.getTop();
        int localBottom = localTop + childView.getHeight();
        ViewGroup parent = (ViewGroup) childView.getParent();
        while (parent != binding.scrollView) {
            localTop += parent.getTop();
            localBottom += parent.getTop();
            parent = (ViewGroup) parent.getParent();
        }

        int scrollTop = binding.scrollView.getScrollY();
        int scrollBottom = scrollTop + binding.scrollView.getHeight();
        int margin = ScreenUtil.dpToPx(30.0F);
        if (localTop < scrollTop + margin) {
            binding.scrollView.t(0, localTop - scrollTop - margin, false);
        } else if (localBottom > scrollBottom - margin) {
            binding.scrollView.t(0, localBottom - scrollBottom + margin, false);
        }
    }
}
