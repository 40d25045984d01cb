/*
 * Full-screen pager over a group's material images. initData takes the group id, material list and
 * start position from the intent, but prefers a "position" found in the view model's savedState.
 * onCreate maps the materials into the string list for ImagePagerAdapter, opens at the chosen page
 * and postpones the enter transition. finishAfterTransition returns the current page as
 * "result_itemPosition" with RESULT_OK, which GroupDetailActivity.onActivityReenter uses to find
 * the item and map the shared element.
 */
package com.landarix.education.enlightenment.view.activity;

import android.app.Instrumentation;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.appcompat.widget.g1_2;

import app.viewer.material.BaseBindingActivity;
import app.ui.listener.ActionDispatcher;
import listeners.SwitchClickListener;
import app.loadmore.ImagePagerAdapter;
import app.enlightenment.ui.MappingFunction;
import app.enlightenment.ui.MaterialViewingPageListener;
import app.enlightenment.material.MaterialListViewModel;
import com.landarix.education.databinding.EnliMaterialViewingActivityBinding;
import com.landarix.education.enlightenment.model.entity.Material;
import com.landarix.yxslib.util.ScreenUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class MaterialViewingActivity extends BaseBindingActivity<EnliMaterialViewingActivityBinding> {
    public static final int INIT_MARKER = 0;
    public static final int DEFAULT_INDEX = 0;

    public MaterialListViewModel viewModel;
    public ImagePagerAdapter pagerAdapter;

    @Override public final void initData() {
        Intent i = getIntent();
        String groupId = i.getStringExtra("groupId");
        ArrayList<Material> materials = i.getParcelableArrayListExtra("materialList");
        // A missing "position" extra starts at page 0.
        int position = i.getIntExtra("position", 0);

        viewModel = getViewModel(MaterialListViewModel.class);
        viewModel.keyword = groupId;
        viewModel.materials = materials;
        // A value in savedState wins over the intent: an intent position of 2 with a saved 5 opens
        // page 5.
        Integer savedPosition = (Integer) viewModel.savedState.get("position");
        if (savedPosition != null) {
            viewModel.page = savedPosition;
        } else {
            viewModel.page = position;
        }
    }

    /**
     * The result is set before super.finishAfterTransition so it is in place when the activity
     * finishes.
     */
    @Override public final void finishAfterTransition() {
        int currentPosition = binding.vpViewing.getCurrentItem();
        Intent i = new Intent();
        i.putExtra("result_itemPosition", currentPosition);
        setResult(RESULT_OK, i);
        super.finishAfterTransition();
    }

    @Override public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 禁用截图
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);

        ScreenUtil.enterImmersiveMode(this);
        ScreenUtil.setDarkNavigationBar(this);
        getWindow().setNavigationBarColor(Color.BLACK);

        // Each material is passed through MappingFunction, and the results are collected into the
        // string list the pager adapter takes.
        List<String> urls = (List<String>) viewModel.materials.stream()
                .map(new MappingFunction(1)).collect(Collectors.toList());
        pagerAdapter = new ImagePagerAdapter(urls);
        // This matches the "transition_item" name that GroupDetailActivity maps to the returning
        // item's image.
        pagerAdapter.transitionName = "transition_item";

        binding.vpViewing.setAdapter(pagerAdapter);
        // The start page is set without smooth scrolling, and turning off the pager's own state
        // saving means the page comes only from viewModel.page.
        binding.vpViewing.setCurrentItem(viewModel.page, false);
        binding.vpViewing.setSaveEnabled(false);

        // The enter transition is held back until the pager has its views, so the shared-element
        // transition does not start against an empty pager.
        postponeEnterTransition();
        binding.vpViewing.post(new g1_2(this, 14));
        binding.vpViewing.registerOnPageChangeCallback(new MaterialViewingPageListener(this));

        pagerAdapter.clickListener = new ActionDispatcher(this, 16);
        binding.btnPrint.setOnClickListener(new SwitchClickListener(this, 22));
    }

    @Override public final void onStop() {
        // Android 10 及以上，页面未结束时主动保存实例状态
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (!isFinishing()) {
                // onSaveInstanceState is invoked with a new Bundle that is then dropped, so any
                // lasting effect comes from what that method writes elsewhere.
                Instrumentation ins = new Instrumentation();
                ins.callActivityOnSaveInstanceState(this, new Bundle());
            }
        }

        super.onStop();
    }

    @Override public final void onRestart() {
        super.onRestart();

        // Immersive mode is applied again each time the activity restarts.
        ScreenUtil.enterImmersiveMode(this);
    }
}
